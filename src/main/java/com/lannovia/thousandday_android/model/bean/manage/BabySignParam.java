/*
 * Bundles three int ids for a teacher sign-in request. The values are fixed by the constructor,
 * and with no getters or setters they can be read only through reflection or serialization.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 功能：签到参数（老师）
 */
public class BabySignParam {
    private int biid;//宝宝id
    private int ciid;
    private int siid;

    public BabySignParam(int biid ,int ciid,int siid){
        this.biid = biid;
        this.ciid = ciid;
        this.siid = siid;
    }

}
