/*
 * Exposes novel and chapter operations over POST, passing each call straight to the NovelImpl bean
 * and returning its String. Reads sit under /novel, including the admin novel list, while writes
 * sit under /admin/novel and forward adminId and pwd along with the payload. Parameters are bound
 * by their Java names, so clients must send adminId, novelId, chapterId, name and content under
 * exactly those names.
 */
package com.brilenix.STDWeb.controller;

import com.brilenix.STDWeb.impl.NovelImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NovelCl {
    /**
     * The field is typed as the NovelImpl class rather than the INovel interface, so it binds to
     * that concrete bean.
     */
    @Autowired
    private NovelImpl novel;
    //获取列表
    @RequestMapping(value = "/novel/getNovels", method = RequestMethod.POST)
    public String getNovels() {
        return novel.getNovels();
    }
    @RequestMapping(value = "/novel/getAdminNovels", method = RequestMethod.POST)
    public String getAdminNovels(int adminId, String pwd) {
        return novel.getAdminNovels(adminId, pwd);
    }
    @RequestMapping(value = "/novel/getChaptersPage", method = RequestMethod.POST)
    public String getChaptersPage(int novelId) {
        return novel.getChaptersPage(novelId);
    }
    @RequestMapping(value = "/novel/getChaptersOfOnePage", method = RequestMethod.POST)
    public String getChaptersOfOnePage(int novelId, int page) {
        // Both ids are ints without defaults, so a request missing novelId or page fails before it
        // reaches the service.
        return novel.getChaptersOfOnePage(novelId, page);
    }
    @RequestMapping(value = "/novel/getContentOfChapter", method = RequestMethod.POST)
    public String getContentOfChapter(int chapterId) {
        return novel.getContentOfChapter(chapterId);
    }
    @RequestMapping(value = "/admin/novel/addNovel", method = RequestMethod.POST)
    public String addNovel(int adminId, String pwd, String name) {
        return novel.addNovel(adminId, pwd, name);
    }

    @RequestMapping(value = "/admin/novel/editNovel", method = RequestMethod.POST)
    public String editNovel(int novelId, int adminId, String pwd, String name) {
        return novel.editNovel(novelId, adminId, pwd, name);
    }

    @RequestMapping(value = "/admin/novel/deleteNovel", method = RequestMethod.POST)
    public String deleteNovel(int novelId, int adminId, String pwd) {
        return novel.deleteNovel(novelId, adminId, pwd);
    }
    
    @Transactional
    @RequestMapping(value = "/admin/novel/addChapter", method = RequestMethod.POST)
    public String addChapter(int adminId, String pwd, int novelId, String name, String content) {
        return novel.addChapter(adminId, pwd, novelId, name, content);
    }

    @Transactional
    @RequestMapping(value = "/admin/novel/editChapter", method = RequestMethod.POST)
    public String editChapter(int novelId, int chapterId, int adminId, String pwd, String name, String content) {
        return novel.editChapter(novelId, chapterId, adminId, pwd, name, content);
    }

    @Transactional
    @RequestMapping(value = "/admin/novel/deleteChapter", method = RequestMethod.POST)
    public String deleteChapter(int novelId, int chapterId, int adminId, String pwd) {
        return novel.deleteChapter(novelId, chapterId, adminId, pwd);
    }

}
