/*
 * Collects filter values for a query through setters only. With no getters, its fields can be read
 * solely by reflection, as a serializer does.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class OnLineScreenParam {

    /**
     * String filters start as empty strings, so a filter the caller never sets still holds a
     * non-null value.
     */
    private String baby_name = "";//宝宝姓名
    private String center = "";
    private String baby_id = "";//宝宝编号
    private String class_start_end_time = "";//班级起止时间
    private String baby_student = "";
    private String baby_month_week = "";
    private String baby_status = "";
    private String class_info = "";
    private String baby_carer = "";
    private String baby_mother = "";
    /**
     * service_type and data_range are ints without initialisers, so they start at 0 when left
     * unset, and there is no way to mark them absent.
     */
    private int service_type;
    private String class_number = "";//班号
    private int data_range;

    public void setBaby_carer(String baby_carer) {
        this.baby_carer = baby_carer;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

    public void setBaby_month_week(String baby_month_week) {
        this.baby_month_week = baby_month_week;
    }

    public void setBaby_mother(String baby_mother) {
        this.baby_mother = baby_mother;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setBaby_status(String baby_status) {
        this.baby_status = baby_status;
    }

    public void setBaby_student(String baby_student) {
        this.baby_student = baby_student;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setClass_info(String class_info) {
        this.class_info = class_info;
    }

    public void setClass_number(String class_number) {
        this.class_number = class_number;
    }

    /**
     * Takes the start-to-end span as a single String; nothing here checks its format or splits it.
     */
    public void setClass_start_end_time(String class_start_end_time) {
        this.class_start_end_time = class_start_end_time;
    }

    public void setData_range(int data_range) {
        this.data_range = data_range;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }
}
