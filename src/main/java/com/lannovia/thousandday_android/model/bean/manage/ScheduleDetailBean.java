/*
 * Holds the detail of one schedule slot: a week title, an apm int, and the list of CenterInfo
 * entries for that slot. apm has a getter but no setter. In CenterInfo, is_baby_week has a getter
 * only, while the other three fields have both getters and setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class ScheduleDetailBean {

    private String week_title;
    private int apm;
    /**
     * This is kept by reference and stays null until setCenter_info is called; no empty list is
     * created here.
     */
    private List<CenterInfo> center_info;

    public int getApm() {
        return apm;
    }

    public List<CenterInfo> getCenter_info() {
        return center_info;
    }

    public String getWeek_title() {
        return week_title;
    }

    public void setCenter_info(List<CenterInfo> center_info) {
        this.center_info = center_info;
    }

    public void setWeek_title(String week_title) {
        this.week_title = week_title;
    }


    /**
     * The class is static, so entries can be built without an outer ScheduleDetailBean. It has
     * both an int id and a String center_id, kept as separate values.
     */
    public static class CenterInfo {

        private String center_name;
        private int id;
        private String center_id;
        /**
         * An int flag whose values the class does not interpret; it reads as 0 until filled, since
         * no method writes it.
         */
        private int is_baby_week;

        public String getCenter_id() {
            return center_id;
        }

        public String getCenter_name() {
            return center_name;
        }

        public int getId() {
            return id;
        }

        public int getIs_baby_week() {
            return is_baby_week;
        }

        public void setCenter_id(String center_id) {
            this.center_id = center_id;
        }

        public void setCenter_name(String center_name) {
            this.center_name = center_name;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
