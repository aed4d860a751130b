/*
 * Outcomes of account verification and password change attempts.
 */
package com.brilenix.STDWeb.type;

public enum AccountResult {
    ACCOUNT_NOT_EXIST,
    ACCOUNT_VERTIFY_SUCCESS,
    ACCOUNT_VERTIFY_FAILED,
    PASSWORD_CHANGE_SUCCESS,
    PASSWORD_CHANGE_FAILED,
}
