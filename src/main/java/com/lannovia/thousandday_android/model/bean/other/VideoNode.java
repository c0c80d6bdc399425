/*
 * One video marker: time as a whole number of seconds and value as its label.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * A marked point of a video: time in seconds and its label.
 */
public class VideoNode {

    private int time;
    private String value;

    public int getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
