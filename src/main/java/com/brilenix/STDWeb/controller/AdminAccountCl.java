/*
 * Exposes the two admin-account operations as POST endpoints, returning each service String
 * unchanged as the response body.
 */
package com.brilenix.STDWeb.controller;

import com.brilenix.STDWeb.biz.IAdminAccount;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AdminAccountCl {
    @Autowired
    private IAdminAccount adminAccount;
    //验证登录
    @RequestMapping(value = "/admin/vertifyAccount", method = RequestMethod.POST)
    public String vertifyAccount(String username, String pwd) {
        return adminAccount.vertifyAccount(username, pwd);

    }
    //修改密码
    @RequestMapping(value = "/admin/editPassword", method = RequestMethod.POST)
    public String editPassword(int adminId, String pwd, String newPwd) {
        // A missing adminId fails the request, since a primitive int cannot hold the null that an
        // absent parameter gives.
        return adminAccount.editPassword(adminId, pwd, newPwd);
    }

}
