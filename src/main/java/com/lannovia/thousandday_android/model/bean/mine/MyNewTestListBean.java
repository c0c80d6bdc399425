/*
 * Holds two strings, rvid and title, each with a getter and setter and no checks, so either may be
 * null.
 */
package com.lannovia.thousandday_android.model.bean.mine;

public class MyNewTestListBean {

    private String rvid;
    private String title;

    public String getRvid() {
        return rvid;
    }

    public String getTitle() {
        return title;
    }

    public void setRvid(String rvid) {
        this.rvid = rvid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
