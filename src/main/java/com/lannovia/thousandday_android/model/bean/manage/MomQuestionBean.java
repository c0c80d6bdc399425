/*
 * Models a set of questions: top-level fields toy_info, end_time and is_submit, plus a list of
 * Data entries. Each Data entry carries a title, a type, a must flag, its possible answers as
 * SqAnswer items and an answer_result. Gson's @SerializedName binds the capitalised Sq_ keys to
 * the lower-camel fields, while every other field is matched by its own name. The nested classes
 * are static, so a parser can create them without an enclosing MomQuestionBean instance.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MomQuestionBean {

    private String toy_info;
    /**
     * end_time and is_submit are ints here, whereas MomToDoListBean keeps its end_time as a
     * String.
     */
    private int end_time;
    private int is_submit;
    private List<Data> data;

    public String getToy_info() {
        return toy_info;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getIs_submit() {
        return is_submit;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this bean's questions; it is
     * null if the data was never set.
     */
    public List<Data> getData() {
        return data;
    }

    public void setToy_info(String toy_info) {
        this.toy_info = toy_info;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setIs_submit(int is_submit) {
        this.is_submit = is_submit;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("Sq_Is_Must")
        private int sq_Is_Must;
        @SerializedName("Sq_Title")
        private String sq_Title;
        @SerializedName("Sq_Type")
        private int sq_Type;
        @SerializedName("Sq_Answer")
        private List<SqAnswer> sq_Answer;
        private String answer_result;
        /**
         * number has a getter but no setter, so apart from reflective population it cannot be
         * assigned.
         */
        private String number;

        public int getSq_Is_Must() {
            return sq_Is_Must;
        }

        public String getSq_Title() {
            return sq_Title;
        }

        public int getSq_Type() {
            return sq_Type;
        }

        public List<SqAnswer> getSq_Answer() {
            return sq_Answer;
        }

        public String getAnswer_result() {
            return answer_result;
        }

        public String getNumber() {
            return number;
        }

        public void setSq_Is_Must(int sq_Is_Must) {
            this.sq_Is_Must = sq_Is_Must;
        }

        public void setSq_Title(String sq_Title) {
            this.sq_Title = sq_Title;
        }

        public void setSq_Type(int sq_Type) {
            this.sq_Type = sq_Type;
        }

        public void setSq_Answer(List<SqAnswer> sq_Answer) {
            this.sq_Answer = sq_Answer;
        }

        public void setAnswer_result(String answer_result) {
            this.answer_result = answer_result;
        }

        public static class SqAnswer {

            private String answer_title;
            private String answer_jump;
            private String answer_name;

            public String getAnswer_title() {
                return answer_title;
            }

            public String getAnswer_jump() {
                return answer_jump;
            }

            public String getAnswer_name() {
                return answer_name;
            }

            public void setAnswer_title(String answer_title) {
                this.answer_title = answer_title;
            }

            public void setAnswer_jump(String answer_jump) {
                this.answer_jump = answer_jump;
            }

            public void setAnswer_name(String answer_name) {
                this.answer_name = answer_name;
            }
        }
    }
}
