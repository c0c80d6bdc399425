/*
 * Payload fixed at construction; with no getters, its three private values can be read only by
 * reflection, as a JSON serializer does.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class DoctorAnswerParam {

    private String ques_id;
    private int answer_type;
    private String answer_info;

    public DoctorAnswerParam(String ques_id, int answer_type, String answer_info) {
        this.ques_id = ques_id;
        this.answer_type = answer_type;
        this.answer_info = answer_info;
    }

}
