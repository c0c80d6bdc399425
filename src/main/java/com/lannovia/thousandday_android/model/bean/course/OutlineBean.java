/*
 * One outline row with a title, a type and two ids. Which id is filled depends on type, so check
 * getType before reading getCourse_id or getSection_id; the other id may be null.
 */
package com.lannovia.thousandday_android.model.bean.course;

/**
 * One row of a course outline: type 1 plain, 2 a course (course_id), 3 a section (section_id).
 */
public class OutlineBean {

    private String title;
    private int type;
    private String course_id;
    private String section_id;
    private int is_play;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public int getIs_play() {
        return is_play;
    }
}
