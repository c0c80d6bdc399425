/*
 * Holds one baby report: the baby, mother, centre and teacher it concerns, the send date,
 * evaluation text, view counters and a list of DetailsBean lines. Every field has a getter, but
 * only some have setters. mother_name, nurtur_name, baby_sex, report_evaluate, both view counts,
 * is_submit_question, docker_id and details cannot be changed through this class. The nested
 * DetailsBean has setters for every field except class_really.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 功能：宝宝报告
 */
public class BabyReportBean {

    /**
     * baby_id and report_id are strings while id is an int, so these identifiers cannot be
     * compared without a conversion.
     */
    private String baby_id;
    private int id;
    private String baby_img;
    private String report_id;
    private String center_name;
    /**
     * Text, not a number, so age-based ordering needs parsing.
     */
    private String baby_month;
    private String baby_name;
    private String mother_name;
    private String send_date;
    private String nurtur_name;
    /**
     * Int with no label mapping here; an unassigned value reads 0.
     */
    private int baby_sex;
    private String report_evaluate;
    private int status;
    /**
     * The two view counters are stored independently, and nothing here requires really_look_num ≤
     * look_all_num. A caller computing their ratio must guard a look_all_num of 0; for example, 0
     * over 0 has no meaningful result.
     */
    private int look_all_num;
    private int really_look_num;
    private String carer_name;
    /**
     * Int read through getIs_submit_question; an unassigned value reads 0.
     */
    private int is_submit_question;//是否填写问卷
    private String member_name;
    private String docker_id;
    /**
     * Null when never assigned, and getDetails hands out the stored list itself rather than a
     * copy.
     */
    private List<DetailsBean> details;

    public String getBaby_id() {
        return baby_id;
    }

    public int getId() {
        return id;
    }

    public String getBaby_img() {
        return baby_img;
    }

    public String getReport_id() {
        return report_id;
    }

    public String getCenter_name() {
        return center_name;
    }

    public String getBaby_month() {
        return baby_month;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public String getSend_date() {
        return send_date;
    }

    public String getNurtur_name() {
        return nurtur_name;
    }

    public int getBaby_sex() {
        return baby_sex;
    }

    public String getReport_evaluate() {
        return report_evaluate;
    }

    public int getStatus() {
        return status;
    }

    public int getLook_all_num() {
        return look_all_num;
    }

    public int getReally_look_num() {
        return really_look_num;
    }

    public String getCarer_name() {
        return carer_name;
    }

    public int getIs_submit_question() {
        return is_submit_question;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getDocker_id() {
        return docker_id;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setBaby_id(String baby_id) {
        this.baby_id = baby_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public void setCarer_name(String carer_name) {
        this.carer_name = carer_name;
    }

    public void setBaby_img(String baby_img) {
        this.baby_img = baby_img;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public void setCenter_name(String center_name) {
        this.center_name = center_name;
    }

    public void setBaby_month(String baby_month) {
        this.baby_month = baby_month;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One class or carer line of a report. Only class_really lacks a setter, so it can be read but
     * never assigned through this class.
     */
    public static class DetailsBean {

        private String class_time;
        /**
         * Int that defaults to 0 when unassigned.
         */
        private int carer_is_authentication;
        /**
         * class_num and class_really are strings, so comparing them as quantities needs parsing
         * first.
         */
        private String class_num;
        private String class_really;
        private String carer_name;
        private String carer_type;

        public String getClass_time() {
            return class_time;
        }

        public int getCarer_is_authentication() {
            return carer_is_authentication;
        }

        public String getClass_num() {
            return class_num;
        }

        public String getClass_really() {
            return class_really;
        }

        public String getCarer_name() {
            return carer_name;
        }

        public String getCarer_type() {
            return carer_type;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public void setCarer_is_authentication(int carer_is_authentication) {
            this.carer_is_authentication = carer_is_authentication;
        }

        public void setClass_num(String class_num) {
            this.class_num = class_num;
        }

        public void setCarer_name(String carer_name) {
            this.carer_name = carer_name;
        }

        public void setCarer_type(String carer_type) {
            this.carer_type = carer_type;
        }
    }
}
