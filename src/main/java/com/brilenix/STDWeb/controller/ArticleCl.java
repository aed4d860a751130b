/*
 * Maps article requests onto the IArticle service: three public reads under /article and five
 * writer routes under /admin/articleManage that pass uid and pwd along. Each handler returns the
 * service String as the response body, and every route accepts POST only, even the reads. Request
 * parameter names differ from the Java names in places: usrId arrives as uid and articleId arrives
 * as aid.
 */
package com.brilenix.STDWeb.controller;

import com.brilenix.STDWeb.biz.IArticle;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ArticleCl {
    @Autowired
    IArticle article;
    //首页文章列表，获取页数
    @RequestMapping(value = "/article/getPagesOfItems", method = RequestMethod.POST)
    public String getPagesOfItems() {
        return article.getPagesOfItems();
    }
    //首页文章列表，获取一页的内容
    @RequestMapping(value = "/article/getItemInfoOfOnePage", method = RequestMethod.POST)
    public String getItemInfoOfOnePage(@RequestParam("currentPage") int currentPage) {
        // Each @RequestParam here is required by default, so a request without currentPage is
        // rejected before the service is called; a non-numeric value fails the conversion to int
        // in the same way.
        return article.getItemInfoOfOnePage(currentPage);
    }
    //阅读文章
    @RequestMapping(value = "/article/articleRead/getArticle", method = RequestMethod.POST)
    public String getArticle(@RequestParam("articleId") int aid) {
        return article.getArticle(aid);
    }
    //后台文章列表，获取页数
    @RequestMapping(value = "/admin/articleManage/getPagesOfItems", method = RequestMethod.POST)
    public String writerGetPagesOfItems(@RequestParam("usrId") int uid, @RequestParam("pwd") String pwd) {
        return article.writerGetPagesOfItems(uid, pwd);
    }
    //后台文章列表，获取一页的内容
    @RequestMapping(value = "/admin/articleManage/getItemInfoOfOnePage", method = RequestMethod.POST)
    public String writerGetItemInfoOfOnePage(@RequestParam("currentPage") int pageNum, @RequestParam("usrId") int uid, @RequestParam("pwd") String pwd) {
        // The page number is still sent as currentPage but arrives here as pageNum, and it is
        // passed first, ahead of uid and pwd, to match the service's parameter order.
        return article.writerGetItemInfoOfOnePage(pageNum, uid, pwd);
    }
    //添加文章
    @RequestMapping(value = "/admin/articleManage/addArticle", method = RequestMethod.POST)
    public String addArticle(@RequestParam("usrId") int uid, @RequestParam("pwd") String pwd, @RequestParam("title") String title, @RequestParam("content") String content) {
        return article.addArticle(uid, pwd, title, content);
    }
    //删除文章
    @RequestMapping(value = "/admin/articleManage/deleteArticle", method = RequestMethod.POST)
    public String deleteArticle(@RequestParam("usrId") int uid, @RequestParam("pwd") String pwd, @RequestParam("articleId") int aid) {
        // The service takes the article id after the credentials, whereas the novel routes put
        // their ids first.
        return article.deleteArticle(uid, pwd, aid);
    }
    //编辑文章
    @RequestMapping(value = "/admin/articleManage/editArticle", method = RequestMethod.POST)
    public String editArticle(@RequestParam("usrId") int uid, @RequestParam("pwd") String pwd, @RequestParam("articleId") int aid, @RequestParam("title") String title, @RequestParam("content") String content) {
        return article.editArticle(uid, pwd, aid, title, content);
    }
}
