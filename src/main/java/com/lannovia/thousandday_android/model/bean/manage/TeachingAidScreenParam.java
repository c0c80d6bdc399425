/*
 * Holds the teaching-aid list filters as four text fields and a date-range code, each with a
 * getter and a setter.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 教具模块-筛选参数
 */
public class TeachingAidScreenParam {
    /**
     * Text filters start as empty strings rather than null.
     */
    private String title = "";
    private String center = "";
    private String name = "";
    private String code = "";
    /**
     * No codes are listed for dataRange; it defaults to 0 until set.
     */
    private int dataRange;

    public String getCenter() {
        return center;
    }

    public String getCode() {
        return code;
    }

    public int getDataRange() {
        return dataRange;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
