/*
 * Holds one activity record: id, title, creation time and user, count, cname and status, all
 * returned as stored.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One collective activity record in the manage lists; status 1 is in force, anything else a draft.
 */
public class ActivityBean {

    private int id;
    private String title;
    private String createTime;
    private String createuser;
    private int count;
    private String cname;
    /**
     * Only 1 counts as in force, so the default 0 of a missing status reads as a draft.
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public int getCount() {
        return count;
    }

    public String getCname() {
        return cname;
    }

    public int getStatus() {
        return status;
    }
}
