/*
 * Holds one day of team attendance totals, namely expected, punched, unpunched, field-work and
 * late counts, all kept as text with getters only, so the values come from outside the class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 团队日统计
 */

public class TeamDayCensusBean {
    private String time;              //时间
    private String ydrs;			//应打卡人数
    private String dkrs;			//打卡人数
    private String wdk;			//未打卡
    private String wq;				//外勤
    private String cd;				//迟到

    public String getCd() {
        return cd;
    }

    public String getDkrs() {
        return dkrs;
    }

    public String getTime() {
        return time;
    }

    public String getWdk() {
        return wdk;
    }

    public String getWq() {
        return wq;
    }

    public String getYdrs() {
        return ydrs;
    }
}
