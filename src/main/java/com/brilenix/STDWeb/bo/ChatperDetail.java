/*
 * Data holder for a chapter's full text, together with its name, edit time, novel id and author.
 * Jackson takes JSON keys from the getter names, and these match the content, chapterName, novelId
 * and author keys that NovelTest reads.
 */
package com.brilenix.STDWeb.bo;

public class ChatperDetail {
    private String content;
    private String chapterName;
    private String lastEditDatetime;
    /**
     * Primitive int, so an unset id reads as 0, not null.
     */
    private int novelId;
    private String author;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getLastEditDatetime() {
        return lastEditDatetime;
    }

    public void setLastEditDatetime(String lastEditDatetime) {
        this.lastEditDatetime = lastEditDatetime;
    }

    public int getNovelId() {
        return novelId;
    }

    public void setNovelId(int novelId) {
        this.novelId = novelId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
