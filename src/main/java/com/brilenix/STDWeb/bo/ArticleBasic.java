/*
 * Mutable holder for one article's id, title, usrId, usr, lastEditDatetime and content, each
 * behind a plain getter and setter.
 */
package com.brilenix.STDWeb.bo;

public class ArticleBasic {
    private int id;
    private String title;
    /**
     * usrId is a String even though id is an int, and lastEditDatetime is likewise kept as text
     * rather than a date type.
     */
    private String usrId;
    private String lastEditDatetime;
    private String content;
    private String usr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUsr() {
        return usr;
    }

    public void setUsr(String usr) {
        this.usr = usr;
    }

    public String getLastEditDatetime() {
        return lastEditDatetime;
    }

    public void setLastEditDatetime(String lastEditDatetime) {
        this.lastEditDatetime = lastEditDatetime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsrId() {
        return usrId;
    }

    /**
     * The parameter is named writer but it sets usrId.
     */
    public void setUsrId(String writer) {
        this.usrId = writer;
    }


}
