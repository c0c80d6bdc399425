/*
 * Holds one remark and, through replyList, the remarks nested under it, forming a tree in which
 * every node is a RemarkBean. The Rl_ fields bind to server keys through @SerializedName.
 * memberList, is_thumb, replyList, nextLevelCount, isAllLoad, isShowHide, created_at and
 * updated_at have no annotation. The two booleans change only through their setters. Marking the
 * class Serializable lets it be written with Java serialization.
 */
package com.lannovia.thousandday_android.model.bean.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RemarkBean implements Serializable {

    @SerializedName("Rl_Id")
    private int rl_Id;
    @SerializedName("Rl_ClId")
    private String rl_ClId;
    @SerializedName("Rl_Type")
    private int rl_Type;
    @SerializedName("Rl_Uid")
    private int rl_Uid;
    @SerializedName("Rl_RlId")
    private String rl_RlId;
    @SerializedName("Rl_MeId")
    private String rl_MeId;
    @SerializedName("Rl_NickName")
    private String rl_NickName;
    @SerializedName("Rl_Avatar")
    private String rl_Avatar;
    @SerializedName("Rl_Content")
    private String rl_Content;
    @SerializedName("Rl_Parent_RlId")
    private String rl_Parent_RlId;
    @SerializedName("Rl_Reply")
    private String rl_Reply;
    @SerializedName("Rl_Is_Top")
    private int rl_Is_Top;
    @SerializedName("Rl_Thumbs_Num")
    private int rl_Thumbs_Num;
    @SerializedName("Rl_Status")
    private int rl_Status;
    @SerializedName("Rl_Create_Time")
    private String rl_Create_Time;
    /**
     * Typed Object, so whatever the parser produces for this key is kept unchanged. Check its
     * runtime type before use.
     */
    @SerializedName("Rl_Update_Time")
    private Object rl_Update_Time;
    private List<MemberBean> memberList;
    private int is_thumb;
    /*
        子评论
         */
    private List<RemarkBean> replyList;
    /**
     * Stored independently of replyList, and nothing here keeps the two in step. A count of 5
     * alongside a list of 2 is a state this class allows.
     */
    private int nextLevelCount;
    /*
    是否全部加载
     */
    private boolean isAllLoad;
    /**
     * Like isAllLoad, this starts false on every new instance and changes only through its setter.
     * The getter keeps the is prefix (isShowHide), while the setter drops it (setShowHide).
     */
    private boolean isShowHide;
    /**
     * created_at and updated_at are separate from Rl_Create_Time and Rl_Update_Time. They have
     * getters but no setters, so only code that writes the fields directly can fill them.
     */
    private String created_at;
    private String updated_at;

    /**
     * Sets only content, nickname and avatar. Ints stay 0, the other strings and both lists stay
     * null, and the booleans stay false, so a remark built this way has no ids and no replyList.
     */
    public RemarkBean(String rl_Content, String rl_NickName, String rl_Avatar) {
        this.rl_Content = rl_Content;
        this.rl_NickName = rl_NickName;
        this.rl_Avatar = rl_Avatar;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIs_thumb() {
        return is_thumb;
    }

    public List<MemberBean> getMemberList() {
        return memberList;
    }

    public int getNextLevelCount() {
        return nextLevelCount;
    }

    public List<RemarkBean> getReplyList() {
        return replyList;
    }

    public String getRl_Avatar() {
        return rl_Avatar;
    }

    public String getRl_ClId() {
        return rl_ClId;
    }

    public String getRl_Content() {
        return rl_Content;
    }

    public String getRl_Create_Time() {
        return rl_Create_Time;
    }

    public int getRl_Id() {
        return rl_Id;
    }

    public int getRl_Is_Top() {
        return rl_Is_Top;
    }

    public String getRl_MeId() {
        return rl_MeId;
    }

    public String getRl_NickName() {
        return rl_NickName;
    }

    public String getRl_Parent_RlId() {
        return rl_Parent_RlId;
    }

    public String getRl_Reply() {
        return rl_Reply;
    }

    public String getRl_RlId() {
        return rl_RlId;
    }

    public int getRl_Status() {
        return rl_Status;
    }

    public int getRl_Thumbs_Num() {
        return rl_Thumbs_Num;
    }

    public int getRl_Type() {
        return rl_Type;
    }

    public int getRl_Uid() {
        return rl_Uid;
    }

    public Object getRl_Update_Time() {
        return rl_Update_Time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isAllLoad() {
        return isAllLoad;
    }

    public boolean isShowHide() {
        return isShowHide;
    }

    /**
     * The parameter allLoad is spelled differently from the field, so the bare name isAllLoad
     * reaches the field. Naming the parameter isAllLoad would make this a self-assignment that
     * changes nothing.
     */
    public void setAllLoad(boolean allLoad) {
        isAllLoad = allLoad;
    }

    public void setIs_thumb(int is_thumb) {
        this.is_thumb = is_thumb;
    }

    public void setNextLevelCount(int nextLevelCount) {
        this.nextLevelCount = nextLevelCount;
    }

    /**
     * Stores the caller's list reference without copying it. Later edits to that list show up in
     * this remark's replies, and passing null clears them.
     */
    public void setReplyList(List<RemarkBean> replyList) {
        this.replyList = replyList;
    }

    public void setRl_ClId(String rl_ClId) {
        this.rl_ClId = rl_ClId;
    }

    public void setRl_Content(String rl_Content) {
        this.rl_Content = rl_Content;
    }

    public void setRl_Create_Time(String rl_Create_Time) {
        this.rl_Create_Time = rl_Create_Time;
    }

    public void setRl_Id(int rl_Id) {
        this.rl_Id = rl_Id;
    }

    public void setRl_Is_Top(int rl_Is_Top) {
        this.rl_Is_Top = rl_Is_Top;
    }

    public void setRl_MeId(String rl_MeId) {
        this.rl_MeId = rl_MeId;
    }

    public void setRl_NickName(String rl_NickName) {
        this.rl_NickName = rl_NickName;
    }

    public void setRl_Parent_RlId(String rl_Parent_RlId) {
        this.rl_Parent_RlId = rl_Parent_RlId;
    }

    public void setRl_Reply(String rl_Reply) {
        this.rl_Reply = rl_Reply;
    }

    public void setRl_RlId(String rl_RlId) {
        this.rl_RlId = rl_RlId;
    }

    public void setRl_Status(int rl_Status) {
        this.rl_Status = rl_Status;
    }

    public void setRl_Thumbs_Num(int rl_Thumbs_Num) {
        this.rl_Thumbs_Num = rl_Thumbs_Num;
    }

    public void setRl_Type(int rl_Type) {
        this.rl_Type = rl_Type;
    }

    public void setRl_Update_Time(Object rl_Update_Time) {
        this.rl_Update_Time = rl_Update_Time;
    }

    public void setShowHide(boolean showHide) {
        isShowHide = showHide;
    }
}
