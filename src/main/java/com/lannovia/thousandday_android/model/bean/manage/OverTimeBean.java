/*
 * Holds one overtime or leave record as plain fields. There are fifteen private fields, each with
 * a getter, but only ten have setters. The five without setters are signCentre, codes, duration,
 * header and checker. No method of this class writes them, so they keep their default null unless
 * they are filled by other means. No constructor is declared, so every field starts at null or 0
 * until it is set.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 加班和请假bean
 */
public class OverTimeBean {

    /**
     * Start and end times are kept as text and never parsed or compared here, so a start later
     * than the end is stored as given.
     */
    private String starttime;
    private String endtime;
    private String signCentre;
    private String uname;
    private String codes;
    /**
     * duration is independent text, not computed from starttime and endtime, so nothing keeps the
     * three consistent.
     */
    private String duration;
    private String info;
    private int id;
    private int type;
    private int status;
    private String applytime;
    private String header;
    private String applyuname;
    private String checker;
    /**
     * This is an int rather than a boolean, so any integer is stored unchanged; the class gives no
     * meaning to particular values.
     */
    private int isLegalHolidays;

    public String getApplytime() {
        return applytime;
    }

    public String getApplyuname() {
        return applyuname;
    }

    public String getChecker() {
        return checker;
    }

    public String getCodes() {
        return codes;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public int getIsLegalHolidays() {
        return isLegalHolidays;
    }

    public String getSignCentre() {
        return signCentre;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUname() {
        return uname;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public void setApplyuname(String applyuname) {
        this.applyuname = applyuname;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsLegalHolidays(int isLegalHolidays) {
        this.isLegalHolidays = isLegalHolidays;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

}
