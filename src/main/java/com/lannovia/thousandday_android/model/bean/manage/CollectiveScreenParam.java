/*
 * Collects group-activity search filters through setters only; with no getters, the private fields
 * can be read from outside only by reflection. Every String filter starts as an empty string
 * rather than null.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 集体活动筛选
 */

public class CollectiveScreenParam {


    private String title = "";
    private String center ="";
    private String createUser = "";
    private String activityTime = "";
    private String activityType = "";
    private String activityInfo = "";
    /**
     * dataRange and infoStatus start at 0, so an unset value and an explicit 0 look the same.
     */
    private int dataRange;
    private int infoStatus;
    /**
     * bid is a String filter like the others, not an int id.
     */
    private String bid = "";
    private String createTime = "";

    public void setActivityInfo(String activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
