/*
 * Describes one questionnaire answer sheet for listing: baby, teacher, title, answer status, two
 * level strings and a title time. Only babyName, cname, id and title have setters, so status,
 * levelOne, levelTwo and titletime can be read but not changed through this class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 功能：宝宝问卷基础信息
 */
public class BabyQuestionnaireBean {
    private String babyName;//宝宝姓名
    private String id;//答卷id
    private String cname;//育婴老师
    private String title;//问卷名称
    /**
     * Defaults to 0 when no value was ever assigned.
     */
    private int status;//问卷答题状态
    private String levelOne;
    private String levelTwo;
    private String titletime;

    public String getBabyName() {
        return babyName;
    }

    public String getCname() {
        return cname;
    }

    public String getLevelOne() {
        return levelOne;
    }

    public String getLevelTwo() {
        return levelTwo;
    }

    public String getTitletime() {
        return titletime;
    }

    public void setBabyName(String babyName) {

        this.babyName = babyName;
    }

    public String getId() {
        return id;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
