/*
 * Describes an available app update: channel name, title, version, content, force flag and shop
 * title, all strings bound by field name from JSON.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * 软件升级
 */
public class UpdateBean {

    /**
     * Has a getter but no setter, so only deserialization fills it.
     */
    private String channel_name;
    private String title;
    /**
     * Kept as a plain string; nothing here compares versions.
     */
    private String version;
    private String content;      //  更新内容
    /**
     * A String rather than a boolean, so no conversion happens here; an absent key leaves null.
     */
    private String forceupdate;
    private String shoptitle;

    public String getChannel_name() {
        return channel_name;
    }

    public String getContent() {
        return content;
    }

    public String getForceupdate() {
        return forceupdate;
    }

    public String getShoptitle() {
        return shoptitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public void setShoptitle(String shoptitle) {
        this.shoptitle = shoptitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
