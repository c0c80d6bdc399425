/*
 * Collects the filters for a lending-record search through setters only. With no getters, the
 * private fields can be read from outside only by reflection, such as a field-based serializer.
 * Every String filter starts as an empty string, so an untouched filter reads "" rather than null.
 * The two int filters start at 0.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 借出记录 筛选参数
 */

public class BorrowingScreenParam {


    private String title = "";
    private String center = "";
    private String createUser = "";
    private String lendTime = "";
    /**
     * dataStatus and dataRange default to 0, so an unset filter cannot be told apart from one set
     * explicitly to 0.
     */
    private int dataStatus;
    private int dataRange;
    private String bid = "";
    private String lendNo = "";
    private String toyName = "";
    private String bookName = "";
    /**
     * toyNum and bookNum are Strings, not ints, so a caller passes the text form of a count.
     */
    private String toyNum = "";
    private String bookNum = "";
    private String createUserRole = "";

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

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setLendNo(String lendNo) {
        this.lendNo = lendNo;
    }

    public void setLendTime(String lendTime) {
        this.lendTime = lendTime;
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
