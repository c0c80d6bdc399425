/*
 * Groups the detail of one to-do item: a BabyInfoBean with the baby's record, an InfoBean with
 * contact and reservation data, and the item's id and int status. The outer bean only links these
 * objects; the nested beans are static classes that are built and filled separately, then attached
 * through setBabyInfo and setInfo. No method copies or validates, so the getters return the same
 * nested instances, and changes made through them show up in this bean.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ToDoListDetailBean {

    /**
     * Null until setBabyInfo runs, so on a fresh bean getBabyInfo().getBaby_name() throws
     * NullPointerException.
     */
    private BabyInfoBean babyInfo;
    private InfoBean info;
    private String need_id;
    /**
     * Defaults to 0 and is independent of the Nw_Need_Type and Rn_Status codes held in the nested
     * beans.
     */
    private int need_status;

    public BabyInfoBean getBabyInfo() {
        return babyInfo;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getNeed_id() {
        return need_id;
    }

    public int getNeed_status() {
        return need_status;
    }

    public void setBabyInfo(BabyInfoBean babyInfo) {
        this.babyInfo = babyInfo;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setNeed_id(String need_id) {
        this.need_id = need_id;
    }

    public static class BabyInfoBean {

        private String baby_name;
        private String baby_img;
        private int baby_sex;
        /**
         * Dates and times such as this one, Bi_create_time and Bi_update_time are stored as
         * Strings, so their format is whatever was stored, and any date comparison needs parsing
         * by the caller.
         */
        private String baby_birth_day;
        private String mother;
        private String Bi_Companion_Mother;
        private String Bi_nurtur;
        private String Bi_create_time;
        private String nurse;
        private String baby_create_user;
        private String center_name;
        private String Bi_update_time;
        /**
         * Int code that defaults to 0; it is a separate value from the outer need_status and is
         * not kept in sync with it.
         */
        private int Nw_Need_Type;

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_img() {
            return baby_img;
        }

        public int getBaby_sex() {
            return baby_sex;
        }

        public String getBaby_birth_day() {
            return baby_birth_day;
        }

        public String getMother() {
            return mother;
        }

        public String getBi_Companion_Mother() {
            return Bi_Companion_Mother;
        }

        public String getBi_nurtur() {
            return Bi_nurtur;
        }

        public String getBi_create_time() {
            return Bi_create_time;
        }

        public String getNurse() {
            return nurse;
        }

        public String getBaby_create_user() {
            return baby_create_user;
        }

        public String getCenter_name() {
            return center_name;
        }

        public String getBi_update_time() {
            return Bi_update_time;
        }

        public int getNw_Need_Type() {
            return Nw_Need_Type;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public void setBaby_img(String baby_img) {
            this.baby_img = baby_img;
        }

        public void setBaby_sex(int baby_sex) {
            this.baby_sex = baby_sex;
        }

        public void setBi_Companion_Mother(String Bi_Companion_Mother) {
            this.Bi_Companion_Mother = Bi_Companion_Mother;
        }

        public void setBi_nurtur(String Bi_nurtur) {
            this.Bi_nurtur = Bi_nurtur;
        }

        public void setBi_create_time(String Bi_create_time) {
            this.Bi_create_time = Bi_create_time;
        }

        public void setNurse(String nurse) {
            this.nurse = nurse;
        }

        public void setCenter_name(String center_name) {
            this.center_name = center_name;
        }

        public void setNw_Need_Type(int Nw_Need_Type) {
            this.Nw_Need_Type = Nw_Need_Type;
        }
    }

    /**
     * Static nested class holding contact and reservation values, attached to the outer bean
     * through setInfo.
     */
    public static class InfoBean {

        private int Rn_Status;
        private String Ci_Parent_Name;
        /**
         * Stored as a String, so leading zeros or a plus sign in a stored number are kept, which
         * an int field would lose.
         */
        private String Ci_Phone;
        /**
         * A String rather than a number, so it can hold non-digit characters, and comparing two
         * values is a text comparison.
         */
        private String Rn_Reservation_Num;
        private String Rn_Reservation_Time;
        private String zhouqi;
        private String shijianduan;

        public int getRn_Status() {
            return Rn_Status;
        }

        public String getCi_Parent_Name() {
            return Ci_Parent_Name;
        }

        public String getCi_Phone() {
            return Ci_Phone;
        }

        public String getRn_Reservation_Num() {
            return Rn_Reservation_Num;
        }

        public String getRn_Reservation_Time() {
            return Rn_Reservation_Time;
        }

        public String getZhouqi() {
            return zhouqi;
        }

        public String getShijianduan() {
            return shijianduan;
        }

        public void setRn_Status(int Rn_Status) {
            this.Rn_Status = Rn_Status;
        }

        public void setCi_Parent_Name(String Ci_Parent_Name) {
            this.Ci_Parent_Name = Ci_Parent_Name;
        }

        public void setCi_Phone(String Ci_Phone) {
            this.Ci_Phone = Ci_Phone;
        }

        public void setRn_Reservation_Num(String Rn_Reservation_Num) {
            this.Rn_Reservation_Num = Rn_Reservation_Num;
        }

        public void setRn_Reservation_Time(String Rn_Reservation_Time) {
            this.Rn_Reservation_Time = Rn_Reservation_Time;
        }

    }
}
