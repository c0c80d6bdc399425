/*
 * Describes one card replacement request: its card code, the applicant and apply time, the centre,
 * a header image, the replacement time, the checker, a status and a reason. Every field has a
 * getter, but centre, checker and codes have no setter, so only reflection-based mapping can fill
 * them. Times stay as server strings.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class CardReplacementBean {

    /**
     * id : 1.
     * codes : 卡片编号
     * applyuser : 申请人
     * applytime : 申请时间
     * centre : 中心
     * header : 头像
     * supplytime : 补办时间
     * checker : 审理人
     * status : 0
     * reason :
     */

    private int id;
    private String applyuser;
    private String applytime;
    private String centre;
    private String header;
    private String supplytime;
    private String checker;
    private String codes;
    /**
     * status is a raw int code; there are no constants or range checks here, so callers compare it
     * against literal values.
     */
    private int status;
    /**
     * reason has no initializer, so it is null until something sets it.
     */
    private String reason;

    public String getApplytime() {
        return applytime;
    }

    public String getApplyuser() {
        return applyuser;
    }

    public String getCentre() {
        return centre;
    }

    public String getChecker() {
        return checker;
    }

    public String getCodes() {
        return codes;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getSupplytime() {
        return supplytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public void setApplyuser(String applyuser) {
        this.applyuser = applyuser;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplytime(String supplytime) {
        this.supplytime = supplytime;
    }
}
