/*
 * Immutable url and time pair set in the constructor. time is a long count of seconds, so a
 * millisecond clock reading must be divided by 1000 before it is stored.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One image of a parenting record: its url and the time it was taken in seconds. Kept as a JSON
 * list in the record's img field.
 */
public class UrlBean {

    private String url;
    private long time;

    public UrlBean(String url, long time) {
        this.url = url;
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }
}
