/*
 * Holds a set of offline calendar entries: two int counts and a list of Data items, each with a
 * title, baby name, time string, status codes, id, month, week and sign status. The counts are
 * stored separately from the list, so nothing here ties offline_count to data.size(), and a caller
 * must not assume one from the other.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class WorkCalendarOffLineBean {

    private int offline_count;
    private int online_count;
    /**
     * Null until setData is called; getData returns the stored reference itself, not a copy.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public int getOffline_count() {
        return offline_count;
    }

    public int getOnline_count() {
        return online_count;
    }

    public void setOffline_count(int offline_count) {
        this.offline_count = offline_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Shares the name Data with the nested class in WorkCalendarOnLineBean but has different
     * fields, so code that uses both must qualify which outer class it means.
     */
    public static class Data {

        private String title;
        private String baby;
        private String time;
        /**
         * status and statusB are separate int codes that both default to 0.
         */
        private int status;
        private int statusB;
        private int id;
        private int month;
        private int week;
        private int babySignIsStatus;

        public String getTitle() {
            return title;
        }

        public String getBaby() {
            return baby;
        }

        public String getTime() {
            return time;
        }

        public int getStatus() {
            return status;
        }

        public int getStatusB() {
            return statusB;
        }

        public int getId() {
            return id;
        }

        public int getMonth() {
            return month;
        }

        public int getWeek() {
            return week;
        }

        public int getBabySignIsStatus() {
            return babySignIsStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }
}
