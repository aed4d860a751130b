/*
 * Serves the mobile page variants: each GET route returns a view name equal to its path without
 * the leading slash, and Spring resolves that name to a template of the same name. No model data
 * is added, so each page gets nothing from this class but its template.
 */
package com.brilenix.STDWeb.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class MobilePageCl {
    /**
     * The routes mirror PageCl's with an m_ prefix, but no novel-management, novel-edit,
     * chapter-management or password-change page is mapped here.
     */
    @RequestMapping(value = "/m_index", method = RequestMethod.GET)
    public String toIndex() {
        return "m_index";
    }

    @RequestMapping(value = "/m_article", method = RequestMethod.GET)
    public String toArticle() {
        return "m_article";
    }

    @RequestMapping(value = "/m_articleRead", method = RequestMethod.GET)
    public String toReadArticle() {
        return "m_articleRead";
    }

    @RequestMapping(value = "/m_asiaRank", method = RequestMethod.GET)
    public String toAsiaRank() {
        return "m_asiaRank";
    }

    @RequestMapping(value = "/m_chinaRank", method = RequestMethod.GET)
    public String toChinaRank() {
        return "m_chinaRank";
    }

    @RequestMapping(value = "/m_novel", method = RequestMethod.GET)
    public String toNovel() {
        return "m_novel";
    }

    @RequestMapping(value = "/m_chapters", method = RequestMethod.GET)
    public String toChapter() {
        return "m_chapters";
    }

    @RequestMapping(value = "/m_novelRead", method = RequestMethod.GET)
    public String toNovelRead() {
        return "m_novelRead";
    }

    @RequestMapping(value = "/m_adminLogin", method = RequestMethod.GET)
    public String toAdminLogin() {
        return "m_adminLogin";
    }

    @RequestMapping(value = "/m_articleManage", method = RequestMethod.GET)
    public String toArticleManage() {
        return "m_articleManage";
    }

    @RequestMapping(value = "/m_articleEdit", method = RequestMethod.GET)
    public String toArticleEdit() {
        return "m_articleEdit";
    }

    @RequestMapping(value = "/m_articleAdd", method = RequestMethod.GET)
    public String toArticleAdd() {
        return "m_articleAdd";
    }

    @RequestMapping(value = "/m_asiaRankManage", method = RequestMethod.GET)
    public String toAsiaRankManage() {
        return "m_asiaRankManage";
    }

    @RequestMapping(value = "/m_chinaRankManage", method = RequestMethod.GET)
    public String toChinaRankManage() {
        return "m_chinaRankManage";
    }

    /**
     * Only GET reaches this error page; a request to /m_error with another method finds no handler
     * in this class.
     */
    @RequestMapping(value = "/m_error", method = RequestMethod.GET)
    public String toError() {
        return "m_error";
    }
}
