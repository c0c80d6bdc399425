/*
 * Groups string values at three levels: week_time and week_time_id at the top, a nested BabyInfo
 * of ten strings, and a list of VideoUrlBean entries that each carry a url, a cover image string,
 * biid and type. Values go in and out only through plain getters, setters and one constructor.
 * Nothing validates or converts, so each value reads back exactly as stored, and an unset field
 * reads as null.
 */
package com.lannovia.thousandday_android.model.bean.caretaker;

import java.util.List;

public class ReportVideoDetailBean {

    private String week_time;
    private String week_time_id;
    private BabyInfo baby_info;
    /**
     * getVideo_url hands back this same list reference, so a caller that changes the returned list
     * changes this bean. No setter exists for it here.
     */
    private List<VideoUrlBean> video_url;

    public BabyInfo getBaby_info() {
        return baby_info;
    }

    public List<VideoUrlBean> getVideo_url() {
        return video_url;
    }

    public String getWeek_time() {
        return week_time;
    }

    public String getWeek_time_id() {
        return week_time_id;
    }

    public void setBaby_info(BabyInfo baby_info) {
        this.baby_info = baby_info;
    }

    public void setWeek_time(String week_time) {
        this.week_time = week_time;
    }

    public void setWeek_time_id(String week_time_id) {
        this.week_time_id = week_time_id;
    }

    /**
     * Every field is a String, the dates and baby_sex included. Parsing into dates or numbers is
     * left to whoever reads them, and a missing value comes back as null.
     */
    public static class BabyInfo {

        private String baby_create_time;
        private String baby_birthday;
        private String baby_create_user;
        private String baby_nurse;
        private String baby_mother;
        private String baby_name;
        private String baby_sex;
        private String baby_img;
        private String baby_update_time;
        private String baby_center;

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public String getBaby_center() {
            return baby_center;
        }

        public String getBaby_create_time() {
            return baby_create_time;
        }

        public String getBaby_create_user() {
            return baby_create_user;
        }

        public String getBaby_img() {
            return baby_img;
        }

        public String getBaby_mother() {
            return baby_mother;
        }

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_nurse() {
            return baby_nurse;
        }

        public String getBaby_sex() {
            return baby_sex;
        }

        public String getBaby_update_time() {
            return baby_update_time;
        }

        public void setBaby_birthday(String baby_birthday) {
            this.baby_birthday = baby_birthday;
        }

        public void setBaby_center(String baby_center) {
            this.baby_center = baby_center;
        }

        public void setBaby_create_time(String baby_create_time) {
            this.baby_create_time = baby_create_time;
        }

        public void setBaby_create_user(String baby_create_user) {
            this.baby_create_user = baby_create_user;
        }

        public void setBaby_img(String baby_img) {
            this.baby_img = baby_img;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public void setBaby_nurse(String baby_nurse) {
            this.baby_nurse = baby_nurse;
        }

        public void setBaby_sex(String baby_sex) {
            this.baby_sex = baby_sex;
        }

        public void setBaby_update_time(String baby_update_time) {
            this.baby_update_time = baby_update_time;
        }
    }

    /**
     * The constructor does not set biid or type, and neither has a setter. After new
     * VideoUrlBean(url), getBiid and getType return null and getVideo_url_img returns null until
     * its setter runs.
     */
    public static class VideoUrlBean {

        private String biid;
        private String url;
        private String video_url_img;
        private String type;

        /**
         * Sets url alone. The other three fields keep their default of null.
         */
        public VideoUrlBean(String url) {
            this.url = url;
        }

        public String getBiid() {
            return biid;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVideo_url_img() {
            return video_url_img;
        }

        public void setVideo_url_img(String video_url_img) {
            this.video_url_img = video_url_img;
        }
    }
}
