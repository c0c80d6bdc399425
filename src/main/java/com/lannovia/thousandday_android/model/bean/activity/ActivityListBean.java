/*
 * Wraps one page of activities; data is null when the response carries no list.
 */
package com.lannovia.thousandday_android.model.bean.activity;

import java.util.List;

/**
 * One page of activities; data is the page's items.
 */
public class ActivityListBean {

    private List<ActivityDetailBean> data;

    public List<ActivityDetailBean> getData() {
        return data;
    }
}
