/*
 * Read-only pair of a role name and its int id; both fields have getters, with no setters and no
 * declared constructor.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class RoleBean {

    private String Ur_Role_Name;
    private int urid;

    public String getUr_Role_Name() {
        return Ur_Role_Name;
    }

    public int getUrid() {
        return urid;
    }
}
