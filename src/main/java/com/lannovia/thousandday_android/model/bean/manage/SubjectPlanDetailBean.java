/*
 * Holds one plan's title, creator, creation time, iteration, sort and info text, plus pdf, the
 * attachment location. Every field, even iteration and sort, is a String, so a caller that needs
 * numbers must parse them.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One week's subject plan with its PDF attachment.
 */
public class SubjectPlanDetailBean {

    private String title;
    private String createUser;
    private String createTime;
    private String iteration;
    private String sort;
    private String info;
    private String pdf;

    public String getTitle() {
        return title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIteration() {
        return iteration;
    }

    public String getSort() {
        return sort;
    }

    public String getInfo() {
        return info;
    }

    public String getPdf() {
        return pdf;
    }
}
