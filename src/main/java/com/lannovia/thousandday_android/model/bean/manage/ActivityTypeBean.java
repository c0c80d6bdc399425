/*
 * Pairs an int atid with a String atname, exposed only through getters; no setters exist.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ActivityTypeBean {
    private int atid;
    private String atname;

    public int getAtid() {
        return atid;
    }

    public String getAtname() {
        return atname;
    }
}
