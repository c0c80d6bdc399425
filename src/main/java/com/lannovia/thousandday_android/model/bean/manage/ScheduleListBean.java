/*
 * Plain holder for one schedule list row: a title, an apm int, a weId string and a count, each
 * with a getter and a setter.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 排班列表
 */
public class ScheduleListBean {

    private String title;
    private int apm;
    private String weId;
    /**
     * count is set directly rather than derived from any list here, so it can differ from the
     * number of entries actually loaded.
     */
    private int count;

    public int getApm() {
        return apm;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getWeId() {
        return weId;
    }

    public void setApm(int apm) {
        this.apm = apm;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }
}
