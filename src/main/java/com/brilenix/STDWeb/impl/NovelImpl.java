/*
 * Handles novels and their chapters, returning JSON strings for reads and NovelResult names for
 * writes. Novels record their author by admin username rather than by id, so write paths turn the
 * verified admin id into a username through getAdminByID before inserting or comparing. Every
 * write except addNovel goes through verifyAuthor, which checks the password and then matches the
 * novel's author against that username. Chapter edit and delete also require the chapter's stored
 * novel id to equal the one given. Chapter lists are paged ten per page, with 1-based page
 * numbers.
 */
package com.brilenix.STDWeb.impl;

import com.brilenix.STDWeb.biz.INovel;
import com.brilenix.STDWeb.bo.AdminBasic;
import com.brilenix.STDWeb.bo.ChatperDetail;
import com.brilenix.STDWeb.helper.JsonHelper;
import com.brilenix.STDWeb.helper.PageDivideHelper;
import com.brilenix.STDWeb.mapper.IAdminMapper;
import com.brilenix.STDWeb.mapper.INovelMapper;
import com.brilenix.STDWeb.type.NovelResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NovelImpl implements INovel {
    /**
     * 实现小说操作的业务逻辑类（操作小说所有数据的逻辑均在此实现）
     */

    @Autowired
    INovelMapper novelMapper;
    @Autowired
    IAdminMapper adminMapper;

    private final int ITEMS_NUMBER_IN_ONE_PAGE = 10;

    @Override
    public String getNovels() {
        return JsonHelper.jsonToString(novelMapper.getNovels());
    }

    @Override
    public String getAdminNovels(int adminId, String pwd) {
        // Unlike the write methods, a failed check here returns null rather than a result name.
        if(adminMapper.verifyAdmin(adminId, pwd) == null){
            //账号不存在(密码错误)
            return null;
        }else {
            //由id获得创作者username
            String adminUsr = adminMapper.getAdminByID(adminId).getAdminUsr();
            // Novels are looked up by the author's username, so the id is first mapped to a
            // username.
            return JsonHelper.jsonToString(novelMapper.getAdminNovels(adminUsr));
        }
    }

    @Override
    public String getChaptersPage(int novelId) {
        // Builds the page-count object for one novel's chapters from the mapper result and the
        // page size.
        return JsonHelper.jsonToString(PageDivideHelper.getCountOfPages(novelMapper.getChaptersPage(novelId), ITEMS_NUMBER_IN_ONE_PAGE));
    }

    @Override
    public String getChaptersOfOnePage(int novelId, int page) {
        //计算起始下标
        int startRowIndex = (page -1) * ITEMS_NUMBER_IN_ONE_PAGE;
        // The arguments go in the order novel id, offset, limit, which is the reverse of the
        // article mapper's limit-then-offset. For page 2 the offset is 10.
        return JsonHelper.jsonToString(novelMapper.getChaptersOfOnePage(novelId, startRowIndex, ITEMS_NUMBER_IN_ONE_PAGE));
    }

    @Override
    public String getContentOfChapter(int chapterId) {
        //从获取章节内容表中获取章节相应内容，再从章节信息表中获取章节名，最终加上作者信息以构造成返回给前端的bo
        ChatperDetail chatperDetail = novelMapper.getContentOfChapter(chapterId);
        // Content and basic info are read separately for the same chapterId. The name, last edit
        // time and novel id are then copied from the basic row onto the content object.
        ChatperDetail tempDetail = novelMapper.getChapterBasicForDetail(chapterId);
        chatperDetail.setChapterName(tempDetail.getChapterName());
        chatperDetail.setLastEditDatetime(tempDetail.getLastEditDatetime());
        chatperDetail.setNovelId(tempDetail.getNovelId());
        // The author comes from the novel, so the novel id must be copied in before this lookup.
        chatperDetail.setAuthor(novelMapper.getChapterAuthorForDetail(chatperDetail.getNovelId()).getAuthor());
        return JsonHelper.jsonToString(chatperDetail);
    }

    @Override
    public String addNovel(int adminId, String pwd, String name) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        if (verityResult == null){
            //账号不存在(密码错误)
            return NovelResult.NOVEL_ADD_FAILED.toString();
        }else {
            String adminUsername = adminMapper.getAdminByID(adminId).getAdminUsr();
            // The novel is stored with the creator's username as its author, the same value that
            // verifyAuthor later compares against.
            novelMapper.addNovel(name, adminUsername);
            return NovelResult.NOVEL_ADD_SUCCESS.toString();
        }
    }

    @Override
    public String editNovel(int novelId, int adminId, String pwd, String name) {
        // Renaming requires the caller to be the novel's author.
        if (!verifyAuthor(adminId, pwd, novelId)){
            return NovelResult.NOVEL_EDIT_FAILED.toString();
        }else {
            novelMapper.editNovel(novelId, name);
            return NovelResult.NOVEL_EDIT_SUCCESS.toString();
        }
    }

    @Override
    public String deleteNovel(int novelId, int adminId, String pwd) {
        // Deleting a novel also requires authorship of that novel.
        if (!verifyAuthor(adminId, pwd, novelId)) {
            return NovelResult.NOVEL_DELETE_FAILED.toString();
        }else {
            novelMapper.deleteNovel(novelId);
            return NovelResult.NOVEL_DELETE_SUCCESS.toString();
        }
    }

    @Override
    public String addChapter(int adminId, String pwd, int novelId, String name, String content) {
        if (!verifyAuthor(adminId, pwd, novelId)){
            return NovelResult.CHAPTER_ADD_FAILED.toString();
        }else {
            // Two inserts run in order: first the chapter's basic row with its novel id and name,
            // then its content row.
            novelMapper.addChapter(novelId, name);
            novelMapper.addChapterContent(content);
            return NovelResult.CHAPTER_ADD_SUCCESS.toString();
        }
    }

    @Override
    public String editChapter(int novelId, int chapterId, int adminId, String pwd, String name, String content) {
        //章节须属于该小说
        ChatperDetail chapterBasic = novelMapper.getChapterBasicForDetail(chapterId);
        // The || chain stops at the first failure, and the null test keeps getNovelId from running
        // on a missing chapter. For example, chapter 5 of novel 3 cannot be edited through novel
        // id 4, even by the author of novel 4.
        if (!verifyAuthor(adminId, pwd, novelId) || chapterBasic == null || chapterBasic.getNovelId() != novelId){
            return NovelResult.CHAPTER_EDIT_FAILED.toString();
        }else {
            // The name and the content live in separate rows, so both are updated by chapter id.
            novelMapper.editChapterBasic(chapterId,name);
            novelMapper.editChapterDetail(chapterId, content);
            return NovelResult.CHAPTER_EDIT_SUCCESS.toString();
        }
    }

    @Override
    public String deleteChapter(int novelId, int chapterId, int adminId, String pwd) {
        //章节须属于该小说
        ChatperDetail chapterBasic = novelMapper.getChapterBasicForDetail(chapterId);
        // The same ownership and chapter-membership checks as editChapter guard deletion.
        if (!verifyAuthor(adminId, pwd, novelId) || chapterBasic == null || chapterBasic.getNovelId() != novelId){
            return NovelResult.CHAPTER_DELETE_FAILED.toString();
        }else {
            // Both the chapter's basic row and its content row are removed.
            novelMapper.deleteChapter(chapterId);
            novelMapper.deleteChapterDetail(chapterId);
            return NovelResult.CHAPTER_DELETE_SUCCESS.toString();
        }
    }

    /**
     * 本函数为通用操作，用于验证作者真实性
     * 增改删内容以及章节，都要检验下用户和作者是否对应，防止用户伪造数据
     * @param adminId 用户id
     * @param pwd 用户账号密码
     * @param novelId 小说id
     * @return 是否通过验证
     */
    private boolean verifyAuthor(int adminId, String pwd, int novelId){
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        if (verityResult == null){
            //账号不存在(密码错误)
            return false;
        }else {
            // getChapterAuthorForDetail is given a novel id here, as in getContentOfChapter, and
            // yields the novel's author username.
            ChatperDetail novelAuthor = novelMapper.getChapterAuthorForDetail(novelId);
            String username = adminMapper.getAdminByID(adminId).getAdminUsr();
            // A missing novel fails the check. Otherwise the stored author must equal the caller's
            // username exactly, since String.equals is case-sensitive.
            return novelAuthor != null && novelAuthor.getAuthor().equals(username);
        }
    }
}
