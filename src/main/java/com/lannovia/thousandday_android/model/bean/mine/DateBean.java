/*
 * Groups a list of CircleBean entries under one Date string, exposed through two getters and no
 * setters.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import com.lannovia.thousandday_android.model.bean.circle.CircleBean;

import java.util.List;

public class DateBean {

    private String Date;
    private List<CircleBean> Arr;

    public List<CircleBean> getArr() {
        return Arr;
    }

    public String getDate() {
        return Date;
    }
}
