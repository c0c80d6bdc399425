/*
 * Wraps a list of BabyReportBean under one data field, and getData returns that stored list
 * itself, or null if none was assigned.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * 功能：宝宝报告列表
 */
public class BabyReportListBean {

    private List<BabyReportBean> data;

    public List<BabyReportBean> getData() {
        return data;
    }
}
