/*
 * Carries four activity fields, readable and writable through plain getters and setters. It
 * implements Serializable, so an instance can be written by Java object serialization; its fields
 * are one int and three Strings, all of which serialize.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

public class ActivityInfoBean implements Serializable {
    private String aidate;
    private int aiid;
    private String aiinfo;
    private String aititle;

    public String getAidate() {
        return aidate;
    }

    public int getAiid() {
        return aiid;
    }

    public String getAiinfo() {
        return aiinfo;
    }

    public String getAititle() {
        return aititle;
    }

    public void setAidate(String aidate) {
        this.aidate = aidate;
    }

    public void setAiid(int aiid) {
        this.aiid = aiid;
    }

    public void setAiinfo(String aiinfo) {
        this.aiinfo = aiinfo;
    }

    public void setAititle(String aititle) {
        this.aititle = aititle;
    }
}
