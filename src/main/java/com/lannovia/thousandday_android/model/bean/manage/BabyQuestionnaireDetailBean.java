/*
 * Holds one answered questionnaire with its title, baby and carer identity, answer status and the
 * list of SubjectBean items. Only carername, babyname, ldid and relation have setters. title,
 * biid, ciid, status and list can be read but not assigned through this class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 功能：宝宝问卷详情信息
 */
public class BabyQuestionnaireDetailBean {
    private String title;// 问卷题目
    /**
     * biid and ciid are ints while ldid is a String, so identifiers taken from here keep different
     * types.
     */
    private int biid;
    private String carername;
    private String babyname;
    private int ciid;
    private String ldid;
    private String relation;
    private int status;// 答题状态
    /**
     * Null when never assigned. getList returns this same reference, so changes made by callers
     * show up in this bean.
     */
    private List<SubjectBean> list;

    public String getTitle() {
        return title;
    }

    public int getBiid() {
        return biid;
    }

    public String getCarername() {
        return carername;
    }

    public String getBabyname() {
        return babyname;
    }

    public int getCiid() {
        return ciid;
    }

    public String getLdid() {
        return ldid;
    }

    public String getRelation() {
        return relation;
    }

    public int getStatus() {
        return status;
    }

    public List<SubjectBean> getList() {
        return list;
    }

    public void setCarername(String carername) {
        this.carername = carername;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setLdid(String ldid) {
        this.ldid = ldid;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
