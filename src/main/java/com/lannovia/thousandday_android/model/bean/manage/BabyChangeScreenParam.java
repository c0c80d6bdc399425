/*
 * Gathers filter values for a baby change query: text fields plus an int dataRange, each set one
 * at a time through a setter. There are no getters, so the values leave the object only by means
 * other than these methods.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class BabyChangeScreenParam {

    /**
     * Each String field starts as the empty string, so an unset filter is "" rather than null;
     * calling a setter with null replaces that default with null.
     */
    private String title = "";
    private String center = "";
    private String babyName = "";
    private String stuid = "";
    private String babyMonth = "";
    private String birthday = "";
    private String changeTime = "";
    private String changeUser = "";
    private String changeContent = "";
    private String babyStatus = "";
    private String infoStatus = "";
    /**
     * dataRange stays 0 when setDataRange is never called.
     */
    private int dataRange;
    private String createTime = "";

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setBabyMonth(String babyMonth) {
        this.babyMonth = babyMonth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public void setChangeContent(String changeContent) {
        this.changeContent = changeContent;
    }

    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
