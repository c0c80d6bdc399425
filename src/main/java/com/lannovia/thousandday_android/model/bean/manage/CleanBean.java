/*
 * Holds one cleaning report: the hyno number, the centre name and cid, the creator, the report
 * time and type, and the clean time, details and images. Times stay as server strings. Every field
 * has a getter, but only cname, createuser, id, reporttime and reporttype have setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class CleanBean {

    /**
     * id : 262
     * hyno : FABGHA_24031821405784
     * cname :
     * createuser : 用户成都
     * reporttime : 2018-03-18 21:40:48
     * reporttype : 2
     * cleantime : 1970-01-01
     * cleaninfo : 卧室、接待室、办公室、户外
     * cleanimg : 3
     */

    private int id;
    private String hyno;
    private String cname;
    /**
     * cid does not appear in the sample block; when nothing fills it, it stays 0.
     */
    private int cid;
    private String createuser;
    private String reporttime;
    private int reporttype;
    private String cleantime;
    private String cleaninfo;
    /**
     * cleanimg is a String even though the sample value is 3, so code that treats it as a number
     * must parse it.
     */
    private String cleanimg;

    public int getCid() {
        return cid;
    }

    public String getCleanimg() {
        return cleanimg;
    }

    public String getCleaninfo() {
        return cleaninfo;
    }

    public String getCleantime() {
        return cleantime;
    }

    public String getCname() {
        return cname;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getHyno() {
        return hyno;
    }

    public int getId() {
        return id;
    }

    public String getReporttime() {
        return reporttime;
    }

    public int getReporttype() {
        return reporttype;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReporttime(String reporttime) {
        this.reporttime = reporttime;
    }

    public void setReporttype(int reporttype) {
        this.reporttype = reporttype;
    }
}
