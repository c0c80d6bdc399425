/*
 * Describes one entry with a title, an int resource, a Class target and an optional list of child
 * entries, so entries can nest into a tree; group entries are built from a title and children,
 * leaf entries from a title, res and Class, with an optional numeric id.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import java.util.List;

/**
 * 管理
 */

public class ManageBean {
    private int id;
    private String title;
    private int res;
    /**
     * Holds a Class object, not an instance, and is null for entries made by the
     * title-and-children constructor.
     */
    private Class intent;
    private List<ManageBean> child;
    /**
     * Defaults to false and is the only field that can change after construction.
     */
    private boolean showMsgTip;

    /**
     * Leaves id and res at 0 and intent null.
     */
    public ManageBean(String title, List<ManageBean> child) {
        this.title = title;
        this.child = child;
    }

    public List<ManageBean> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public Class getIntent() {
        return intent;
    }

    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMsgTip() {
        return showMsgTip;
    }

    public void setShowMsgTip(boolean showMsgTip) {
        this.showMsgTip = showMsgTip;
    }

    public ManageBean(String title, int res, Class intent) {
        this.title = title;
        this.res = res;
        this.intent = intent;
    }

    public ManageBean(int id, String title, int res, Class intent) {
        this.id = id;
        this.title = title;
        this.res = res;
        this.intent = intent;
    }
}
