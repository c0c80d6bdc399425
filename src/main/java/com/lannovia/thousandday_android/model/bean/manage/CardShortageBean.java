/*
 * Pairs the int id of a missed clock-in with the title shown for it.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One missed clock-in that a make-up card can be applied for.
 */
public class CardShortageBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
