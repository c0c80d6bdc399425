/*
 * Holds a role's urid and urname, where only urname has a setter, so urid is set when the object
 * is built from data.
 */
package com.lannovia.thousandday_android.model.bean.user;

public class RoleBean {

    private String urid;
    private String urname;


    public String getUrid() {
        return urid;
    }

    public String getUrname() {
        return urname;
    }

    public void setUrname(String urname) {
        this.urname = urname;
    }
}
