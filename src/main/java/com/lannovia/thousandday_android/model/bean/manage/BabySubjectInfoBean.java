/*
 * Holds one one-to-one lesson record for a baby: schedule, sign time, teacher, centre, carer, and
 * a reason and time recorded when the lesson was returned. Time values come in mixed forms:
 * subjecttime, signTime, updateTime, birthday and duration are strings, while starttime and
 * endtime are longs, and nothing converts between them. Fields such as info, header, status, ciid,
 * biid, records, updateTime, reason, starttime, endtime, gps and infoStatus have getters but no
 * setters. Those fields can be read but not assigned through this class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 功能：家政一对一课程
 **/
public class BabySubjectInfoBean {

    private String subjecttime;
    private String signTime;
    private String info;
    private String babyStatus;
    private int id;
    private int month;
    private String nurtur;
    private String header;
    private String babyName;
    private String centreName;
    /**
     * A String here, while BabyDetailBean.servicetype and BabyInfoScreenParam.serviceType are
     * ints, so moving the value between them needs conversion.
     */
    private String serviceType;
    private String subjectTitle;
    private int centreid;
    private int status;
    private String stuid;
    /**
     * ciid and biid are ints, matching the int types BabySignParam's constructor takes for the
     * same names.
     */
    private int ciid;
    private String codes;
    private String createUser;
    /**
     * An int here, while BabyDetailBean keeps week as a String.
     */
    private int week;//周
    private int biid;
    /**
     * A String here but an int in BabySignParam, so building a sign-in parameter from this record
     * needs Integer parsing, which fails on null or non-numeric text.
     */
    private String siid;

    // 归课原因
    private String records;
    // 归课时间
    private String updateTime;
    private String reason;
    private String relation;
    private int subjectId;
    /**
     * Start and end are longs with no unit stated here; a difference such as endtime - starttime
     * stays in whatever unit they carry.
     */
    private long starttime;
    private long endtime;
    private int gender;
    private String birthday;
    private String img;
    /**
     * Stored text that this class never derives from starttime and endtime, so the two can
     * disagree.
     */
    private String duration;
    private String carerName;
    private int nurturId;
    private String ceId;
    /**
     * Kept as a single string; this class never splits or parses it.
     */
    private String gps;
    /**
     * Int with 0 default and no setter; BabyInfoScreenParam has a filter criterion of the same
     * name.
     */
    private int infoStatus;


    public String getSubjecttime() {
        return subjecttime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getInfo() {
        return info;
    }

    public String getBabyStatus() {
        return babyStatus;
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

    public String getHeader() {
        return header;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getCentreName() {
        return centreName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public int getCentreid() {
        return centreid;
    }

    public int getStatus() {
        return status;
    }

    public String getStuid() {
        return stuid;
    }

    public int getCiid() {
        return ciid;
    }

    public String getCodes() {
        return codes;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getBiid() {
        return biid;
    }

    public String getRecords() {
        return records;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRelation() {
        return relation;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getImg() {
        return img;
    }

    public String getDuration() {
        return duration;
    }

    public String getCarerName() {
        return carerName;
    }

    public int getNurturId() {
        return nurturId;
    }

    public String getCeId() {
        return ceId;
    }

    public String getGps() {
        return gps;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public String getSiid() {
        return siid;
    }

    public int getWeek() {
        return week;
    }

    public void setSubjecttime(String subjecttime) {
        this.subjecttime = subjecttime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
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

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setCentreName(String centreName) {
        this.centreName = centreName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public void setCentreid(int centreid) {
        this.centreid = centreid;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCeId(String ceId) {
        this.ceId = ceId;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setSiid(String siid) {
        this.siid = siid;
    }
}
