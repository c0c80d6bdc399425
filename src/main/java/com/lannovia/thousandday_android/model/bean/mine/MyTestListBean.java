/*
 * Holds one exam paper list entry: an int id, title and reid strings, and a list of TestBean
 * items.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import com.lannovia.thousandday_android.model.bean.course.TestBean;

import java.util.List;

/**
 * 我的考试
 * 考卷列表
 */

public class MyTestListBean {

    private int id;
    private String title;
    private String reid;
    /**
     * No setter exists for this list, so it stays null unless set by other means; callers should
     * check it before iterating.
     */
    private List<TestBean> examlist;

    public List<TestBean> getExamlist() {
        return examlist;
    }

    public int getId() {
        return id;
    }

    public String getReid() {
        return reid;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
