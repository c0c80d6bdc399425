/*
 * Read-only record for the chapter screen, covering the media, the description and sharing text,
 * and the user's test counters. Only getters exist; absent strings read null and absent ints read
 * 0.
 */
package com.lannovia.thousandday_android.model.bean.course;

import com.lannovia.thousandday_android.model.bean.other.VideoNode;

import java.util.List;

/**
 * One chapter with its video, courseware and the user's test progress on it.
 */
public class ChapterDetailBean {

    private String title;
    private String cover;
    private String profile;
    private String location;
    private String courseware;
    private String sharingCourseInfo;
    /**
     * type, cate_id and collection are ints that read 0 when absent.
     */
    private int type;
    private int cate_id;
    private int collection;
    /**
     * The test counters (totalexam, num, answered, currect, examState) are separate ints; nothing
     * here ties them together, so any arithmetic on them happens in the caller.
     */
    private int totalexam;
    private int num;
    private int answered;
    private int currect;
    private int examState;
    /**
     * Same VideoNode type as the videos in CourseDetailBean; null when absent.
     */
    private List<VideoNode> video_time_node;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getProfile() {
        return profile;
    }

    public String getLocation() {
        return location;
    }

    public String getCourseware() {
        return courseware;
    }

    public String getSharingCourseInfo() {
        return sharingCourseInfo;
    }

    public int getType() {
        return type;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getCollection() {
        return collection;
    }

    public int getTotalexam() {
        return totalexam;
    }

    public int getNum() {
        return num;
    }

    public int getAnswered() {
        return answered;
    }

    public int getCurrect() {
        return currect;
    }

    public int getExamState() {
        return examState;
    }

    public List<VideoNode> getVideo_time_node() {
        return video_time_node;
    }
}
