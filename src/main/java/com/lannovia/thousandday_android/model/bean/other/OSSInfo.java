/*
 * Holds five string values for uploading straight to object storage: an app key and secret, a
 * token, a base URL and lasttime. All are kept exactly as received and bound by field name from
 * JSON.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * oss直传
 */
public class OSSInfo {

    private String appkey;
    private String appsecret;
    private String base_url;
    /**
     * Stored as a raw string; nothing here parses it or compares it with the clock.
     */
    private String lasttime;
    private String token;

    public String getAppkey() {
        return appkey;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public String getBase_url() {
        return base_url;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getToken() {
        return token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
