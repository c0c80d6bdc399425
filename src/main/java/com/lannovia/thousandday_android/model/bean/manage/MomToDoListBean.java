/*
 * Holds one to-do list entry: a baby's id, name, age, sex and image, a carer and a center, several
 * time-related Strings, and two int codes, type and status. Every field except mw_Borrow_Time
 * binds to a key spelled like the field; @SerializedName maps "Mw_Borrow_Time" onto the lower-case
 * field. Apart from type and status, all values are Strings, so any value used as a date or count
 * must be parsed by the caller.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import com.google.gson.annotations.SerializedName;

public class MomToDoListBean {

    private String baby_id;
    private String baby_name;
    private String end_time;
    private String baby_year;
    private String baby_sex;
    private String baby_img;
    private String residue_day;
    private String need_number;
    private String carer_name;
    private String center;
    @SerializedName("Mw_Borrow_Time")
    private String mw_Borrow_Time;
    /**
     * countdown and week_id have getters only, so they are set solely when the object is populated
     * by reflection.
     */
    private String countdown;
    private String week_id;
    /**
     * type and status are primitive ints rather than nullable Integers, so they read as 0 when not
     * provided.
     */
    private int type;
    private int status;

    public String getBaby_id() {
        return baby_id;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getBaby_year() {
        return baby_year;
    }

    public String getBaby_sex() {
        return baby_sex;
    }

    public String getBaby_img() {
        return baby_img;
    }

    public String getResidue_day() {
        return residue_day;
    }

    public String getNeed_number() {
        return need_number;
    }

    public String getCarer_name() {
        return carer_name;
    }

    public String getCenter() {
        return center;
    }

    /**
     * Reads the field filled from the Mw_Borrow_Time key. Renaming the field keeps that mapping,
     * because the annotation, not the field name, sets the key.
     */
    public String getMw_Borrow_Time() {
        return mw_Borrow_Time;
    }

    public String getCountdown() {
        return countdown;
    }

    public String getWeek_id() {
        return week_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setBaby_year(String baby_year) {
        this.baby_year = baby_year;
    }

    public void setBaby_sex(String baby_sex) {
        this.baby_sex = baby_sex;
    }

    public void setBaby_img(String baby_img) {
        this.baby_img = baby_img;
    }

    public void setResidue_day(String residue_day) {
        this.residue_day = residue_day;
    }

    public void setNeed_number(String need_number) {
        this.need_number = need_number;
    }

    public void setCarer_name(String carer_name) {
        this.carer_name = carer_name;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setMw_Borrow_Time(String mw_Borrow_Time) {
        this.mw_Borrow_Time = mw_Borrow_Time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
