/*
 * Holds one report reason; title is its only field and is null when absent.
 */
package com.lannovia.thousandday_android.model.bean.circle;

/**
 * A reason offered when reporting a post.
 */
public class ReportBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
