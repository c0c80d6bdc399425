/*
 * Holds the form values for entering a lending: the centre id, the chosen caretaker's id, name and
 * phone, the baby's id and name, a serial number, counts of books and toys, and a remark. It is a
 * plain mutable bean with a getter and setter for every field and no validation. Any combination
 * of values, including zero counts or null strings, can be set and read back unchanged. Unlike
 * BorrowingDetailBean it does not implement Serializable.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class BorrowingEnterBean {

    /**
     * centreId : 中心ID
     * caretakerId : 选择的讲师id
     * stuId :     入托流水号
     * babyId :
     * babyName :  宝宝姓名
     * caretaker :     讲师姓名
     * phone :         讲师手机号
     * bookNum :       领取图书数量
     * toyNum :        领取玩具数量
     * remark :        借出开励
     */
    /**
     * caretakerId : 422
     * bookNum : 1
     * toyNum : 1
     * remark : 23
     */

    private int caretakerId;
    /**
     * bookNum and toyNum are plain counts with no link to any item list; zero or negative values
     * pass through unchanged.
     */
    private int bookNum;
    private int toyNum;
    private String remark;
    // 中心id
    private int centreId;
    // 借出流水号
    private String stuId;
    // 宝宝姓名
    private String babyName;
    // 照护者姓名
    private String caretaker;
    // 照护者手机号
    private String phone;

    /**
     * babyId is an int while stuId is a String; an unset babyId reads 0.
     */
    private int babyId;


    public int getBabyId() {
        return babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getBookNum() {
        return bookNum;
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

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStuId() {
        return stuId;
    }

    public int getToyNum() {
        return toyNum;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setToyNum(int toyNum) {
        this.toyNum = toyNum;
    }
}
