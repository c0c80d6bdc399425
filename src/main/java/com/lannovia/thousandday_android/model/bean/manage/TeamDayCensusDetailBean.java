/*
 * Groups a day's team attendance by category, each a CensusBean pairing a count with the list of
 * people in it. The outer record, CensusBean and the person type all implement Serializable, so
 * the whole tree can be serialized together.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 团队日统计-细节
 */

public class TeamDayCensusDetailBean implements Serializable {
    private CensusBean zhengchang; // 正常
    private CensusBean waiqin; // 外勤
    private CensusBean yidaka; // 已打卡
    private CensusBean weidaka; // 未打卡
    private CensusBean chidao; //迟到
    private CensusBean zaotui; // 早退
    private CensusBean queka; // 缺卡


    public static class CensusBean implements Serializable {

        public int getCount() {
            return count;
        }

        public List<TeamCensusPersonalBean> getData() {
            return data;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * count is stored separately and not derived from the size of data; data has no setter and
         * stays null until filled from outside.
         */
        private int count;

        private List<TeamCensusPersonalBean>data;


    }

    public CensusBean getChidao() {
        return chidao;
    }

    public CensusBean getQueka() {
        return queka;
    }

    public CensusBean getWaiqin() {
        return waiqin;
    }

    public CensusBean getWeidaka() {
        return weidaka;
    }

    public CensusBean getYidaka() {
        return yidaka;
    }

    public CensusBean getZaotui() {
        return zaotui;
    }

    public CensusBean getZhengchang() {
        return zhengchang;
    }
}
