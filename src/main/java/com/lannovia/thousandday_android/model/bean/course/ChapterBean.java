/*
 * Holds one row of a course's chapter list; rvid is the string id, and duration is a string rather
 * than a number.
 */
package com.lannovia.thousandday_android.model.bean.course;

/**
 * One chapter (lesson) of a course; is_play 1 lets a visitor watch it without logging in.
 */
public class ChapterBean {

    private String rvid;
    private String title;
    private String duration;
    /**
     * An int, so a missing flag reads 0.
     */
    private int is_play;

    public String getRvid() {
        return rvid;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public int getIs_play() {
        return is_play;
    }
}
