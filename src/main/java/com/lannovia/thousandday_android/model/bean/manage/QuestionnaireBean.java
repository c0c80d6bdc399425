/*
 * One questionnaire: a string id, its title and count, the number of filled-in copies, all
 * returned as stored.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One questionnaire with the number of filled-in copies.
 */
public class QuestionnaireBean {

    private String id;
    private String title;
    private int count;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }
}
