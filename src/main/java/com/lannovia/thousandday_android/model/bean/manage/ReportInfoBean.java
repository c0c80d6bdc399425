/*
 * Holds the metadata of one report: who created it, who uploaded it and the ids linked to it, a
 * type code, a week label, a single url, and a list of further urls each wrapped in UrlArray.
 * Every field in both classes has a getter and a setter. url and url_array are stored
 * independently, and nothing here keeps them consistent.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 报告信息bean
 */
public class ReportInfoBean {

    private String url;
    private String mother_id;
    private String createUser;
    private String create;
    /**
     * An int type code with no values defined here; a report whose type was never set reads as 0.
     */
    private int report_type;
    private String upload_name;
    private String nurse_id;
    private String carer_id;
    private String week_time;
    /**
     * This stays null until setUrl_array is called, and the list is kept by reference rather than
     * copied.
     */
    private List<UrlArray> url_array;

    public String getCarer_id() {
        return carer_id;
    }

    public String getCreate() {
        return create;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getMother_id() {
        return mother_id;
    }

    public String getNurse_id() {
        return nurse_id;
    }

    public int getReport_type() {
        return report_type;
    }

    public String getUpload_name() {
        return upload_name;
    }

    public String getUrl() {
        return url;
    }

    public List<UrlArray> getUrl_array() {
        return url_array;
    }

    public String getWeek_time() {
        return week_time;
    }

    public void setCarer_id(String carer_id) {
        this.carer_id = carer_id;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setMother_id(String mother_id) {
        this.mother_id = mother_id;
    }

    public void setNurse_id(String nurse_id) {
        this.nurse_id = nurse_id;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl_array(List<UrlArray> url_array) {
        this.url_array = url_array;
    }

    public void setWeek_time(String week_time) {
        this.week_time = week_time;
    }


    /**
     * Wraps a single url string so the list holds objects rather than bare strings. The class is
     * static, so instances need no outer ReportInfoBean.
     */
    public static class UrlArray {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
