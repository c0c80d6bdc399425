/*
 * Holds one team record as two id-and-name pairs, ccid with ccname and checker with checkername,
 * read and written through plain accessors with no validation.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class WorkTeamBean {

    private int ccid;
    private String ccname;
    /**
     * An int id whose display name is held separately in checkername; setting one does not update
     * the other.
     */
    private int checker;
    private String checkername;

    public int getCcid() {
        return ccid;
    }

    public String getCcname() {
        return ccname;
    }

    public int getChecker() {
        return checker;
    }

    public String getCheckername() {
        return checkername;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setCcname(String ccname) {
        this.ccname = ccname;
    }

    public void setChecker(int checker) {
        this.checker = checker;
    }

    public void setCheckername(String checkername) {
        this.checkername = checkername;
    }
}
