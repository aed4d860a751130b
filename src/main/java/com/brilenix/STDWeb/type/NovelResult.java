/*
 * Success and failure outcomes for novel and chapter add, edit and delete operations, one pair
 * each.
 */
package com.brilenix.STDWeb.type;

public enum NovelResult {
    NOVEL_ADD_SUCCESS,
    NOVEL_ADD_FAILED,
    NOVEL_EDIT_SUCCESS,
    NOVEL_EDIT_FAILED,
    NOVEL_DELETE_SUCCESS,
    NOVEL_DELETE_FAILED,
    CHAPTER_ADD_SUCCESS,
    CHAPTER_ADD_FAILED,
    CHAPTER_EDIT_SUCCESS,
    CHAPTER_EDIT_FAILED,
    CHAPTER_DELETE_SUCCESS,
    CHAPTER_DELETE_FAILED,
}
