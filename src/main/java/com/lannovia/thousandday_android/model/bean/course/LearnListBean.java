/*
 * Pairs a course title with its learned percentage; no range check is made here, so percentage
 * comes back exactly as stored.
 */
package com.lannovia.thousandday_android.model.bean.course;

/**
 * One course in the study schedule with the percentage learned.
 */
public class LearnListBean {

    private String title;
    private int percentage;

    public String getTitle() {
        return title;
    }

    public int getPercentage() {
        return percentage;
    }
}
