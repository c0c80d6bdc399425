/*
 * One question: its id, title and explanation, the choice list, the right answer and the user's
 * answer.
 */
package com.lannovia.thousandday_android.model.bean.course;

import java.io.Serializable;
import java.util.List;

/**
 * One test question with its choices, the right answer and the user's answer.
 */
public class TestDetailBean implements Serializable {

    /**
     * Serializable lets a question be put in an Intent or Bundle; every AnswerBean in the list
     * must be serializable too, or writing a non-empty list throws.
     */
    private String exid;
    private String title;
    private String explain;
    private List<AnswerBean> answer;
    private String rightanswer;
    private String myanswer;

    public String getExid() {
        return exid;
    }

    public String getTitle() {
        return title;
    }

    public String getExplain() {
        return explain;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public String getRightanswer() {
        return rightanswer;
    }

    public String getMyanswer() {
        return myanswer;
    }

    /**
     * The only setter, so myanswer is the one field the user's choice can overwrite after the
     * question is loaded.
     */
    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }
}
