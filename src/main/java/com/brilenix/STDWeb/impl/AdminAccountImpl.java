/*
 * Checks administrator credentials and changes passwords through the admin mapper, answering every
 * call with a string: either an AccountResult name, or, after a successful login, the admin's
 * numeric id as text.
 */
package com.brilenix.STDWeb.impl;

import com.brilenix.STDWeb.biz.IAdminAccount;
import com.brilenix.STDWeb.bo.AdminBasic;
import com.brilenix.STDWeb.mapper.IAdminMapper;
import com.brilenix.STDWeb.type.AccountResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdminAccountImpl implements IAdminAccount {
    @Autowired
    private IAdminMapper adminMapper;

    /**
     * Works in two lookups, username to id and then id plus password. An unknown name and a wrong
     * password both return ACCOUNT_VERTIFY_FAILED, so the caller cannot tell which check failed.
     */
    @Override
    public String vertifyAccount(String username,String pwd) {
        AdminBasic usrBasic = adminMapper.getIdByUsrName(username);
        if (usrBasic == null){
            //用户名不存在
            return AccountResult.ACCOUNT_VERTIFY_FAILED.toString();
        }
        // The password is checked against this id, and this id is also the success value: id 7
        // comes back as "7".
        int usrId = usrBasic.getAdminID();
        //校验账号密码
        AdminBasic verityResult = adminMapper.verifyAdmin(usrId, pwd);
        if(verityResult == null){
            //验证账号密码失败
            return AccountResult.ACCOUNT_VERTIFY_FAILED.toString();
        }else {
            //验证账号密码成功，向前端发送当前创作者id
            return String.valueOf(usrId);
        }
    }

    @Override
    public String editPassword(int adminId, String pwd, String newPwd) {
        //验证当前密码正确性
        AdminBasic verityResult = adminMapper.verifyAdmin(adminId, pwd);
        if (verityResult == null){
            //更改密码前原密码不正确
            return AccountResult.PASSWORD_CHANGE_FAILED.toString();
        }else {
            // The new password is written only after the old one verified. Success is reported
            // once this call returns without throwing.
            adminMapper.editPassword(adminId, newPwd);
            return AccountResult.PASSWORD_CHANGE_SUCCESS.toString();
        }
    }
}
