/*
 * Holds attendance rule data: address, rule and signDate strings, plus morning and afternoon
 * values kept both as single strings and as string lists. Each field has a plain getter and
 * setter, and nothing here keeps the string and list forms in step.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class AttendanceRuleBean {

    private String address;
    private String afternoon;
    private String morning;
    private String rule;
    private String signDate;
    /**
     * The list fields default to null; setAfternoonArr and setMorningArr keep the caller's list
     * reference rather than a copy.
     */
    private List<String> afternoonArr;
    private List<String> morningArr;

    public String getAddress() {
        return address;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public List<String> getAfternoonArr() {
        return afternoonArr;
    }

    public String getMorning() {
        return morning;
    }

    public List<String> getMorningArr() {
        return morningArr;
    }

    public String getRule() {
        return rule;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public void setAfternoonArr(List<String> afternoonArr) {
        this.afternoonArr = afternoonArr;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    public void setMorningArr(List<String> morningArr) {
        this.morningArr = morningArr;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }
}
