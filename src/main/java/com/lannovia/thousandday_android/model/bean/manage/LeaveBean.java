/*
 * Holds one leave record as fourteen private fields, each with a getter, but with setters for only
 * eight of them. The other six (checker, codes, duration, header, leaveTypeName, signCentre) can
 * be filled only by reflection. Renaming any field therefore changes the key that a name-based
 * parser such as Gson looks for.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class LeaveBean {

    private String applytime;
    private String checker;
    private String codes;
    /**
     * duration is an int while starttime and endtime are Strings, and nothing here derives one
     * from the others; each value arrives on its own.
     */
    private int duration;
    private String endtime;
    private String header;
    private int id;
    private String info;
    private String leaveTypeName;
    private String signCentre;
    private String starttime;
    /**
     * status and type are plain ints with no constants defined here, so callers compare raw
     * numbers. A parser that skips an absent key leaves them at 0.
     */
    private int status;
    private int type;
    private String uname;

    public String getApplytime() {
        return applytime;
    }

    public String getChecker() {
        return checker;
    }

    public String getCodes() {
        return codes;
    }

    public int getDuration() {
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

    public String getLeaveTypeName() {
        return leaveTypeName;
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

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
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
