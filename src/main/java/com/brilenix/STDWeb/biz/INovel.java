/*
 * Novel and chapter operations, all returning String: reads need only ids and a page number, while
 * getAdminNovels and every write take uid and pwd.
 */
package com.brilenix.STDWeb.biz;

import org.springframework.stereotype.Service;

@Service
public interface INovel {
    public String getNovels();
    public String getAdminNovels(int uid, String pwd);
    public String getChaptersPage(int nid);
    public String getChaptersOfOnePage(int nid, int page);
    public String getContentOfChapter(int cid);
    public String addNovel(int uid, String pwd, String novelName);
    public String editNovel(int nid, int uid, String pwd, String novelName);
    public String deleteNovel(int nid, int uid, String pwd);
    public String addChapter(int uid, String pwd, int nid, String chapterName, String chapterContent);
    /**
     * Chapter edits and deletes carry the novel id as well as the chapter id.
     */
    public String editChapter(int nid, int cid, int uid, String pwd, String chapterName, String chapterContent);
    public String deleteChapter(int nid, int cid, int uid, String pwd);
}
