/*
 * Plain holder of six String fields (coid, title, tel, wechat, email, qrcode), each read and
 * written directly through a getter and setter with no checks, so any of them may be null.
 */
package com.lannovia.thousandday_android.model.bean.mine;

public class ContactusBean {

    /**
     * Kept as a String rather than a number, so leading zeros or letters in the id survive
     * unchanged.
     */
    private String coid;
    private String title;
    /**
     * Stored as a String, so spacing or a leading plus sign is kept exactly as received.
     */
    private String tel;
    private String wechat;
    private String email;
    private String qrcode;

    public String getCoid() {
        return coid;
    }

    public String getEmail() {
        return email;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getWechat() {
        return wechat;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
