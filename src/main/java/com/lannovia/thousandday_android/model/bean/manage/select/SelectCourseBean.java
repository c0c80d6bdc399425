/*
 * Serializable holder for a map from integer keys to CourseInfoBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.CourseInfoBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectCourseBean implements Serializable {

    /**
     * Since this is a HashMap, putting a second value under an existing key replaces the first
     * one.
     */
    private Map<Integer, CourseInfoBean> map = new HashMap<>();

    public Map<Integer, CourseInfoBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, CourseInfoBean> map) {
        this.map = map;
    }
}
