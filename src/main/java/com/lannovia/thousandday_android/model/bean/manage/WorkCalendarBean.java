/*
 * Represents a calendar view made of a date string, an int isAdmin flag, a name and a list of
 * ListBean rows. Each ListBean is one calendar entry with ids, counts, week and month numbers,
 * several status codes, a subject time and title, and baby details. ListBean can only be created
 * through its seven-argument constructor, so a row needs those values up front, and its other
 * fields are filled later with setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class WorkCalendarBean {

    private String date;
    /**
     * An int rather than a boolean, so a check must compare it against a code value; it is 0 until
     * setIsAdmin is called.
     */
    private int isAdmin;
    private String name;
    /**
     * getList returns this stored reference itself, or null if no list has been assigned.
     */
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested class, so rows can be built without an outer WorkCalendarBean instance.
     */
    public static class ListBean {

        private int id;
        private String header;
        /**
         * The id types are mixed: id and userid are ints, while mrid, meid and biid are Strings,
         * so comparing ids across them needs a conversion.
         */
        private String mrid;
        private String meid;
        private String biid;
        private String name;
        private int userid;
        private int count;
        private int week;
        private int month;
        /**
         * statusA, statusB and status are three separate int codes; the constructor sets only
         * statusB and status, so statusA stays 0 until setStatusA is called.
         */
        private int statusA;
        private int statusB;
        private int status;
        private String subjectTime;
        private String subjectTitle;
        private String babyName;
        private int babySignIsStatus;
        /**
         * subjectDate and updateDate are ints while subjectTime is a String, so the date and time
         * of a subject live in different types and are not derived from each other.
         */
        private int subjectDate;
        private int updateDate;

        /**
         * This is the only constructor, so Java supplies no no-argument one. It fills id, statusB,
         * subjectTime, status, subjectTitle, babyName and babySignIsStatus, and every other field
         * starts at null or 0. Note that statusB comes before status and both are ints, so
         * swapping them still compiles. For example, new ListBean(5, 1, "a", 2, "t", "b", 0) gives
         * getStatusB() 1, getStatus() 2 and getWeek() 0.
         */
        public ListBean(int id, int statusB, String subjectTime, int status, String subjectTitle, String babyName, int babySignIsStatus) {
            this.id = id;
            this.statusB = statusB;
            this.subjectTime = subjectTime;
            this.status = status;
            this.subjectTitle = subjectTitle;
            this.babyName = babyName;
            this.babySignIsStatus = babySignIsStatus;
        }

        public int getId() {
            return id;
        }

        public String getHeader() {
            return header;
        }

        public String getMrid() {
            return mrid;
        }

        public String getMeid() {
            return meid;
        }

        public String getBiid() {
            return biid;
        }

        public String getName() {
            return name;
        }

        public int getUserid() {
            return userid;
        }

        public int getCount() {
            return count;
        }

        public int getWeek() {
            return week;
        }

        public int getMonth() {
            return month;
        }

        public int getStatusA() {
            return statusA;
        }

        public int getStatusB() {
            return statusB;
        }

        public int getStatus() {
            return status;
        }

        public String getSubjectTime() {
            return subjectTime;
        }

        public String getSubjectTitle() {
            return subjectTitle;
        }

        public int getSubjectDate() {
            return subjectDate;
        }

        public int getUpdateDate() {
            return updateDate;
        }

        public String getBabyName() {
            return babyName;
        }

        public int getBabySignIsStatus() {
            return babySignIsStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setMrid(String mrid) {
            this.mrid = mrid;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public void setBiid(String biid) {
            this.biid = biid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setStatusA(int statusA) {
            this.statusA = statusA;
        }

        public void setStatusB(int statusB) {
            this.statusB = statusB;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubjectTime(String subjectTime) {
            this.subjectTime = subjectTime;
        }

        public void setSubjectTitle(String subjectTitle) {
            this.subjectTitle = subjectTitle;
        }

        public void setSubjectDate(int subjectDate) {
            this.subjectDate = subjectDate;
        }

        public void setUpdateDate(int updateDate) {
            this.updateDate = updateDate;
        }

        public void setBabyName(String babyName) {
            this.babyName = babyName;
        }
    }
}
