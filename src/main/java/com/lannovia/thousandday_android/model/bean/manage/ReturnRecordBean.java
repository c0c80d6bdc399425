/*
 * Holds one return record: lend and return times as text, a status code, an id, the baby's name,
 * nurtur and the creating user. Every field has a getter, and every field except nurtur has a
 * setter. No method here writes nurtur, so it stays null unless filled by other means.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ReturnRecordBean {

    /**
     * Both times are plain strings, so nothing checks that returntime is after lendtime.
     */
    private String lendtime;
    private String nurtur;
    private int status;
    private int id;
    private String babyname;
    private String returntime;
    private String Rb_create_user;

    public String getBabyname() {
        return babyname;
    }

    public int getId() {
        return id;
    }

    public String getLendtime() {
        return lendtime;
    }

    public String getNurtur() {
        return nurtur;
    }

    public String getRb_create_user() {
        return Rb_create_user;
    }

    public String getReturntime() {
        return returntime;
    }

    public int getStatus() {
        return status;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLendtime(String lendtime) {
        this.lendtime = lendtime;
    }

    /**
     * The field name starts with a capital letter, so the parameter has a different name and the
     * assignment needs no this. prefix.
     */
    public void setRb_create_user(String rbCreateUser) {
        Rb_create_user = rbCreateUser;
    }

    public void setReturntime(String returntime) {
        this.returntime = returntime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
