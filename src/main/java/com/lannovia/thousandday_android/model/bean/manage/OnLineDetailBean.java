/*
 * Models a detail record in four parts: a class summary with carer contact details, a status
 * block, the baby's profile, and class_three_week, a list of named groups that each hold DataBean
 * entries. Each part is a static nested class bound by field name, so the nested objects map to
 * baby_class, baby_status, baby_info and class_three_week. Getters hand back the stored objects
 * and lists themselves, so a caller that edits them edits this bean. Any part absent from the data
 * stays null, and every leaf value in the structure is a String.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class OnLineDetailBean {

    private BabyClassBean baby_class;
    private BabyStatusBean baby_status;
    private BabyInfoBean baby_info;
    private List<ClassThreeWeekBean> class_three_week;

    public BabyClassBean getBaby_class() {
        return baby_class;
    }

    public BabyStatusBean getBaby_status() {
        return baby_status;
    }

    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    /**
     * Returns null rather than an empty list when class_three_week was absent, so callers that
     * loop over it must check for null first.
     */
    public List<ClassThreeWeekBean> getClass_three_week() {
        return class_three_week;
    }

    /**
     * Stores the given reference without copying, so edits made later through that BabyClassBean
     * show here.
     */
    public void setBaby_class(BabyClassBean baby_class) {
        this.baby_class = baby_class;
    }

    public void setBaby_status(BabyStatusBean baby_status) {
        this.baby_status = baby_status;
    }

    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public void setClass_three_week(List<ClassThreeWeekBean> class_three_week) {
        this.class_three_week = class_three_week;
    }

    /**
     * BabyClassBean keeps carer_name, carer_phone and carer_guanxi beside the class fields, so
     * carer contact details come from this part rather than from BabyInfoBean.
     */
    public static class BabyClassBean {

        private String class_title;
        private String class_number;
        private String class_time;
        private String carer_name;
        private String carer_phone;
        private String carer_guanxi;

        public String getClass_title() {
            return class_title;
        }

        public String getClass_number() {
            return class_number;
        }

        public String getClass_time() {
            return class_time;
        }

        public String getCarer_name() {
            return carer_name;
        }

        public String getCarer_phone() {
            return carer_phone;
        }

        public String getCarer_guanxi() {
            return carer_guanxi;
        }

        public void setClass_title(String class_title) {
            this.class_title = class_title;
        }

        public void setClass_number(String class_number) {
            this.class_number = class_number;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public void setCarer_name(String carer_name) {
            this.carer_name = carer_name;
        }

        public void setCarer_phone(String carer_phone) {
            this.carer_phone = carer_phone;
        }

        public void setCarer_guanxi(String carer_guanxi) {
            this.carer_guanxi = carer_guanxi;
        }
    }

    /**
     * BabyStatusBean keeps baby_week, baby_status and baby_type as Strings, so any comparison on
     * them is a string comparison unless the caller parses them first.
     */
    public static class BabyStatusBean {

        private String baby_week;
        private String baby_status;
        private String baby_type;

        public String getBaby_week() {
            return baby_week;
        }

        public String getBaby_status() {
            return baby_status;
        }

        public String getBaby_type() {
            return baby_type;
        }

        public void setBaby_week(String baby_week) {
            this.baby_week = baby_week;
        }

        public void setBaby_status(String baby_status) {
            this.baby_status = baby_status;
        }

        public void setBaby_type(String baby_type) {
            this.baby_type = baby_type;
        }
    }

    /**
     * BabyInfoBean gives baby_birthday and baby_mother getters but no setters, so those two are
     * filled only by reflection; the other eight fields have both a getter and a setter.
     */
    public static class BabyInfoBean {

        private String baby_name;
        private String baby_img;
        private String baby_sex;
        private String baby_birthday;
        private String baby_center;
        private String baby_nurse;
        private String baby_mother;
        private String baby_create_user;
        private String baby_create_time;
        private String baby_update_time;

        public String getBaby_name() {
            return baby_name;
        }

        public String getBaby_img() {
            return baby_img;
        }

        public String getBaby_sex() {
            return baby_sex;
        }

        public String getBaby_birthday() {
            return baby_birthday;
        }

        public String getBaby_center() {
            return baby_center;
        }

        public String getBaby_nurse() {
            return baby_nurse;
        }

        public String getBaby_mother() {
            return baby_mother;
        }

        public String getBaby_create_user() {
            return baby_create_user;
        }

        public String getBaby_create_time() {
            return baby_create_time;
        }

        public String getBaby_update_time() {
            return baby_update_time;
        }

        public void setBaby_name(String baby_name) {
            this.baby_name = baby_name;
        }

        public void setBaby_img(String baby_img) {
            this.baby_img = baby_img;
        }

        public void setBaby_sex(String baby_sex) {
            this.baby_sex = baby_sex;
        }

        public void setBaby_center(String baby_center) {
            this.baby_center = baby_center;
        }

        public void setBaby_nurse(String baby_nurse) {
            this.baby_nurse = baby_nurse;
        }

        public void setBaby_create_user(String baby_create_user) {
            this.baby_create_user = baby_create_user;
        }

        public void setBaby_create_time(String baby_create_time) {
            this.baby_create_time = baby_create_time;
        }

        public void setBaby_update_time(String baby_update_time) {
            this.baby_update_time = baby_update_time;
        }
    }

    /**
     * ClassThreeWeekBean pairs a class_name with its DataBean list. An empty group arrives as an
     * empty list, while a missing one leaves data null.
     */
    public static class ClassThreeWeekBean {

        private String class_name;
        private List<DataBean> data;

        public String getClass_name() {
            return class_name;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        /**
         * Replaces the whole list reference; it does not merge the new entries with those already
         * held.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String Vi_Identity;
            private String Vi_Class_Name;
            private String Vi_Video_Id;
            private String Vi_Week;
            private String Vi_Month;
            private String Vi_Video_Long;

            public String getVi_Identity() {
                return Vi_Identity;
            }

            public String getVi_Class_Name() {
                return Vi_Class_Name;
            }

            public String getVi_Video_Id() {
                return Vi_Video_Id;
            }

            public String getVi_Week() {
                return Vi_Week;
            }

            public String getVi_Month() {
                return Vi_Month;
            }

            public String getVi_Video_Long() {
                return Vi_Video_Long;
            }

            /**
             * Assigns without this. because the parameter vi_Identity differs in case from the
             * field. Renaming the parameter to match would make this a self-assignment and leave
             * the field unset; the same holds for every Vi_ setter below.
             */
            public void setVi_Identity(String vi_Identity) {
                Vi_Identity = vi_Identity;
            }

            public void setVi_Class_Name(String vi_Class_Name) {
                Vi_Class_Name = vi_Class_Name;
            }

            public void setVi_Video_Id(String vi_Video_Id) {
                Vi_Video_Id = vi_Video_Id;
            }

            public void setVi_Week(String vi_Week) {
                Vi_Week = vi_Week;
            }

            public void setVi_Month(String vi_Month) {
                Vi_Month = vi_Month;
            }

            public void setVi_Video_Long(String vi_Video_Long) {
                Vi_Video_Long = vi_Video_Long;
            }
        }
    }
}
