/*
 * Holds a notice's title, creation time and content; create_time stays the String received, and no
 * date parsing is done here.
 */
package com.lannovia.thousandday_android.model.bean.mine;

/**
 * One system notice.
 */
public class NewsListBean {

    private String title;
    private String create_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }
}
