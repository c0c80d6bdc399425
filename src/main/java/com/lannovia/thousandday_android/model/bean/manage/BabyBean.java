/*
 * Holds one baby's record: name, status kept as both an int and a String, birthday, cid and cname,
 * mother fields, nurtur fields, stuid and several int flags. Every field has a getter, but only
 * babyname, babystatus, birthday, id, infostatus, nurtur and stuid have setters, so the others
 * stay at 0 or null unless filled by other means. It implements Serializable so instances can go
 * through Java object serialization.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

public class BabyBean implements Serializable {
    private String babyAuthenticationCarer;
    /**
     * babyStatusInt and babystatus are separate fields; setBabystatus changes only the String one,
     * so the two can disagree.
     */
    private int babyStatusInt;
    private int babyType;
    private String babyname;
    private String babystatus;
    private String birthday;
    private int cid;
    private String cname;
    private int id;
    private int infostatus;
    private int isTodaySign;
    private String mother_name;
    private String mother_urid;
    private String nurtur;
    private int nurturid;
    private String stuid;

    public String getBabyAuthenticationCarer() {
        return babyAuthenticationCarer;
    }

    public int getBabyStatusInt() {
        return babyStatusInt;
    }

    public int getBabyType() {
        return babyType;
    }

    public String getBabyname() {
        return babyname;
    }

    public String getBabystatus() {
        return babystatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public int getId() {
        return id;
    }

    public int getInfostatus() {
        return infostatus;
    }

    public int getIsTodaySign() {
        return isTodaySign;
    }

    public String getMother_name() {
        return mother_name;
    }

    public String getMother_urid() {
        return mother_urid;
    }

    public String getNurtur() {
        return nurtur;
    }

    public int getNurturid() {
        return nurturid;
    }

    public String getStuid() {
        return stuid;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBabystatus(String babystatus) {
        this.babystatus = babystatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfostatus(int infostatus) {
        this.infostatus = infostatus;
    }

    public void setNurtur(String nurtur) {
        this.nurtur = nurtur;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }
}
