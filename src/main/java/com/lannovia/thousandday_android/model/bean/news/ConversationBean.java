/*
 * Describes one message in a conversation, either read by Gson from the server or built locally
 * through the constructor. Gson binds each field by its own name or by the key in its annotation.
 * A message made with the constructor carries only the sender, type, image type and content;
 * everything else stays null or 0 unless set afterwards, and s, r, information_state, image_type
 * and Me_MrId have no setters at all.
 */
package com.lannovia.thousandday_android.model.bean.news;

import com.google.gson.annotations.SerializedName;

/**
 * 二级消息实体
 */
public class ConversationBean {

    // field names are the JSON keys
    private String s;
    private String r;
    private String info_time;
    private String information_content;
    /**
     * An absent key leaves this and the other int fields at 0, so 0 cannot be told apart from a
     * missing value.
     */
    private int information_state;
    private int information_type;
    private int noread;
    /**
     * No annotation, so it is bound under the exact key Me_MrId and is only filled by
     * deserialization.
     */
    private String Me_MrId;
    private int image_type;

    @SerializedName("Me_Avatar")
    private String me_Avatar;
    @SerializedName("Me_NickName")
    private String me_NickName;

    /**
     * Stores the sender argument in s. With no no-argument constructor present, Gson creates
     * parsed instances without running this constructor, so it affects only locally built
     * messages.
     */
    public ConversationBean(String sender, int information_type,int image_type, String information_content) {
        this.s = sender;
        this.information_content = information_content;
        this.information_type = information_type;
        this.image_type = image_type;
    }

    public int getImage_type() {
        return image_type;
    }

    public String getInfo_time() {
        return info_time;
    }

    public String getInformation_content() {
        return information_content;
    }

    public int getInformation_state() {
        return information_state;
    }

    public int getInformation_type() {
        return information_type;
    }

    public String getMe_Avatar() {
        return me_Avatar;
    }

    public String getMe_MrId() {
        return Me_MrId;
    }

    public String getMe_NickName() {
        return me_NickName;
    }

    public int getNoread() {
        return noread;
    }

    public String getR() {
        return r;
    }

    public String getS() {
        return s;
    }

    public void setInfo_time(String info_time) {
        this.info_time = info_time;
    }

    public void setInformation_content(String information_content) {
        this.information_content = information_content;
    }

    public void setInformation_type(int information_type) {
        this.information_type = information_type;
    }

    public void setMe_Avatar(String me_Avatar) {
        this.me_Avatar = me_Avatar;
    }

    public void setMe_NickName(String me_NickName) {
        this.me_NickName = me_NickName;
    }

    public void setNoread(int noread) {
        this.noread = noread;
    }
}
