/*
 * Holds one baby's record: the names of the baby, carer and nurse, class and month-week text, an
 * int look_count and a class_title list of ClassTitle entries. Fields bind by their own names.
 * class_info, month_week_number, baby_class_time and baby_id have getters only, so reflection
 * alone fills them.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class OnLineOneToOneBean {

    private String baby_name;
    private String baby_birth;
    private String carer_name;
    private String nurse_name;
    private String class_info;
    private String month_week;
    private String month_week_number;
    private String baby_class_time;
    private String create_user;
    private String baby_id;
    /**
     * look_count is the only int here, so a missing value reads as 0 instead of null, and callers
     * cannot tell it apart from a real zero.
     */
    private int look_count;
    private List<ClassTitle> class_title;

    public String getBaby_name() {
        return baby_name;
    }

    public String getBaby_birth() {
        return baby_birth;
    }

    public String getCarer_name() {
        return carer_name;
    }

    public String getNurse_name() {
        return nurse_name;
    }

    public String getClass_info() {
        return class_info;
    }

    public String getMonth_week() {
        return month_week;
    }

    public String getMonth_week_number() {
        return month_week_number;
    }

    public String getBaby_class_time() {
        return baby_class_time;
    }

    public String getCreate_user() {
        return create_user;
    }

    public String getBaby_id() {
        return baby_id;
    }

    public int getLook_count() {
        return look_count;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean; it is null when the data
     * had no class_title.
     */
    public List<ClassTitle> getClass_title() {
        return class_title;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setBaby_birth(String baby_birth) {
        this.baby_birth = baby_birth;
    }

    public void setCarer_name(String carer_name) {
        this.carer_name = carer_name;
    }

    public void setNurse_name(String nurse_name) {
        this.nurse_name = nurse_name;
    }

    public void setMonth_week(String month_week) {
        this.month_week = month_week;
    }

    public void setCreate_user(String create_user) {
        this.create_user = create_user;
    }

    public void setLook_count(int look_count) {
        this.look_count = look_count;
    }

    public void setClass_title(List<ClassTitle> class_title) {
        this.class_title = class_title;
    }

    public static class ClassTitle {

        private String title;
        /**
         * video_proportion is kept as a String, not a number, so callers must parse it before any
         * arithmetic.
         */
        private String video_proportion;

        public String getTitle() {
            return title;
        }

        public String getVideo_proportion() {
            return video_proportion;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_proportion(String video_proportion) {
            this.video_proportion = video_proportion;
        }
    }
}
