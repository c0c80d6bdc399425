/*
 * Describes one baby's profile together with its list of earlier reports. The outer class carries
 * names, an image, the sex, the week and the center. The nested BabyOldReport holds the date and
 * id of one past report. Every field of both classes has a matching getter and setter, and no
 * value is derived from another. The report list is stored and returned by reference, so changes a
 * caller makes to it are visible through the bean.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 往期报告bean
 */
public class PreviousReportBean {

    private String baby_carer_name;
    private String baby_docker_name;
    private String baby_img;
    private String baby_mother_name;
    private String baby_name;
    private String baby_nurtur_name;
    /**
     * Sex is an int code; the class attaches no meaning to its values, and 0 is both the default
     * and a storable value.
     */
    private int baby_sex;
    /**
     * The week is held as text, not a number, so a caller must parse it before ordering or doing
     * arithmetic on it.
     */
    private String baby_week;
    private String center_id;
    private String center_name;
    /**
     * This stays null until setBaby_old_report is called, because no empty list is created here.
     * Callers iterating it need a null check.
     */
    private List<BabyOldReport> baby_old_report;

    public String getBaby_carer_name() {
        return baby_carer_name;
    }

    public String getBaby_docker_name() {
        return baby_docker_name;
    }

    public String getBaby_img() {
        return baby_img;
    }

    public String getBaby_mother_name() {
        return baby_mother_name;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getBaby_nurtur_name() {
        return baby_nurtur_name;
    }

    public List<BabyOldReport> getBaby_old_report() {
        return baby_old_report;
    }

    public int getBaby_sex() {
        return baby_sex;
    }

    public String getBaby_week() {
        return baby_week;
    }

    public String getCenter_id() {
        return center_id;
    }

    public String getCenter_name() {
        return center_name;
    }

    public void setBaby_carer_name(String baby_carer_name) {
        this.baby_carer_name = baby_carer_name;
    }

    public void setBaby_docker_name(String baby_docker_name) {
        this.baby_docker_name = baby_docker_name;
    }

    public void setBaby_img(String baby_img) {
        this.baby_img = baby_img;
    }

    public void setBaby_mother_name(String baby_mother_name) {
        this.baby_mother_name = baby_mother_name;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setBaby_nurtur_name(String baby_nurtur_name) {
        this.baby_nurtur_name = baby_nurtur_name;
    }

    public void setBaby_old_report(List<BabyOldReport> baby_old_report) {
        this.baby_old_report = baby_old_report;
    }

    public void setBaby_sex(int baby_sex) {
        this.baby_sex = baby_sex;
    }

    public void setBaby_week(String baby_week) {
        this.baby_week = baby_week;
    }

    public void setCenter_id(String center_id) {
        this.center_id = center_id;
    }

    public void setCenter_name(String center_name) {
        this.center_name = center_name;
    }

    /**
     * The class is static, so it has no link to an enclosing PreviousReportBean and can be created
     * on its own. report_date is a plain string that is neither parsed nor validated.
     */
    public static class BabyOldReport {

        private String report_date;
        private String report_id;


        public String getReport_date() {
            return report_date;
        }

        public String getReport_id() {
            return report_id;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }

        public void setReport_id(String report_id) {
            this.report_id = report_id;
        }
    }
}
