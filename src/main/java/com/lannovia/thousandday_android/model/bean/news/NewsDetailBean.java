/*
 * Carries four per-category counters and a list of ConversationBean messages, all bound by field
 * name from JSON; any counter missing from the response reads as 0.
 */
package com.lannovia.thousandday_android.model.bean.news;

import java.util.List;

/**
 * 二级消息列表
 */
public class NewsDetailBean {

    private int thumb_count;
    private int remark_count;
    private int system_count;
    private int call_count;

    /**
     * No setter, so only deserialization fills it; it is null rather than empty when the key is
     * absent.
     */
    private List<ConversationBean> message;

    public int getCall_count() {
        return call_count;
    }

    public List<ConversationBean> getMessage() {
        return message;
    }

    public int getRemark_count() {
        return remark_count;
    }

    public int getSystem_count() {
        return system_count;
    }

    public int getThumb_count() {
        return thumb_count;
    }

    public void setCall_count(int call_count) {
        this.call_count = call_count;
    }

    public void setRemark_count(int remark_count) {
        this.remark_count = remark_count;
    }

    public void setSystem_count(int system_count) {
        this.system_count = system_count;
    }

    public void setThumb_count(int thumb_count) {
        this.thumb_count = thumb_count;
    }
}
