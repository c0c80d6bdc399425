/*
 * Holds one test result: title, evaluate text, the counts in currect and error, the fraction
 * score, a nickname and the app_qrcode string.
 */
package com.lannovia.thousandday_android.model.bean.course;

/**
 * The result of one test: fraction is the score from 0 to 5.
 */
public class ScoreBean {

    private String title;
    private String evaluate;
    private int currect;
    private int error;
    /**
     * Returned as stored; nothing here holds it to the 0 to 5 range.
     */
    private int fraction;
    private String nickname;
    private String app_qrcode;

    public String getTitle() {
        return title;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public int getCurrect() {
        return currect;
    }

    public int getError() {
        return error;
    }

    public int getFraction() {
        return fraction;
    }

    public String getNickname() {
        return nickname;
    }

    public String getApp_qrcode() {
        return app_qrcode;
    }
}
