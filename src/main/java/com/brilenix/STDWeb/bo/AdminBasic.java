/*
 * Holds an admin's numeric id and username behind plain getters and setters; no password field is
 * kept in this object.
 */
package com.brilenix.STDWeb.bo;

public class AdminBasic {
    private int adminID;
    private String adminUsr;

    public int getAdminID() {
        return adminID;
    }

    public void setAdminID(int adminID) {
        this.adminID = adminID;
    }

    public String getAdminUsr() {
        return adminUsr;
    }

    public void setAdminUsr(String adminUsr) {
        this.adminUsr = adminUsr;
    }
}
