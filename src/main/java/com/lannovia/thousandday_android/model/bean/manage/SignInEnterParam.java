/*
 * Input values for a proxy sign-in or sign-out: center, baby, nurturer and caretaker ids, a
 * reason, a time string and a type code. The constructor takes all seven values in field order, so
 * swapping two of its int arguments still compiles but stores the wrong ids.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 代签到签退入参
 */
public class SignInEnterParam {

    private int cid;            //中心id
    private int biid;           //小豆Id
    private int nurtur;         //保育人
    /**
     * ciid is commented as the caretaker here, while in SignBean ciid is the center id; do not
     * copy one into the other by name.
     */
    private int ciid;           //看护人
    private String signReason;  //签到原因
    private String signTime;    //签到时间
    /**
     * No codes are listed for type; the class stores whatever int is passed.
     */
    private int type;           //类型

    public SignInEnterParam(int cid, int biid, int nurtur, int ciid, String signReason, String signTime, int type) {
        this.cid = cid;
        this.biid = biid;
        this.nurtur = nurtur;
        this.ciid = ciid;
        this.signReason = signReason;
        this.signTime = signTime;
        this.type = type;
    }


    public int getBiid() {
        return biid;
    }

    public int getCid() {
        return cid;
    }

    public int getCiid() {
        return ciid;
    }

    public int getNurtur() {
        return nurtur;
    }

    public String getSignReason() {
        return signReason;
    }

    public String getSignTime() {
        return signTime;
    }

    public int getType() {
        return type;
    }

    public void setBiid(int biid) {
        this.biid = biid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public void setNurtur(int nurtur) {
        this.nurtur = nurtur;
    }

    public void setSignReason(String signReason) {
        this.signReason = signReason;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
