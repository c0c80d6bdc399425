/*
 * Bundles id, type and answer, set once in the constructor; the class offers no getters or
 * setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class AnswerParam {

    private String id;
    private int type;
    private String answer;

    public AnswerParam(String id, int type, String answer) {
        this.id = id;
        this.type = type;
        this.answer = answer;
    }
}
