/*
 * Holds online calendar entries: the same pair of offline and online counts as
 * WorkCalendarOffLineBean, plus a list of Data items. Each Data item has a baby, toy_info,
 * look_count, time, class status, baby id, center, month, week, a month_week_number string, and a
 * list of Title items that each carry a title and a video_time. All values pass through accessors
 * unchanged, and the list getters return the stored references.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class WorkCalendarOnLineBean {

    /**
     * Both counts are plain ints set on their own; neither is computed from the data list, so they
     * can differ from its length.
     */
    private int offline_count;
    private int online_count;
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

    public static class Data {

        private String baby;
        private String toy_info;
        private int look_count;
        private String time;
        private int class_status;
        private String baby_id;
        private String center;
        /**
         * month and week are ints while month_week_number is a separate String, and nothing here
         * derives one from the others, so they can disagree if they are set independently.
         */
        private int month;
        private int week;
        private String month_week_number;
        /**
         * Unlike the String title in WorkCalendarOffLineBean.Data, this title is a list of Title
         * objects, so code moved between the two classes must change type.
         */
        private List<Title> title;

        public String getBaby() {
            return baby;
        }

        public String getBaby_id() {
            return baby_id;
        }

        public String getToy_info() {
            return toy_info;
        }

        public int getLook_count() {
            return look_count;
        }

        public String getTime() {
            return time;
        }

        public int getClass_status() {
            return class_status;
        }

        public String getCenter() {
            return center;
        }

        public int getMonth() {
            return month;
        }

        public int getWeek() {
            return week;
        }

        public List<Title> getTitle() {
            return title;
        }

        public String getMonth_week_number() {
            return month_week_number;
        }

        public void setBaby(String baby) {
            this.baby = baby;
        }

        public void setLook_count(int look_count) {
            this.look_count = look_count;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setClass_status(int class_status) {
            this.class_status = class_status;
        }

        public void setCenter(String center) {
            this.center = center;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setTitle(List<Title> title) {
            this.title = title;
        }

        /**
         * Static nested class; both of its fields are Strings, so video_time is kept as text and
         * needs parsing before any arithmetic.
         */
        public static class Title {
            private String title;
            private String video_time;

            public String getTitle() {
                return title;
            }

            public String getVideo_time() {
                return video_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }
        }
    }
}
