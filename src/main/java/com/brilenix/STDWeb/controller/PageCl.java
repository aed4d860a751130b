/*
 * Maps GET requests for desktop pages to view templates, one route per page, each returning its
 * path without the slash as the view name. Public reading pages, the admin login, the article,
 * rank and novel management pages and the password page all pass through here without model data.
 * The view names must match the template files exactly, so renaming a route or a template means
 * changing both together.
 */
package com.brilenix.STDWeb.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

//用于透传访问页面
@Controller
public class PageCl {
    @RequestMapping(value = "/index", method = RequestMethod.GET)
    public String toIndex() {
        return "index";
    }

    @RequestMapping(value = "/article", method = RequestMethod.GET)
    public String toArticle() {
        return "article";
    }

    @RequestMapping(value = "/articleRead", method = RequestMethod.GET)
    public String toReadArticle() {
        return "articleRead";
    }

    @RequestMapping(value = "/asiaRank", method = RequestMethod.GET)
    public String toAsiaRank() {
        return "asiaRank";
    }

    @RequestMapping(value = "/chinaRank", method = RequestMethod.GET)
    public String toChinaRank() {
        return "chinaRank";
    }

    @RequestMapping(value = "/novel", method = RequestMethod.GET)
    public String toNovel() {
        return "novel";
    }

    @RequestMapping(value = "/chapters", method = RequestMethod.GET)
    public String toChapter() {
        return "chapters";
    }

    @RequestMapping(value = "/novelRead", method = RequestMethod.GET)
    public String toNovelRead() {
        return "novelRead";
    }

    /**
     * The admin pages below are returned in the same way as the public ones; this class selects
     * the template and does nothing else.
     */
    @RequestMapping(value = "/adminLogin", method = RequestMethod.GET)
    public String toAdminLogin() {
        return "adminLogin";
    }

    @RequestMapping(value = "/articleManage", method = RequestMethod.GET)
    public String toArticleManage() {
        return "articleManage";
    }

    @RequestMapping(value = "/articleEdit", method = RequestMethod.GET)
    public String toArticleEdit() {
        return "articleEdit";
    }

    @RequestMapping(value = "/articleAdd", method = RequestMethod.GET)
    public String toArticleAdd() {
        return "articleAdd";
    }

    @RequestMapping(value = "/asiaRankManage", method = RequestMethod.GET)
    public String toAsiaRankManage() {
        return "asiaRankManage";
    }

    @RequestMapping(value = "/chinaRankManage", method = RequestMethod.GET)
    public String toChinaRankManage() {
        return "chinaRankManage";
    }

    /**
     * These four novel routes and changePwd have no mobile counterpart in MobilePageCl.
     */
    @RequestMapping(value = "/novelManage", method = RequestMethod.GET)
    public String toNovelManage() {
        return "novelManage";
    }

    @RequestMapping(value = "/chapterManage", method = RequestMethod.GET)
    public String toChapterManage() {
        return "chapterManage";
    }

    @RequestMapping(value = "/novelEdit", method = RequestMethod.GET)
    public String toNovelEdit() {
        return "novelEdit";
    }

    @RequestMapping(value = "/novelAdd", method = RequestMethod.GET)
    public String toNovelAdd() {
        return "novelAdd";
    }

    @RequestMapping(value = "/changePwd", method = RequestMethod.GET)
    public String toChangePwd() {
        return "changePwd";
    }

    /**
     * Spring Boot's own error mapping is moved off this path (server.error.path), so GET /error lands
     * here; Spring Boot's errors still render the same "error" template.
     */
    @RequestMapping(value = "/error", method = RequestMethod.GET)
    public String toError() {
        // Only GET is mapped here, so requests to /error with other methods get no handler from
        // this class.
        return "error";
    }
}
