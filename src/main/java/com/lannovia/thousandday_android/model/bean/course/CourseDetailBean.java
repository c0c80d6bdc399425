/*
 * Holds one course as served: string ids and texts, three int counters, its tags and its chapters
 * in bars. There are no setters or constructor, so each getter returns the field as it was filled,
 * or null or 0 when nothing was.
 */
package com.lannovia.thousandday_android.model.bean.course;

import com.lannovia.thousandday_android.model.bean.other.TagListBean;

import java.util.List;

/**
 * 课程: one course as the course lists and the detail screen show it; bars are its chapters.
 */
public class CourseDetailBean {

    private String reid;
    private String title;
    private String cover;
    private String profile;
    private String sharingcourses;
    private int type;
    private int learned;
    private int collection;
    private List<TagListBean> tags;
    /**
     * The chapters, in the order they were received; null when absent, so check before iterating.
     */
    private List<ChapterBean> bars;

    public String getReid() {
        return reid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getProfile() {
        return profile;
    }

    public String getSharingcourses() {
        return sharingcourses;
    }

    public int getType() {
        return type;
    }

    public int getLearned() {
        return learned;
    }

    public int getCollection() {
        return collection;
    }

    public List<TagListBean> getTags() {
        return tags;
    }

    public List<ChapterBean> getBars() {
        return bars;
    }
}
