/*
 * Describes one calendar grid cell: year, month, day, two flags and a value. Every field has a
 * setter, so a grid builder can start from the empty constructor and fill a cell field by field.
 * The five-argument constructor sets everything but value, which stays 0 until setValue marks the
 * day. getDate joins the three numbers into the date string.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * One cell of a calendar grid, built on the device. month is 1-based. currentMonth is false for
 * the padding days of the months before and after; value 1 marks a day that has something on it.
 */
public class DayBean {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    /**
     * 0 by default; setValue(1) marks the cell, and no other value has a meaning here.
     */
    private int value;

    public DayBean() {
    }

    public DayBean(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public int getValue() {
        return value;
    }

    /**
     * The cell's date as unpadded "yyyy-M-d", the form the screens send dates in.
     */
    public String getDate() {
        // Concatenation adds no padding: month 3 and day 5 yield "...-3-5", not "...-03-05", so
        // whatever reads this string must accept one-digit parts.
        return year + "-" + month + "-" + day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
