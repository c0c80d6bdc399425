/*
 * Holds one week of team attendance figures, covering leave, lateness, absence rate, average
 * hours, missing punches, time off, field work and early leave, all as text read through getters
 * only.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

/**
 * 周统计
 */
public class TeamWeekCensusBean implements Serializable {
    private String bj; //病假
    private String cd; //迟到
    /**
     * kg and pjgs are a rate and an average but are stored as strings, so parse them before
     * computing with them.
     */
    private String kg; //旷工率
    private String pjgs; //平均工时
    private String qk; //缺卡
    private String sj; //事假
    private String time; //时间
    private String tx; //调休
    private String wq; //外勤
    private String zt; //早退

    public String getBj() {
        return bj;
    }

    public String getCd() {
        return cd;
    }

    public String getKg() {
        return kg;
    }

    public String getPjgs() {
        return pjgs;
    }

    public String getQk() {
        return qk;
    }

    public String getSj() {
        return sj;
    }

    public String getTime() {
        return time;
    }

    public String getTx() {
        return tx;
    }

    public String getWq() {
        return wq;
    }

    public String getZt() {
        return zt;
    }
}
