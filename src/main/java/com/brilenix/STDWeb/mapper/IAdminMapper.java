/*
 * Declares the MyBatis data access for admin accounts: lookup by id or username, password
 * verification, and password change.
 */
package com.brilenix.STDWeb.mapper;

import com.brilenix.STDWeb.bo.AdminBasic;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface IAdminMapper {
    /* 根据admin的id查询admin_basic表,获取数据层传给service层数据 */
    public AdminBasic getAdminByID(int adminID);
    /* 根据用户密码验证服务 */
    AdminBasic verifyAdmin(@Param("adminId") int adminID, @Param("pwd") String pwd);
    /* 根据用户名查询用户id，用于用户名已存在的判断 */
    AdminBasic getIdByUsrName(String usrName);
    /* 更改密码 */
    void editPassword(@Param("adminId") int adminID, @Param("newPwd") String newPwd);
}
