/*
 * Collects filter criteria for a parenting-record search. Every field has a setter and none has a
 * getter, so the class itself never reads the values it stores. Most text criteria are initialised
 * to empty strings, so a criterion that was never set is "" rather than null. The int criteria
 * start at 0.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ParentingScreenParam {

    private String title = "";
    private String center = "";

    private String bid = "";
    private String classTime = "";
    private String stuid = "";

    private String babyWeek = "";
    private String babyStatus = "";

    private String carerId = "";
    private String nurtur = "";
    private String recordNo = "";

    /**
     * Unlike the text criteria, an int left at 0 cannot be told apart from one that a caller
     * explicitly set to 0.
     */
    private int dataRange;
    private int infoStatus;

    private int serviceType;    // 服务类型合计
    /**
     * courseInfo has no initializer, so unlike the other text criteria it stays null until
     * setCourseInfo is called.
     */
    private String courseInfo;  // 育儿内容合计


    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
    }

    public void setBabyWeek(String babyWeek) {
        this.babyWeek = babyWeek;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCarerId(String carerId) {
        this.carerId = carerId;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setClassTime(String classTime) {
        this.classTime = classTime;
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setNurtur(String nurtur) {
        this.nurtur = nurtur;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
