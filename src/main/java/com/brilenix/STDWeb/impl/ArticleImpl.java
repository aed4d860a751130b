/*
 * Serves articles as JSON strings. Public reads page through all articles ten at a time and fill
 * in each author's username from the admin table. Writer operations first verify the id and
 * password with the admin mapper. Edit and delete go further through verifyAuthor, which also
 * requires the article's stored author id to equal the caller's id. Failures come back as
 * AccountResult or ArticleResult names, not exceptions, so each method returns a String the caller
 * can pass on as is.
 */
package com.brilenix.STDWeb.impl;

import com.brilenix.STDWeb.biz.IArticle;
import com.brilenix.STDWeb.bo.AdminBasic;
import com.brilenix.STDWeb.bo.ArticleBasic;
import com.brilenix.STDWeb.bo.PagesAmount;
import com.brilenix.STDWeb.helper.JsonHelper;
import com.brilenix.STDWeb.helper.PageDivideHelper;
import com.brilenix.STDWeb.mapper.IAdminMapper;
import com.brilenix.STDWeb.mapper.IArticleMapper;
import com.brilenix.STDWeb.type.AccountResult;
import com.brilenix.STDWeb.type.ArticleResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArticleImpl implements IArticle {
    /**
     * 实现文章操作的业务逻辑类（仅用于文章）
     */
    @Autowired
    private IArticleMapper articleMapper;
    @Autowired
    private IAdminMapper adminMapper;

    /**
     * The page size used both for counting pages and for fetching a page; the two must agree or
     * page numbers and row offsets would not line up.
     */
    private final int ITEMS_NUMBER_IN_ONE_PAGE = 10;

    @Override
    public String getPagesOfItems() {
        //调用计算分页的函数，并返回结果
        PagesAmount amount = PageDivideHelper.getCountOfPages(articleMapper.getPagesOfItems(), ITEMS_NUMBER_IN_ONE_PAGE);
        // The mapper's result and the page size go to PageDivideHelper, and the resulting
        // PagesAmount is returned as JSON.
        return JsonHelper.jsonToString(amount);
    }

    /**
     * Pages are 1-based: page 1 starts at row 0 and page 3 at row (3-1)*10 = 20. The mapper takes
     * the limit before the offset.
     */
    @Override
    public String getItemInfoOfOnePage(int currentPage) {
        //计算起始下标
        int startRowIndex = (currentPage -1) * ITEMS_NUMBER_IN_ONE_PAGE;
        //查询数据
        List<ArticleBasic> articleBasicList = articleMapper.getItemInfoOfOnePage(ITEMS_NUMBER_IN_ONE_PAGE, startRowIndex);
        //查询作者具体信息
        for (ArticleBasic articleBasic : articleBasicList) {
            // Articles carry the author id as a string. It is parsed to an int to look up the
            // admin, whose username is written into the usr field before serializing, so one admin
            // lookup runs for each article on the page.
            articleBasic.setUsr(adminMapper.getAdminByID(Integer.parseInt(articleBasic.getUsrId())).getAdminUsr());
        }
        return JsonHelper.jsonToString(articleBasicList);
    }

    @Override
    public String getArticle(int articleId) {
        // Fills in the author's username the same way as the page listing, for a single article.
        ArticleBasic articleBasic = articleMapper.getArticle(articleId);
        //查询作者具体信息
        articleBasic.setUsr(adminMapper.getAdminByID(Integer.parseInt(articleBasic.getUsrId())).getAdminUsr());
        return JsonHelper.jsonToString(articleBasic);
    }

    @Override
    public String writerGetPagesOfItems(int usrId, String pwd) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(usrId, pwd);
        if (verityResult == null){
            //账号不存在
            return AccountResult.ACCOUNT_NOT_EXIST.toString();
        }else {
            // Counts only this writer's articles, and only after the credentials pass; a failed
            // check returns ACCOUNT_NOT_EXIST instead of page data.
            PagesAmount amount = PageDivideHelper.getCountOfPages(articleMapper.writerGetPagesOfItems(usrId), ITEMS_NUMBER_IN_ONE_PAGE);
            return JsonHelper.jsonToString(amount);
        }
    }

    @Override
    public String writerGetItemInfoOfOnePage(int currentPage, int usrId, String pwd) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(usrId, pwd);
        if (verityResult == null){
            //账号不存在
            return AccountResult.ACCOUNT_NOT_EXIST.toString();
        }else {
            //计算起始下标
            int startRowIndex = (currentPage -1) * ITEMS_NUMBER_IN_ONE_PAGE;
            //查询数据
            List<ArticleBasic> articleBasicList = articleMapper.writerGetItemInfoOfOnePage(ITEMS_NUMBER_IN_ONE_PAGE, startRowIndex, usrId);
            // Unlike the public listing, these rows are returned without the author username
            // filled in. The mapper takes the limit, then the offset, then the writer id.
            return JsonHelper.jsonToString(articleBasicList);
        }
    }

    @Override
    public String addArticle(int usrId, String pwd, String title, String content) {
        //验证用户合法性
        AdminBasic verityResult = adminMapper.verifyAdmin(usrId, pwd);
        if (verityResult == null){
            //账号不存在(密码错误)
            return ArticleResult.ARTICLE_ADD_FAILED.toString();
        }else {
            // The article is stored under the verified usrId, so the caller becomes its author,
            // which later edit and delete checks rely on.
            articleMapper.addArticle(usrId, title, content);
            return ArticleResult.ARTICLE_ADD_SUCCESS.toString();
        }
    }

    /**
     * A wrong password, a missing article and another writer's article all return the same failure
     * value.
     */
    @Override
    public String deleteArticle(int usrId, String pwd, int articleId) {
        //验证用户合法性及文章归属
        if (!verifyAuthor(usrId, pwd, articleId)){
            //账号不存在(密码错误)或非文章作者
            return ArticleResult.ARTICLE_DELETE_FAILED.toString();
        }else {
            articleMapper.deleteArticle(articleId);
            return ArticleResult.ARTICLE_DELETE_SUCCESS.toString();
        }
    }

    @Override
    public String editArticle(int usrId, String pwd, int articleId, String title, String content) {
        //验证用户合法性及文章归属
        if (!verifyAuthor(usrId, pwd, articleId)){
            //账号不存在(密码错误)或非文章作者
            return ArticleResult.ARTICLE_EDIT_FAILED.toString();
        }else {
            articleMapper.editArticle(articleId, title, content);
            return ArticleResult.ARTICLE_EDIT_SUCCESS.toString();
        }
    }

    /**
     * 验证用户合法性以及用户是否为文章作者
     * @param usrId 用户id
     * @param pwd 用户账号密码
     * @param articleId 文章id
     * @return 是否通过验证
     */
    private boolean verifyAuthor(int usrId, String pwd, int articleId){
        // Credentials are checked first, and the article is read only if they pass.
        AdminBasic verityResult = adminMapper.verifyAdmin(usrId, pwd);
        if (verityResult == null){
            return false;
        }
        ArticleBasic articleBasic = articleMapper.getArticle(articleId);
        // A missing article fails the check without being dereferenced. Otherwise the stored
        // author id string, for example "12", must parse to exactly usrId.
        return articleBasic != null && Integer.parseInt(articleBasic.getUsrId()) == usrId;
    }
}
