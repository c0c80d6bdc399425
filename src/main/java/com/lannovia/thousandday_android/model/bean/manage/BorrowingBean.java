/*
 * Records one lending event: its date, book and toy counts, free-text book and toy details, the
 * baby's name and a result status. Every field has both a getter and a setter.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 功能：借还管理
 */
public class BorrowingBean {
    private int id;
    private String lendtime; //借还日期
    /**
     * The counts are stored separately from the info strings, and nothing here checks that booknum
     * or toynum matches what book_lend_info or toy_lend_info describe.
     */
    private int booknum; //绘本数量
    private int toynum; //玩具数量
    private String babyname; //借还宝宝
    private String book_lend_info; //绘本借还信息
    private String toy_lend_info;//玩具借还信息
    /**
     * Defaults to 0 when unassigned, so an unset status reads the same as an explicit 0.
     */
    private int status;//结果状态

    public int getId() {
        return id;
    }

    public String getLendtime() {
        return lendtime;
    }

    public int getBooknum() {
        return booknum;
    }

    public int getToynum() {
        return toynum;
    }

    public String getBabyname() {
        return babyname;
    }

    public String getBook_lend_info() {
        return book_lend_info;
    }

    public String getToy_lend_info() {
        return toy_lend_info;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLendtime(String lendtime) {
        this.lendtime = lendtime;
    }

    public void setBooknum(int booknum) {
        this.booknum = booknum;
    }

    public void setToynum(int toynum) {
        this.toynum = toynum;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBook_lend_info(String book_lend_info) {
        this.book_lend_info = book_lend_info;
    }

    public void setToy_lend_info(String toy_lend_info) {
        this.toy_lend_info = toy_lend_info;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
