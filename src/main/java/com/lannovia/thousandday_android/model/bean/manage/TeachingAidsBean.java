/*
 * Carries one stock row for a picture book or toy: basic, lent, current and scrapped counts, a
 * type code, and the name, center and student ids. It is Serializable, so a row can be written out
 * whole. The counts are stored as given; none is computed from the others.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

public class TeachingAidsBean implements Serializable {
    private int basicnum; //数量
    /**
     * borrowingnum is text while the other counts are ints, so parse it before doing arithmetic
     * with them.
     */
    private String borrowingnum;//借用中数量

    private int lendnum;	 //借出数量
    private int id;          //自增ID
    private int nownum; //现有数量

    private int type;      //类型 1绘本 2玩教具
    private int scrapnum;//报废数量
    private String subid;

    private String stuname; //名称
    /**
     * centerid has a getter but no setter, so it is filled only from outside the class.
     */
    private String centerid;//中心ID
    private String stuid;	//学生小豆ID


    public int getBasicnum() {
        return basicnum;
    }

    public String getBorrowingnum() {
        return borrowingnum;
    }

    public String getCenterid() {
        return centerid;
    }

    public int getId() {
        return id;
    }

    public int getLendnum() {
        return lendnum;
    }

    public int getNownum() {
        return nownum;
    }

    public int getScrapnum() {
        return scrapnum;
    }

    public String getStuid() {
        return stuid;
    }

    public String getStuname() {
        return stuname;
    }

    public String getSubid() {
        return subid;
    }

    public int getType() {
        return type;
    }


    public void setBasicnum(int basicnum) {
        this.basicnum = basicnum;
    }

    public void setBorrowingnum(String borrowingnum) {
        this.borrowingnum = borrowingnum;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setLendnum(int lendnum) {
        this.lendnum = lendnum;
    }

    public void setNownum(int nownum) {
        this.nownum = nownum;
    }


    public void setScrapnum(int scrapnum) {
        this.scrapnum = scrapnum;
    }


    public void setStuid(String stuid) {
        this.stuid = stuid;
    }


    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
