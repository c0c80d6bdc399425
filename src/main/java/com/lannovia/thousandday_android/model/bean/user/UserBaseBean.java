/*
 * Carries one user's profile: ids, names, role, contact, location, social counts, interests and
 * identity. When Gson builds this object, each field reads the JSON key with exactly its name, so
 * renaming a field such as countyocde, Is_Village or f_status changes which key it reads. Only the
 * nested InterestBean maps a different key, through @SerializedName. Many fields, such as urname,
 * countyname, concern, fans and messtate, have getters but no setters, so they change only when
 * the object is built from data.
 */
package com.lannovia.thousandday_android.model.bean.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBaseBean {

    private int id;//用户id

    private String meid;

    private String realname;//真实姓名

    private String nickname;//昵称

    private String urid;

    private String urname;//用户角色

    private String instid;

    private String phone;//手机号

    private int sex;//性别

    /**
     * Spelled countyocde and typed int, unlike the String county and area names around it; the
     * name must stay as the data spells it.
     */
    private int countyocde;

    private String profile;//个人介绍

    private String avatar;//头像

    private String countyname;//区县名称

    private String areaname;

    private String provincename;//省

    /**
     * Kept as a String rather than a boolean, and returned by its getter with no conversion.
     */
    private String Is_Village;

    private String Is_Name;

    private int concern;//关注

    private int fans;//粉丝

    private int f_status;//关注状态

    private int circle_limit;

    /**
     * Gson leaves this null when the data has no interest key, so callers of getInterest should
     * check for null before iterating.
     */
    private List<InterestBean> interest;//兴趣爱好

    private int identity;//身份

    private int messtate;

    private String mrid;

    public int getIdentity() {
        return identity;
    }

    public int getMesstate() {
        return messtate;
    }

    public String getMrid() {
        return mrid;
    }

    public int getId() {
        return id;
    }

    public String getMeid() {
        return meid;
    }

    public String getRealname() {
        return realname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUrid() {
        return urid;
    }

    public String getUrname() {
        return urname;
    }

    public String getInstid() {
        return instid;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getCountyocde() {
        return countyocde;
    }

    public String getProfile() {
        return profile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountyname() {
        return countyname;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getIs_Village() {
        return Is_Village;
    }

    public String getIs_Name() {
        return Is_Name;
    }

    public int getConcern() {
        return concern;
    }

    public int getFans() {
        return fans;
    }

    public int getF_status() {
        return f_status;
    }

    public int getCircle_limit() {
        return circle_limit;
    }

    public List<InterestBean> getInterest() {
        return interest;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInterest(List<InterestBean> interest) {
        this.interest = interest;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * One interest entry with a numeric id, a taid string and a title; unlike most of the outer
     * class, every field here has a setter.
     */
    public static class InterestBean {
        /**
         * The JSON key id is read into idX, so this annotation must stay if the field keeps its
         * name.
         */
        @SerializedName("id")
        private int idX;

        private String taid;

        private String title;

        public int getIdX() {
            return idX;
        }

        public String getTaid() {
            return taid;
        }

        public String getTitle() {
            return title;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setTaid(String taid) {
            this.taid = taid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
