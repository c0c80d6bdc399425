/*
 * Collects filter criteria for searching return records. The class has only setters and reads none
 * of its own fields. All twelve text criteria start as empty strings, so an unset one is "" and is
 * null only if a caller passes null to a setter. lid and dataRange start at 0.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 归还记录筛选条件
 */
public class ReturnScreenParam {

    private String title = "";
    private String center = "";
    private String createUser = "";
    private String returnTime = "";

    private String bid = "";
    private String lendNo = "";
    private String toyName = "";
    private String bookName = "";
    /**
     * Counts are stored as strings, so "" and "0" are different values and no numeric check is
     * made.
     */
    private String toyNum = "";
    private String bookNum = "";
    private String lendTime = "";
    private String createUserRole = "";

    /**
     * 0 is both the default and a value a caller may set, so these int criteria cannot mark "not
     * set" the way "" does for the text criteria.
     */
    private int lid;
    private int dataRange;

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookNum(String bookNum) {
        this.bookNum = bookNum;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserRole(String createUserRole) {
        this.createUserRole = createUserRole;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setLendNo(String lendNo) {
        this.lendNo = lendNo;
    }

    public void setLendTime(String lendTime) {
        this.lendTime = lendTime;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToyName(String toyName) {
        this.toyName = toyName;
    }

    public void setToyNum(String toyNum) {
        this.toyNum = toyNum;
    }
}
