/*
 * Holds one entry of the teaching-plan subject list: its date and date section, month and week
 * ages, title and description, subject id and time, and an open-state code. Every field has both a
 * getter and a setter, and nothing is derived from another field.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 教学计划主题列表
 */
public class SubjectPlanBean {

    /**
     * id and subjectID are separate fields with separate accessors; nothing here ties one to the
     * other.
     */
    private int id;
    private String subjectDate;
    private int month;
    /**
     * week is an int while weekAge is text; the class does not derive one from the other.
     */
    private int week;
    private String title;
    private String subjectInfo;
    private int subjectID;
    private int subjectTime;
    private String weekAge;
    private String dateSection;

    /**
     * isOpen is 0 until set, which is none of the three listed states.
     */
    private int isOpen; //1:未开课 2：已开课  3:进行中


    public String getDateSection() {
        return dateSection;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getMonth() {
        return month;
    }

    public String getSubjectDate() {
        return subjectDate;
    }

    public int getSubjectID() {
        return subjectID;
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public int getSubjectTime() {
        return subjectTime;
    }

    public String getTitle() {
        return title;
    }

    public int getWeek() {
        return week;
    }

    public String getWeekAge() {
        return weekAge;
    }

    public void setDateSection(String dateSection) {
        this.dateSection = dateSection;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }


    public void setMonth(int month) {
        this.month = month;
    }

    public void setSubjectDate(String subjectDate) {
        this.subjectDate = subjectDate;
    }

    public void setSubjectID(int subjectID) {
        this.subjectID = subjectID;
    }


    public void setSubjectInfo(String subjectInfo) {
        this.subjectInfo = subjectInfo;
    }


    public void setSubjectTime(int subjectTime) {
        this.subjectTime = subjectTime;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek(int week) {
        this.week = week;
    }


    public void setWeekAge(String weekAge) {
        this.weekAge = weekAge;
    }
}
