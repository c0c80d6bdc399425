/*
 * Groups a baby's record and its carer's contact details into two static nested objects, bound by
 * name from nested baby_info and carer_info objects. Either getter returns null when its object
 * was never set.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class MomToDoListDetailBean {

    private BabyInfo baby_info;
    private CarerInfo carer_info;

    public BabyInfo getBaby_info() {
        return baby_info;
    }

    public CarerInfo getCarer_info() {
        return carer_info;
    }

    /**
     * Replaces the nested object wholesale; the bean stores the reference it is given, so later
     * edits to that BabyInfo also show here.
     */
    public void setBaby_info(BabyInfo baby_info) {
        this.baby_info = baby_info;
    }

    public void setCarer_info(CarerInfo carer_info) {
        this.carer_info = carer_info;
    }

    /**
     * BabyInfo keeps baby_id and center_id as Strings but cid and bid as ints, so a missing int
     * stays 0 while a missing String stays null.
     */
    public static class BabyInfo {

        private String baby_id;
        private String baby_name;
        private String birth_day;
        private String sex;
        private String baby_img;
        /**
         * baby_create_time, baby_update_time, cid and bid have getters but no setters, so only
         * reflection fills them.
         */
        private String baby_create_time;
        private String baby_update_time;
        private String mother_name;
        private String nurser_name;
        private int cid;
        private int bid;
        private String center_name;
        private String center_id;
        private String createUser;

        public String getBaby_id() {
            return baby_id;
        }

        public String getBaby_name() {
            return baby_name;
        }

        /**
         * birth_day is a plain String; nothing here enforces a format, so any date arithmetic must
         * parse it first.
         */
        public String getBirth_day() {
            return birth_day;
        }

        public String getSex() {
            return sex;
        }

        public String getBaby_img() {
            return baby_img;
        }

        public String getBaby_create_time() {
            return baby_create_time;
        }

        public String getBaby_update_time() {
            return baby_update_time;
        }

        public String getMother_name() {
            return mother_name;
        }

        public String getNurser_name() {
            return nurser_name;
        }

        public int getCid() {
            return cid;
        }

        public int getBid() {
            return bid;
        }

        public String getCenter_name() {
            return center_name;
        }

        public String getCenter_id() {
            return center_id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setBaby_id(String baby_id) {
            this.baby_id = baby_id;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setBaby_img(String baby_img) {
            this.baby_img = baby_img;
        }

        public void setMother_name(String mother_name) {
            this.mother_name = mother_name;
        }

        public void setNurser_name(String nurser_name) {
            this.nurser_name = nurser_name;
        }

        public void setCenter_name(String center_name) {
            this.center_name = center_name;
        }

        public void setCenter_id(String center_id) {
            this.center_id = center_id;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }
    }

    /**
     * CarerInfo holds carer_id as an int with no setter, so code can change only the name and
     * phone after population.
     */
    public static class CarerInfo {

        private int carer_id;
        private String carer_name;
        private String phone;

        public int getCarer_id() {
            return carer_id;
        }

        public String getCarer_name() {
            return carer_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setCarer_name(String carer_name) {
            this.carer_name = carer_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
