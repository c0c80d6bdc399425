/*
 * Holds an int name and an int value, both read through getters, with no setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class DayNumberBean {

    /**
     * name : 1441584000
     * value : 0
     */

    private int name;
    private int value;

    public int getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
