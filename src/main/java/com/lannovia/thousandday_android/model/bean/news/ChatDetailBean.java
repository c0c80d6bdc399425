/*
 * Holds one chat conversation as Gson reads it from JSON: a Send block and a Recrption block, each
 * describing a participant with shared keys such as Me_MeId, Me_NickName and Me_Avatar, plus the
 * list of ConversationBean messages. Both nested classes are static, so Gson can build them
 * without an enclosing ChatDetailBean instance. A getter returns null when its key was absent, or
 * 0 for an int field. The setters only replace references and nothing here validates or copies
 * values.
 */
package com.lannovia.thousandday_android.model.bean.news;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息聊天详情实体
 */
public class ChatDetailBean {

    /**
     * No annotation on this field or the next two, so their JSON keys are their own field names
     * under Gson's default naming.
     */
    private Send send;
    private Recrption recrption;

    /**
     * Only deserialization fills this list, since it has no setter; getConversation returns this
     * same list instance, so any change made through it is seen by every holder of the bean.
     */
    private List<ConversationBean> conversation;

    public List<ConversationBean> getConversation() {
        return conversation;
    }

    public Recrption getRecrption() {
        return recrption;
    }

    public Send getSend() {
        return send;
    }

    public void setRecrption(Recrption recrption) {
        this.recrption = recrption;
    }

    public void setSend(Send send) {
        this.send = send;
    }

    /**
     * Each field maps to the capitalised key written in its annotation, so a Java field can be
     * renamed without changing which JSON key it reads.
     */
    public static class Send {

        @SerializedName("Is_Name")
        private String is_Name;
        @SerializedName("Is_Village")
        private String is_Village;
        @SerializedName("Me_Avatar")
        private String me_Avatar;
        /**
         * Parsed as an int here, whereas Recrption reads the same Me_Identity key into a String; a
         * non-numeric value would make Gson fail on this field.
         */
        @SerializedName("Me_Identity")
        private int me_Identity;
        @SerializedName("Me_InstId")
        private String me_InstId;
        @SerializedName("Me_MeId")
        private String me_MeId;
        @SerializedName("Me_NickName")
        private String me_NickName;
        @SerializedName("Me_Phone")
        private String me_Phone;

        public String getIs_Name() {
            return is_Name;
        }

        public String getIs_Village() {
            return is_Village;
        }

        public String getMe_Avatar() {
            return me_Avatar;
        }

        public int getMe_Identity() {
            return me_Identity;
        }

        public String getMe_InstId() {
            return me_InstId;
        }

        public String getMe_MeId() {
            return me_MeId;
        }

        public String getMe_NickName() {
            return me_NickName;
        }

        public String getMe_Phone() {
            return me_Phone;
        }

        public void setIs_Name(String is_Name) {
            this.is_Name = is_Name;
        }

        public void setIs_Village(String is_Village) {
            this.is_Village = is_Village;
        }

        public void setMe_Avatar(String me_Avatar) {
            this.me_Avatar = me_Avatar;
        }

        public void setMe_Identity(int me_Identity) {
            this.me_Identity = me_Identity;
        }

        public void setMe_InstId(String me_InstId) {
            this.me_InstId = me_InstId;
        }

        public void setMe_MeId(String me_MeId) {
            this.me_MeId = me_MeId;
        }

        public void setMe_NickName(String me_NickName) {
            this.me_NickName = me_NickName;
        }

        public void setMe_Phone(String me_Phone) {
            this.me_Phone = me_Phone;
        }
    }

    /**
     * Repeats Send's keys and adds Ce_CeName and Me_RealName; Ce_CeName, Me_RealName and
     * me_Identity have getters but no setters, so only deserialization sets them.
     */
    public static class Recrption {

        /**
         * No annotation, so the field name Ce_CeName itself is the JSON key; its capitalisation is
         * what makes it match.
         */
        private String Ce_CeName;
        @SerializedName("Is_Name")
        private String is_Name;
        @SerializedName("Is_Village")
        private String is_Village;
        @SerializedName("Me_Avatar")
        private String me_Avatar;
        /**
         * Kept as a String, so both a JSON number and text load into it without a parse error,
         * unlike the int used in Send.
         */
        @SerializedName("Me_Identity")
        private String me_Identity;
        @SerializedName("Me_InstId")
        private String me_InstId;
        @SerializedName("Me_MeId")
        private String me_MeId;
        @SerializedName("Me_NickName")
        private String me_NickName;
        /**
         * Like Ce_CeName, bound by its own capitalised field name rather than by an annotation.
         */
        private String Me_RealName;
        @SerializedName("Me_Phone")
        private String me_Phone;

        public String getCe_CeName() {
            return Ce_CeName;
        }

        public String getIs_Name() {
            return is_Name;
        }

        public String getIs_Village() {
            return is_Village;
        }

        public String getMe_Avatar() {
            return me_Avatar;
        }

        public String getMe_Identity() {
            return me_Identity;
        }

        public String getMe_InstId() {
            return me_InstId;
        }

        public String getMe_MeId() {
            return me_MeId;
        }

        public String getMe_NickName() {
            return me_NickName;
        }

        public String getMe_Phone() {
            return me_Phone;
        }

        public String getMe_RealName() {
            return Me_RealName;
        }

        public void setIs_Name(String is_Name) {
            this.is_Name = is_Name;
        }

        public void setIs_Village(String is_Village) {
            this.is_Village = is_Village;
        }

        public void setMe_Avatar(String me_Avatar) {
            this.me_Avatar = me_Avatar;
        }

        public void setMe_InstId(String me_InstId) {
            this.me_InstId = me_InstId;
        }

        public void setMe_MeId(String me_MeId) {
            this.me_MeId = me_MeId;
        }

        public void setMe_NickName(String me_NickName) {
            this.me_NickName = me_NickName;
        }

        public void setMe_Phone(String me_Phone) {
            this.me_Phone = me_Phone;
        }
    }
}
