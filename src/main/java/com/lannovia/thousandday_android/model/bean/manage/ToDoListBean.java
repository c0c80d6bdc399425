/*
 * Carries one to-do entry as flat fields: ids, need type and time, centre and baby details, carer
 * name, timing strings and a reservation status. Each getter returns its field exactly as stored,
 * without parsing the time strings or checking the int codes.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ToDoListBean {

    private String need_id;
    private int need_type;
    private String need_time;
    private String center_name;
    private String baby_name;
    private String baby_img;
    private String baby_month_week;
    private String carer_name;
    /**
     * Held as an int code; this class does not define which values are valid, so callers should be
     * ready for codes they do not recognise.
     */
    private int baby_sex;
    private String baby_id;
    private String week_id;
    private String end_time;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller, and an empty or
     * non-numeric value would fail there, not here.
     */
    private String count_down;
    /**
     * Starts at 0 like every int field here, so a bean that was never filled cannot be told apart
     * from one whose status really is 0.
     */
    private int reservation_status;

    public String getNeed_id() {
        return need_id;
    }

    public int getNeed_type() {
        return need_type;
    }

    public String getNeed_time() {
        return need_time;
    }

    public String getCenter_name() {
        return center_name;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getBaby_img() {
        return baby_img;
    }

    public String getBaby_month_week() {
        return baby_month_week;
    }

    public String getCarer_name() {
        return carer_name;
    }

    public int getBaby_sex() {
        return baby_sex;
    }

    public String getBaby_id() {
        return baby_id;
    }

    public String getWeek_id() {
        return week_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCount_down() {
        return count_down;
    }

    public int getReservation_status() {
        return reservation_status;
    }

    public void setNeed_id(String need_id) {
        this.need_id = need_id;
    }

    public void setNeed_type(int need_type) {
        this.need_type = need_type;
    }

    public void setNeed_time(String need_time) {
        this.need_time = need_time;
    }

    public void setCenter_name(String center_name) {
        this.center_name = center_name;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setBaby_img(String baby_img) {
        this.baby_img = baby_img;
    }

    public void setBaby_month_week(String baby_month_week) {
        this.baby_month_week = baby_month_week;
    }

    public void setCarer_name(String carer_name) {
        this.carer_name = carer_name;
    }

    public void setBaby_sex(int baby_sex) {
        this.baby_sex = baby_sex;
    }
}
