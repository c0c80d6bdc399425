/*
 * Holds a titled plan with the fields we and weid and two lists of DayInfo entries, kept apart
 * under dayInfoByAm and dayInfoByPm. Neither list has a setter, so both are filled only by
 * reflection and stay null if the data lacks them.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class NurturerSubjectPlanBean {

    private String title;
    private String we;
    private int weid;
    private List<DayInfo> dayInfoByAm;
    private List<DayInfo> dayInfoByPm;

    public String getTitle() {
        return title;
    }

    public String getWe() {
        return we;
    }

    public int getWeid() {
        return weid;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DayInfo> getDayInfoByAm() {
        return dayInfoByAm;
    }

    public List<DayInfo> getDayInfoByPm() {
        return dayInfoByPm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWe(String we) {
        this.we = we;
    }

    public void setWeid(int weid) {
        this.weid = weid;
    }

    public static class DayInfo {

        /**
         * apm, isSubject and node are plain ints with no constants defined here, so any branch on
         * them compares raw numbers; isSubject is not a boolean.
         */
        private int apm;
        private int isSubject;
        private int node;
        private String scTitle;
        private String sc;
        private int scid;

        public int getApm() {
            return apm;
        }

        public int getIsSubject() {
            return isSubject;
        }

        public int getNode() {
            return node;
        }

        public String getScTitle() {
            return scTitle;
        }

        public String getSc() {
            return sc;
        }

        public int getScid() {
            return scid;
        }

        public void setApm(int apm) {
            this.apm = apm;
        }

        public void setIsSubject(int isSubject) {
            this.isSubject = isSubject;
        }

        public void setNode(int node) {
            this.node = node;
        }

        public void setScTitle(String scTitle) {
            this.scTitle = scTitle;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public void setScid(int scid) {
            this.scid = scid;
        }
    }
}
