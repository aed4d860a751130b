/*
 * Success and failure outcomes for adding, deleting and editing articles.
 */
package com.brilenix.STDWeb.type;

public enum ArticleResult {
    ARTICLE_ADD_SUCCESS,
    ARTICLE_ADD_FAILED,
    ARTICLE_DELETE_SUCCESS,
    ARTICLE_DELETE_FAILED,
    ARTICLE_EDIT_SUCCESS,
    ARTICLE_EDIT_FAILED,
}
