/*
 * Carries the schedule totals as ints and the learned courses one level down in Course.
 */
package com.lannovia.thousandday_android.model.bean.course;

import java.util.List;

/**
 * The study schedule: totals and one page of learned courses.
 */
public class ScheduleBean {

    private int studydays;
    private int studycourse;
    private int totalexam;
    private Course course;

    public int getStudydays() {
        return studydays;
    }

    public int getStudycourse() {
        return studycourse;
    }

    public int getTotalexam() {
        return totalexam;
    }

    public Course getCourse() {
        return course;
    }

    /**
     * Nested wrapper, so callers read getCourse().getData(), and either step may return null.
     */
    public static class Course {

        private List<LearnListBean> data;

        public List<LearnListBean> getData() {
            return data;
        }
    }
}
