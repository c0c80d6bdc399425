/*
 * Holds one NurseInfoBean plus a list of WeekInfoBean, and each week carries its own list of
 * TimeConfBean entries. Data nests one way: outer bean, then week list, then each week's
 * TimeConfBean list. Every level only stores and returns references, with no copying or checks.
 * Null lists stay null, and a caller editing a returned list edits the bean itself. No field has
 * @SerializedName, so under a field-name mapping such as Gson's default each key must be spelled
 * exactly like its field, capitals and underscores included.
 */
package com.lannovia.thousandday_android.model.bean.caretaker;

import java.util.List;

public class ReservationInfoBean {

    private NurseInfoBean nurse_info;
    /**
     * The list keeps whatever order it was given. Nothing here sorts, filters or removes duplicate
     * weeks.
     */
    private List<WeekInfoBean> week_info;

    public NurseInfoBean getNurse_info() {
        return nurse_info;
    }

    public List<WeekInfoBean> getWeek_info() {
        return week_info;
    }

    public void setNurse_info(NurseInfoBean nurse_info) {
        this.nurse_info = nurse_info;
    }

    public void setWeek_info(List<WeekInfoBean> week_info) {
        this.week_info = week_info;
    }

    /**
     * nurseId, centerId and meId are Strings rather than numbers, so compare them with equals, not
     * ==.
     */
    public static class NurseInfoBean {

        private String nurseId;
        private String centerId;
        private String meId;
        private String realName;
        private String avatar;
        private String centerName;

        public String getNurseId() {
            return nurseId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCenterId() {
            return centerId;
        }

        public String getCenterName() {
            return centerName;
        }

        public String getMeId() {
            return meId;
        }

        public String getRealName() {
            return realName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCenterId(String centerId) {
            this.centerId = centerId;
        }

        public void setCenterName(String centerName) {
            this.centerName = centerName;
        }

        public void setMeId(String meId) {
            this.meId = meId;
        }

        public void setNurseId(String nurseId) {
            this.nurseId = nurseId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }

    public static class WeekInfoBean {

        private String We_WeId;
        private String We_Title;
        /**
         * Stored as an int, not a boolean, with no range check. Any value that arrives reads back
         * unchanged, and an unset value is 0.
         */
        private int is_reservation;
        private List<TimeConfBean> time_conf;

        public int getIs_reservation() {
            return is_reservation;
        }

        public List<TimeConfBean> getTime_conf() {
            return time_conf;
        }

        public String getWe_Title() {
            return We_Title;
        }

        public String getWe_WeId() {
            return We_WeId;
        }

        public void setIs_reservation(int is_reservation) {
            this.is_reservation = is_reservation;
        }

        public void setTime_conf(List<TimeConfBean> time_conf) {
            this.time_conf = time_conf;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, which is why
         * the bare name We_Title resolves to the field. Renaming the parameter to We_Title would
         * turn this into a self-assignment that leaves the field unchanged.
         */
        public void setWe_Title(String we_Title) {
            We_Title = we_Title;
        }

        public void setWe_WeId(String we_WeId) {
            We_WeId = we_WeId;
        }

        /**
         * Nested inside WeekInfoBean, so outside code refers to it as
         * ReservationInfoBean.WeekInfoBean.TimeConfBean.
         */
        public static class TimeConfBean {

            private String Sc_ScId;
            private String Sc_WeId;
            /**
             * Sc_Apm, Sc_Node and is_reservation_day are ints that read 0 when unset. The two ids
             * and Sc_time are Strings that read null.
             */
            private int Sc_Apm;
            private int Sc_Node;
            private String Sc_time;
            private int is_reservation_day;

            public int getIs_reservation_day() {
                return is_reservation_day;
            }

            public int getSc_Apm() {
                return Sc_Apm;
            }

            public int getSc_Node() {
                return Sc_Node;
            }

            public String getSc_ScId() {
                return Sc_ScId;
            }

            public String getSc_WeId() {
                return Sc_WeId;
            }

            public String getSc_time() {
                return Sc_time;
            }

            public void setIs_reservation_day(int is_reservation_day) {
                this.is_reservation_day = is_reservation_day;
            }

            /**
             * As in the week setters, only the case of the first letter separates parameter from
             * field, so the unqualified assignment writes the field.
             */
            public void setSc_Apm(int sc_Apm) {
                Sc_Apm = sc_Apm;
            }

            public void setSc_Node(int sc_Node) {
                Sc_Node = sc_Node;
            }

            public void setSc_ScId(String sc_ScId) {
                Sc_ScId = sc_ScId;
            }

            public void setSc_WeId(String sc_WeId) {
                Sc_WeId = sc_WeId;
            }

            public void setSc_time(String sc_time) {
                Sc_time = sc_time;
            }
        }
    }
}
