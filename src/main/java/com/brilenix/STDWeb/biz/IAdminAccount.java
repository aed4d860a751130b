/*
 * Admin login check and password change, each answering with a String.
 */
package com.brilenix.STDWeb.biz;

public interface IAdminAccount {
    String vertifyAccount(String username, String pwd);
    String editPassword(int adminId, String pwd, String newPwd);
}
