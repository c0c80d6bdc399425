/*
 * Read-only set of eleven String values, each exposed by a getter and none by a setter or
 * constructor, so they are filled only by reflection. Because a name-based parser such as Gson
 * matches these field names exactly as written, renaming a field changes the key it reads.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class MyWeekCensusBean {

    private String zt;
    private String xxts;
    private String pjgs;
    private String qk;
    private String cqts;
    private String wq;
    private String cd;
    private String cqbc;
    private String kg;
    private String bksq;
    private String tx;

    public String getZt() {
        return zt;
    }

    public String getXxts() {
        return xxts;
    }

    public String getPjgs() {
        return pjgs;
    }

    public String getQk() {
        return qk;
    }

    public String getCqts() {
        return cqts;
    }

    public String getWq() {
        return wq;
    }

    public String getCd() {
        return cd;
    }

    public String getCqbc() {
        return cqbc;
    }

    public String getKg() {
        return kg;
    }

    public String getBksq() {
        return bksq;
    }

    public String getTx() {
        return tx;
    }
}
