/*
 * Holds three int counts, bk, jb and qj, each with a getter and setter; an unset count reads as 0,
 * not null.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ApproveCountBean {
    private int bk;
    private int jb;
    private int qj;

    public int getBk() {
        return bk;
    }

    public int getJb() {
        return jb;
    }

    public int getQj() {
        return qj;
    }


    public void setBk(int bk) {
        this.bk = bk;
    }

    public void setJb(int jb) {
        this.jb = jb;
    }

    public void setQj(int qj) {
        this.qj = qj;
    }
}
