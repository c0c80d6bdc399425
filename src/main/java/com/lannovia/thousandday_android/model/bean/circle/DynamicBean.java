/*
 * Pairs an int id, set once in the constructor and never changed afterwards, with an objectText
 * string that its setter can replace.
 */
package com.lannovia.thousandday_android.model.bean.circle;

public class DynamicBean {

    private int id;
    private String objectText;

    public DynamicBean(int id, String objectText) {
        this.id = id;
        this.objectText = objectText;
    }

    public int getId() {
        return id;
    }

    public String getObjectText() {
        return objectText;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }
}
