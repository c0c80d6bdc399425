/*
 * Holds one activity sign-up record: an int id and an int state plus eleven String fields for
 * title, contact details, times, type and names. Most fields have a getter and a setter, but
 * email, re_type and org_name have getters only.
 */
package com.lannovia.thousandday_android.model.bean.mine;

/**
 * 我报名的活动
 */

public class SignUpBean {

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String crid;
    private String thumbnail;
    private String title;
    private String email;
    private String phone;
    private String address;
    /**
     * Times are kept as raw strings, so no format is checked or parsed in this class.
     */
    private String opening_time;
    private String apply_time;
    /**
     * Like email and org_name, this field has no setter, so it keeps whatever value the instance
     * was filled with, or null.
     */
    private String re_type;
    private String org_name;
    private String realname;
    /**
     * Its values carry no meaning inside this class; it defaults to 0 until set.
     */
    private int state;

    public String getAddress() {
        return address;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getCrid() {
        return crid;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRe_type() {
        return re_type;
    }

    public String getRealname() {
        return realname;
    }

    public int getState() {
        return state;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
