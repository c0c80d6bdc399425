/*
 * Carries one parenting record for a baby: ids, the month and week it falls in, two status codes,
 * and text for names, times and the subject date. Every field has a getter. All fields except
 * subjectDate and statusB also have setters, so those two are only read here and stay null and 0
 * unless filled by other means. No constructor is declared, so new instances start with null
 * strings and zero ints.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ParentingBean {

    private int id;
    private String biid;
    /**
     * month and week are plain ints with no range check, and 0 is both the default and an accepted
     * value.
     */
    private int month;
    private int week;
    private String createUser;
    private int status;
    private int statusB;
    private String babyName;
    private String time;
    private String nurtur;
    private String subjectDate;

    public String getBabyName() {
        return babyName;
    }

    public String getBiid() {
        return biid;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public String getNurtur() {
        return nurtur;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusB() {
        return statusB;
    }

    public String getSubjectDate() {
        return subjectDate;
    }

    public String getTime() {
        return time;
    }

    public int getWeek() {
        return week;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBiid(String biid) {
        this.biid = biid;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNurtur(String nurtur) {
        this.nurtur = nurtur;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
