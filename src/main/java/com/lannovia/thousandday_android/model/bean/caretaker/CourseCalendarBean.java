/*
 * Read-only tree behind the caretaker's calendar screen. The top level holds one object per
 * section plus two lists, and each nested static class mirrors one section. Only getters exist, so
 * values come from writing the fields directly. Any section the response leaves out stays null and
 * any int stays 0.
 */
package com.lannovia.thousandday_android.model.bean.caretaker;

import java.util.List;

/**
 * The caretaker's course calendar for one date: course days of the month, the baby, the booking,
 * the newest message, the latest study report and the week's online courses.
 */
public class CourseCalendarBean {

    /**
     * baby_info, new_message, reservation_info and station_message are single objects that are
     * null when absent, so each must be checked before its getters are used.
     */
    private BabyInfo baby_info;
    /**
     * One entry per online course of the week.
     */
    private List<CourseInfo> course_info;
    /**
     * One entry per course day of the month, each pairing a time string with an int flag.
     */
    private List<MonthList> month_list;
    private NewMessage new_message;
    private ReservationInfo reservation_info;
    private StationMessage station_message;

    public BabyInfo getBaby_info() {
        return baby_info;
    }

    public List<CourseInfo> getCourse_info() {
        return course_info;
    }

    public List<MonthList> getMonth_list() {
        return month_list;
    }

    public NewMessage getNew_message() {
        return new_message;
    }

    public ReservationInfo getReservation_info() {
        return reservation_info;
    }

    public StationMessage getStation_message() {
        return station_message;
    }

    public static class BabyInfo {

        /**
         * The baby has an int id and a separate string id; they are distinct fields, and neither
         * is derived from the other here.
         */
        private int baby_id;
        private String baby_Long_id;
        private String baby_avatar;

        public int getBaby_id() {
            return baby_id;
        }

        public String getBaby_Long_id() {
            return baby_Long_id;
        }

        public String getBaby_avatar() {
            return baby_avatar;
        }
    }

    public static class CourseInfo {

        /**
         * wsId is a string key, while month, week and look_count are ints that read 0 when absent.
         */
        private String wsId;
        private int month;
        private int week;
        private int look_count;
        private String course_toy;
        /**
         * A nested list of what was watched for this course, each entry with its own title and
         * look time as strings.
         */
        private List<ToyInfo> toy_info;

        public String getWsId() {
            return wsId;
        }

        public int getMonth() {
            return month;
        }

        public int getWeek() {
            return week;
        }

        public int getLook_count() {
            return look_count;
        }

        public String getCourse_toy() {
            return course_toy;
        }

        public List<ToyInfo> getToy_info() {
            return toy_info;
        }

        public static class ToyInfo {

            private String course_title;
            private String course_look_time;

            public String getCourse_title() {
                return course_title;
            }

            public String getCourse_look_time() {
                return course_look_time;
            }
        }
    }

    public static class MonthList {

        private String time;
        /**
         * Read 0 when the response leaves it out.
         */
        private int is_course;

        public String getTime() {
            return time;
        }

        public int getIs_course() {
            return is_course;
        }
    }

    public static class NewMessage {

        private String user_recrption;
        private String user_recrption_name;
        /**
         * is_new is an int rather than a boolean, so callers compare it against a number.
         */
        private int is_new;

        public String getUser_recrption() {
            return user_recrption;
        }

        public String getUser_recrption_name() {
            return user_recrption_name;
        }

        public int getIs_new() {
            return is_new;
        }
    }

    public static class ReservationInfo {

        /**
         * The booking status is an int and confirmTime a plain string, so any date handling
         * happens in the caller.
         */
        private int reservationStatus;
        private String confirmTime;
        private String nurseAvatar;
        private String nurseRealName;
        private String centerName;

        public int getReservationStatus() {
            return reservationStatus;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getNurseAvatar() {
            return nurseAvatar;
        }

        public String getNurseRealName() {
            return nurseRealName;
        }

        public String getCenterName() {
            return centerName;
        }
    }

    public static class StationMessage {

        private String report_id;
        private String details_message;
        /**
         * is_read reads 0 when absent; report_id is kept as a string.
         */
        private int is_read;

        public String getReport_id() {
            return report_id;
        }

        public String getDetails_message() {
            return details_message;
        }

        public int getIs_read() {
            return is_read;
        }
    }
}
