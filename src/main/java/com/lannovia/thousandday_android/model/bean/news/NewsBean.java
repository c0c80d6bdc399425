/*
 * Holds one entry of the messages list as Gson reads it: the sender's avatar and nickname, the
 * message title, content, creation time, status and type, plus two ids, a remark type and a member
 * list. Each annotated field maps to a capitalised JSON key, so the Java names can change while
 * the keys must stay exactly as written. The creation time is kept as a raw string and is not
 * parsed here.
 */
package com.lannovia.thousandday_android.model.bean.news;

import com.lannovia.thousandday_android.model.bean.circle.MemberBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息中心返回
 */
public class NewsBean {

    @SerializedName("Me_Avatar")
    private String me_Avatar;
    @SerializedName("Me_NickName")
    private String me_NickName;
    @SerializedName("Ms_Content")
    private String ms_Content;
    @SerializedName("Ms_Create_Time")
    private String ms_Create_Time;
    @SerializedName("Ms_From_MeId")
    private String ms_From_MeId;
    /**
     * Ints default to 0 when the key is missing, so a status or type of 0 cannot be told apart
     * from an absent one.
     */
    @SerializedName("Ms_Status")
    private int ms_Status;
    @SerializedName("Ms_Title")
    private String ms_Title;
    @SerializedName("Ms_Type")
    private int ms_Type;

    /**
     * No annotation, so it is bound under the key memberList; the getter returns the parsed list
     * itself, which is null when the key is absent.
     */
    private List<MemberBean> memberList;

    /**
     * This field, ms_RlId and ms_Remark_Type have getters but no setters, so only deserialization
     * fills them.
     */
    @SerializedName("Ms_ClId")
    private String ms_ClId;
    @SerializedName("Ms_RlId")
    private String ms_RlId;
    @SerializedName("Ms_Remark_Type")
    private int ms_Remark_Type;

    public String getMe_Avatar() {
        return me_Avatar;
    }

    public String getMe_NickName() {
        return me_NickName;
    }

    public List<MemberBean> getMemberList() {
        return memberList;
    }

    public String getMs_ClId() {
        return ms_ClId;
    }

    public String getMs_Content() {
        return ms_Content;
    }

    public String getMs_Create_Time() {
        return ms_Create_Time;
    }

    public String getMs_From_MeId() {
        return ms_From_MeId;
    }

    public int getMs_Remark_Type() {
        return ms_Remark_Type;
    }

    public String getMs_RlId() {
        return ms_RlId;
    }

    public int getMs_Status() {
        return ms_Status;
    }

    public String getMs_Title() {
        return ms_Title;
    }

    public int getMs_Type() {
        return ms_Type;
    }

    public void setMe_Avatar(String me_Avatar) {
        this.me_Avatar = me_Avatar;
    }

    public void setMe_NickName(String me_NickName) {
        this.me_NickName = me_NickName;
    }

    public void setMs_Content(String ms_Content) {
        this.ms_Content = ms_Content;
    }

    public void setMs_Create_Time(String ms_Create_Time) {
        this.ms_Create_Time = ms_Create_Time;
    }

    public void setMs_From_MeId(String ms_From_MeId) {
        this.ms_From_MeId = ms_From_MeId;
    }

    public void setMs_Status(int ms_Status) {
        this.ms_Status = ms_Status;
    }

    public void setMs_Title(String ms_Title) {
        this.ms_Title = ms_Title;
    }

    public void setMs_Type(int ms_Type) {
        this.ms_Type = ms_Type;
    }
}
