/*
 * Holds one baby change entry: baby name, centre, codes, date, id, result, type and isAdmin. All
 * fields have getters, and all but isAdmin also have setters, so isAdmin stays 0 unless filled by
 * means other than these methods.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * <p>
 * 包名：com.lannovia.thousandday_android.model.bean.manage
 */
public class BabyChangeBean {
    private String babyname;
    private String centre;
    private String codes;
    private String date;
    private int id;
    /**
     * result, type and isAdmin are ints, so an unset value reads as 0, which the getters return
     * the same way as a real 0.
     */
    private int result;
    private int type;
    private int isAdmin;

    public String getBabyname() {
        return babyname;
    }

    public String getCentre() {
        return centre;
    }

    public String getCodes() {
        return codes;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getResult() {
        return result;
    }

    public int getType() {
        return type;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setCentre(String centre) {
        this.centre = centre;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setType(int type) {
        this.type = type;
    }


}
