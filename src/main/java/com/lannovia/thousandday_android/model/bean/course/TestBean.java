/*
 * One test with the user's last attempt: id, title, several int counters and the evaluation text.
 * Every getter returns the field as stored, so a test never attempted shows 0 in each counter.
 */
package com.lannovia.thousandday_android.model.bean.course;

/**
 * One test of a course with the user's last attempt; examState 1 means the answers may be viewed.
 */
public class TestBean {

    private String rvid;
    private String title;
    private int totalexam;
    private int num;
    private int answered;
    private int currect;
    private int fraction;
    /**
     * Only 1 opens the answers, so the default 0 of a missing value keeps them closed.
     */
    private int examState;
    private String exevaluate;

    public String getRvid() {
        return rvid;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalexam() {
        return totalexam;
    }

    public int getNum() {
        return num;
    }

    public int getAnswered() {
        return answered;
    }

    public int getCurrect() {
        return currect;
    }

    public int getFraction() {
        return fraction;
    }

    public int getExamState() {
        return examState;
    }

    public String getExevaluate() {
        return exevaluate;
    }
}
