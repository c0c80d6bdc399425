/*
 * Holds what the proxy sign-in/out entry form shows and collects: display names for the baby,
 * parent, nurturer and caretaker, numeric ids for the center, baby, nurturer and caretaker, the
 * baby's status and a remark. Every field has both a getter and a setter and nothing is derived,
 * so each name and its id, where one exists, must be set together to stay in step.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 代签到签退录入信息
 */
public class SignInEnterBean {
    private String babyName;        //宝宝
    private String motherName;      //家长
    private String nurturer;        //保育人
    private String caretaker;       //看护人

    private int centreId;           //中心id
    private int nurturerId;         //保育人id
    private int caretakerId;        //看护人id
    private int babyId;             //宝宝id
    /**
     * The status is held twice, as display text and as an int code; the class does not keep them
     * aligned, so set both whenever one changes.
     */
    private String babyStatus;      //宝宝状态
    private int babyStatusInt;      //宝宝状态
    /**
     * stuId is a text code kept apart from the numeric babyId.
     */
    private String stuId;           //小豆id
    /**
     * reason is free text with no length or null check here.
     */
    private String reason;          //备注

    public String getBabyName() {
        return babyName;
    }

    public int getBabyId() {
        return babyId;
    }

    public String getBabyStatus() {
        return babyStatus;
    }

    public int getBabyStatusInt() {
        return babyStatusInt;
    }

    public String getCaretaker() {
        return caretaker;
    }

    public int getCaretakerId() {
        return caretakerId;
    }

    public int getCentreId() {
        return centreId;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getNurturer() {
        return nurturer;
    }

    public int getNurturerId() {
        return nurturerId;
    }

    public String getReason() {
        return reason;
    }

    public String getStuId() {
        return stuId;
    }


    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
    }

    public void setBabyStatusInt(int babyStatusInt) {
        this.babyStatusInt = babyStatusInt;
    }

    public void setCaretaker(String caretaker) {
        this.caretaker = caretaker;
    }

    public void setCaretakerId(int caretakerId) {
        this.caretakerId = caretakerId;
    }

    public void setCentreId(int centreId) {
        this.centreId = centreId;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setNurturer(String nurturer) {
        this.nurturer = nurturer;
    }

    public void setNurturerId(int nurturerId) {
        this.nurturerId = nurturerId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }
}
