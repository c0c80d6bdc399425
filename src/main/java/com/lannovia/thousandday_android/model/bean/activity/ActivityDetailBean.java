/*
 * Read-only holder of one activity record. It has only getters, so its fields are filled by
 * writing them directly, and each list and detail screen reads the same shape.
 */
package com.lannovia.thousandday_android.model.bean.activity;

/**
 * 活动: one activity as the activity list, search, collection and sign-up lists and the detail
 * screen show it. type 140002 is an online activity; activitystate 0 open, 1 signed up, 2 full, 3
 * ended.
 */
public class ActivityDetailBean {

    /**
     * An int, so a state missing from the response reads 0.
     */
    private int activitystate;
    private String address;
    /**
     * apply_num and reg_num are separate counters, and both read 0 when absent.
     */
    private int apply_num;
    private String avatar;
    private String coid;
    /**
     * collection also reads 0 when the response leaves it out.
     */
    private int collection;
    private String lecturers;
    private String opening_time;
    private String profile;
    private int reg_num;
    private String sharingactivities;
    private String specialty;
    private String thumbnail;
    private String title;
    /**
     * Compared as a number, and reads 0 when absent.
     */
    private int type;
    private String url;

    public int getActivitystate() {
        return activitystate;
    }

    public String getAddress() {
        return address;
    }

    public int getApply_num() {
        return apply_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCoid() {
        return coid;
    }

    public int getCollection() {
        return collection;
    }

    public String getLecturers() {
        return lecturers;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public String getProfile() {
        return profile;
    }

    public int getReg_num() {
        return reg_num;
    }

    public String getSharingactivities() {
        return sharingactivities;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
