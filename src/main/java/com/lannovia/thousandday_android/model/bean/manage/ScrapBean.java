/*
 * Holds one summary row for a scrap entry: names, a quantity, a type code, a reason and ids. All
 * seven fields have getters. stuid has no setter, so no method here writes it, and it stays null
 * unless filled by other means.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ScrapBean {

    private String cname;
    /**
     * num is an int with no range check, so zero or negative quantities are stored as given.
     */
    private int num;
    private int type;
    private String reason;
    private int id;
    private String stuname;
    private String stuid;

    public String getCname() {
        return cname;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getReason() {
        return reason;
    }

    public String getStuid() {
        return stuid;
    }

    public String getStuname() {
        return stuname;
    }

    public int getType() {
        return type;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public void setType(int type) {
        this.type = type;
    }
}
