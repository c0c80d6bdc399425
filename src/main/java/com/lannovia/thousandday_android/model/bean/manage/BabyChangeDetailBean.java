/*
 * Holds the full detail of one baby change record: baby identity, centre, codes, creation and
 * update info, reason, result, type, typedata and more. Every field has a getter. babyheader,
 * biId, centre_id, info and babyType have no setter, so they stay null or 0 unless filled by means
 * other than these methods.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class BabyChangeDetailBean {
    private String babyheader;
    private String babyname;
    /**
     * biId is a String while id, tid and centre_id are ints, so biId values must be compared with
     * equals rather than ==.
     */
    private String biId;
    private String birthday;
    private String centre;
    /**
     * centre_id sits beside the String centre; setCentre changes only the name, not this id, so
     * the two can disagree.
     */
    private int centre_id;
    private String codes;
    /**
     * createtime and updatetime are kept as Strings; no date parsing or ordering check happens
     * here.
     */
    private String createtime;
    private String createuser;
    private String date;
    private int gender;
    private int id;
    private String info;
    private String reason;
    private int result;
    private String stuid;
    private int tid;
    /**
     * type and babyType are separate int fields; setType writes only type, and babyType has no
     * setter.
     */
    private int type;
    private int babyType;
    /**
     * typedata is a single String read through getTypedata; this class does not parse it.
     */
    private String typedata;
    private String updatetime;

    public int getBabyType() {
        return babyType;
    }

    public String getBabyheader() {
        return babyheader;
    }

    public String getBabyname() {
        return babyname;
    }

    public String getBiId() {
        return biId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCentre() {
        return centre;
    }

    public int getCentre_id() {
        return centre_id;
    }

    public String getCodes() {
        return codes;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getDate() {
        return date;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getReason() {
        return reason;
    }

    public int getResult() {
        return result;
    }

    public String getStuid() {
        return stuid;
    }

    public int getTid() {
        return tid;
    }

    public int getType() {
        return type;
    }

    public String getTypedata() {
        return typedata;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCentre(String centre) {
        this.centre = centre;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypedata(String typedata) {
        this.typedata = typedata;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
