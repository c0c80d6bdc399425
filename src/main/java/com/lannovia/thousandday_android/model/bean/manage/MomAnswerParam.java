/*
 * Payload set once through its constructor; lacking getters, its answer number, type and info can
 * be read only by reflection, for example when serialized.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class MomAnswerParam {

    private String answer_number;
    private int answer_type;
    private String answer_info;

    public MomAnswerParam(String answer_number, int answer_type, String answer_info) {
        this.answer_number = answer_number;
        this.answer_type = answer_type;
        this.answer_info = answer_info;
    }
}
