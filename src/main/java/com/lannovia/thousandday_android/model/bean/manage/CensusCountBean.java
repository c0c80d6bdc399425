/*
 * An immutable label and count pair, set once in the constructor. count is a String, so a tile can
 * show any text, not only a number.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One tile of an attendance census: a label and its count, built on the device.
 */
public class CensusCountBean {

    private String title;
    private String count;

    public CensusCountBean(String title, String count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }
}
