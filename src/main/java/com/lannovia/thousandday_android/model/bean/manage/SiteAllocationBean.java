/*
 * Describes one manager or permitted user for site allocation: profile fields, the user's
 * identity, whether allocation is granted, and the assigned centers as a nested list.
 * Me_Create_Time, center_count and center_info have getters only, and the nested center entries
 * have no setters at all, so those values are filled from outside the class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 权限分配-管理员或有权限者
 */
public class SiteAllocationBean {

    private String Me_Avatar;

    private String Me_Phone;
    private String Me_MeId;
    private String Me_RealName;

    private String Me_Create_Time;
    private String user_identity;

    private String center_name;
    /**
     * is_allocation is an int flag here, while SiteAllocationScreenParam keeps its own
     * is_allocation as a string.
     */
    private int is_allocation;   //0.无权限，1有权限
    /**
     * center_count is stored apart from center_info and not computed from the list's size, so the
     * two can disagree.
     */
    private int center_count;
    /**
     * center_info has no initializer or setter, so it is null until filled from outside; check it
     * before iterating.
     */
    private List<CenterInfoBean> center_info;

    public int getCenter_count() {
        return center_count;
    }

    public List<CenterInfoBean> getCenter_info() {
        return center_info;
    }

    public String getCenter_name() {
        return center_name;
    }

    public int getIs_allocation() {
        return is_allocation;
    }

    public String getMe_Avatar() {
        return Me_Avatar;
    }

    public String getMe_Create_Time() {
        return Me_Create_Time;
    }

    public String getMe_MeId() {
        return Me_MeId;
    }

    public String getMe_Phone() {
        return Me_Phone;
    }

    public String getMe_RealName() {
        return Me_RealName;
    }

    public String getUser_identity() {
        return user_identity;
    }

    public void setCenter_name(String center_name) {
        this.center_name = center_name;
    }

    public void setIs_allocation(int is_allocation) {
        this.is_allocation = is_allocation;
    }

    public void setMe_Avatar(String me_Avatar) {
        Me_Avatar = me_Avatar;
    }


    public void setMe_MeId(String me_MeId) {
        Me_MeId = me_MeId;
    }

    public void setMe_Phone(String me_Phone) {
        Me_Phone = me_Phone;
    }

    public void setMe_RealName(String me_RealName) {
        Me_RealName = me_RealName;
    }

    public void setUser_identity(String user_identity) {
        this.user_identity = user_identity;
    }

    public static class CenterInfoBean {

        private int Ce_Id;
        private String Ce_CeId;
        private String Ce_CeName;

        /**
         * Ce_Id and Ce_CeId are two center identifiers, numeric and text; is_baby_week is a plain
         * int with no meaning given in code.
         */
        private int is_baby_week;

        public String getCe_CeId() {
            return Ce_CeId;
        }

        public String getCe_CeName() {
            return Ce_CeName;
        }

        public int getCe_Id() {
            return Ce_Id;
        }

        public int getIs_baby_week() {
            return is_baby_week;
        }

    }

}
