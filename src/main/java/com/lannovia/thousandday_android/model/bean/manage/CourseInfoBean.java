/*
 * One course plan with an int id, a title, codes and info. It is Serializable, so an instance can
 * be put in an Intent or Bundle as an extra.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

/**
 * One course plan that can be picked for a parenting record.
 */
public class CourseInfoBean implements Serializable {

    private int id;
    private String title;
    private String codes;
    private String info;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCodes() {
        return codes;
    }

    public String getInfo() {
        return info;
    }
}
