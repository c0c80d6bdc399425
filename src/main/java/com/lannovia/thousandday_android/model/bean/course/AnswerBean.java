/*
 * Serializable, so the choices can go into a Bundle or through Java serialization; both fields are
 * strings.
 */
package com.lannovia.thousandday_android.model.bean.course;

import java.io.Serializable;

/**
 * One choice of a test question: key is the letter, value the text.
 */
public class AnswerBean implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
