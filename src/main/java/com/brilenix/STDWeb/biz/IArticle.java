/*
 * Article operations split into public reads (page count, one page, one article) and writer
 * operations that take a uid and pwd on every call.
 */
package com.brilenix.STDWeb.biz;

public interface IArticle {
    String getPagesOfItems();
    String getItemInfoOfOnePage(int currentPage);
    String getArticle(int aid);
    String writerGetPagesOfItems(int uid, String pwd);
    String writerGetItemInfoOfOnePage(int currentPage, int uid, String pwd);
    String addArticle(int uid, String pwd, String title, String content);
    String deleteArticle(int uid, String pwd, int aid);
    String editArticle(int uid, String pwd, int aid, String title, String content);
}
