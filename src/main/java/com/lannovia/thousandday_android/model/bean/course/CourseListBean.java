/*
 * Wraps one page of courses; getData returns the list as held, or null if it was never filled.
 */
package com.lannovia.thousandday_android.model.bean.course;

import java.util.List;

/**
 * One page of courses; data is the page's items.
 */
public class CourseListBean {

    private List<CourseDetailBean> data;

    public List<CourseDetailBean> getData() {
        return data;
    }
}
