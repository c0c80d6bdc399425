/*
 * Holds a user's clock-in screen data: header, name, centre, the three ints isjoin, isAllow and
 * isadmin, and a list of ClockInRecordBean entries. Only ucentre and uname have setters. The other
 * fields, including the record list, are filled by reflection-based mapping or keep their
 * defaults.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class ClockInInfoBean {

    /**
     * header :
     * uname :
     * isjoin : 1
     * isAllow : 1
     * ucentre : 中心1
     * isadmin : 1
     * Records : [{"id":4,"issign":1,"date":"2019-01-01","sign":"08:00","rule":"08:00","shift":1,"apm":1,"position":"AP加载失败或请求太快","scid":"013be2db9944","tab":0,"bukaStatus":0,"bukaId":0},{"id":2,"issign":0,"date":"2019-01-02","sign":"未打卡","rule":"07:15-16:15","shift":2,"apm":2,"position":"","scid":"","tab":0,"bukaStatus":0,"bukaId":0}]
     */

    private String header;
    private String uname;
    private int isjoin;
    private int isAllow;
    private String ucentre;
    private int isadmin;
    /**
     * Records keeps the capitalized key from the sample, and field-name mapping matches it
     * case-sensitively. The list is null when nothing fills it.
     */
    private List<ClockInRecordBean> Records;


    public String getHeader() {
        return header;
    }

    public int getIsAllow() {
        return isAllow;
    }

    public int getIsadmin() {
        return isadmin;
    }

    public int getIsjoin() {
        return isjoin;
    }

    public List<ClockInRecordBean> getRecords() {
        return Records;
    }

    public String getUcentre() {
        return ucentre;
    }

    public String getUname() {
        return uname;
    }

    public void setUcentre(String ucentre) {
        this.ucentre = ucentre;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
