/*
 * Data holder for a chapter's id, name and last edit time.
 */
package com.brilenix.STDWeb.bo;

public class ChapterBasic {
    private int id;
    private String name;
    /**
     * Kept as a String, so nothing here parses or checks its format; an unset value stays null.
     */
    private String lastEditDatetime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastEditDatetime() {
        return lastEditDatetime;
    }

    public void setLastEditDatetime(String lastEditDatetime) {
        this.lastEditDatetime = lastEditDatetime;
    }
}
