/*
 * Holds one tag with a numeric id, a string taid, a title, an int state and an image reference,
 * each bound by its field name from JSON.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * 干预标签
 */
public class TagListBean {

    private int id;
    private String taid;
    private String title;
    private int    state;
    /**
     * The only field without a setter, so only deserialization fills it.
     */
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getState() {
        return state;
    }

    public String getTaid() {
        return taid;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaid(String taid) {
        this.taid = taid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
