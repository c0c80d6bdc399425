/*
 * Holds the full detail of one scrap entry: the creator, the reason, an image reference, the
 * quantity, two type codes, and several ids and names. All thirteen fields have getters, but only
 * eight have setters. No method here writes stid, cid, cname, stuid or subid, so they stay null or
 * 0 unless filled by other means.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ScrapDetailBean {

    /**
     * stutype and scraptype are separate int codes; nothing here ties one to the other or
     * restricts either to a set of allowed values.
     */
    private int stutype;
    private String createuser;
    private String scrapreason;
    /**
     * The image reference is a single string that is not split, parsed or validated here.
     */
    private String scrapimg;
    /**
     * scrapnum is an int with no range check, so a zero or negative count is kept as given.
     */
    private int scrapnum;
    private int stid;
    private int id;
    private String stuname;
    private int scraptype;
    private int cid;
    private String cname;
    private String stuid;
    private String subid;

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getCreateuser() {
        return createuser;
    }

    public int getId() {
        return id;
    }

    public String getScrapimg() {
        return scrapimg;
    }

    public int getScrapnum() {
        return scrapnum;
    }

    public String getScrapreason() {
        return scrapreason;
    }

    public int getScraptype() {
        return scraptype;
    }

    public int getStid() {
        return stid;
    }

    public String getStuid() {
        return stuid;
    }

    public String getStuname() {
        return stuname;
    }

    public int getStutype() {
        return stutype;
    }

    public String getSubid() {
        return subid;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScrapimg(String scrapimg) {
        this.scrapimg = scrapimg;
    }

    public void setScrapnum(int scrapnum) {
        this.scrapnum = scrapnum;
    }

    public void setScrapreason(String scrapreason) {
        this.scrapreason = scrapreason;
    }

    public void setScraptype(int scraptype) {
        this.scraptype = scraptype;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public void setStutype(int stutype) {
        this.stutype = stutype;
    }
}
