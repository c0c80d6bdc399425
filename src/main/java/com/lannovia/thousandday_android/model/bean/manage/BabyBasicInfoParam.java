/*
 * Gathers a baby's basic registration data, service choices and four image strings into one object
 * built in a single constructor call. Every field has a getter but there are no setters, so from
 * this class's side the values are fixed at construction. toString renders most fields as text for
 * display or logging.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class BabyBasicInfoParam {
    private String babyName;
    private String regTime;
    private String stuID;
    private String codes;
    private String babyNation;
    private String bAsNum;
    /**
     * babyStatu, isVaccination, jdlk, isInbornDisease, vehicle and serviceType are ints; this
     * class does not check their range.
     */
    private int babyStatu;

    private int isVaccination;

    private int jdlk;

    private int isInbornDisease;

    private String inbornDiseaseInfo;

    private String distanceToCenter;

    private int vehicle;
    private String timeToCenter;

    private int serviceType;
    private String freeTime;
    private String fixUpCourse;

    /**
     * The four image fields are Strings stored exactly as passed; this class does not read or
     * check what they refer to.
     */
    private String vaccinationCertImg;
    private String babyImg;
    private String letterOfAuthImg;
    private String letterOfManageImg;

    /**
     * Takes 21 arguments in the exact order of the parameter list. Many neighbours share a type
     * (String or int), so passing two of them swapped still compiles and stores each in the
     * other's field, for example stuID and codes, or isVaccination and jdlk. Each argument is
     * stored as given, with no null or format check.
     */
    public BabyBasicInfoParam(String babyName, String regTime, String stuID, String codes, String babyNation, String bAsNum, int babyStatu, int isVaccination, int jdlk, int isInbornDisease, String inbornDiseaseInfo, String distanceToCenter, int vehicle, String timeToCenter, int serviceType, String freeTime, String fixUpCourse, String vaccinationCertImg, String babyImg, String letterOfAuthImg, String letterOfManageImg) {
        this.babyName = babyName;
        this.regTime = regTime;
        this.stuID = stuID;
        this.codes = codes;
        this.babyNation = babyNation;
        this.bAsNum = bAsNum;
        this.babyStatu = babyStatu;
        this.isVaccination = isVaccination;
        this.jdlk = jdlk;
        this.isInbornDisease = isInbornDisease;
        this.inbornDiseaseInfo = inbornDiseaseInfo;
        this.distanceToCenter = distanceToCenter;
        this.vehicle = vehicle;
        this.timeToCenter = timeToCenter;
        this.serviceType = serviceType;
        this.freeTime = freeTime;
        this.fixUpCourse = fixUpCourse;
        this.vaccinationCertImg = vaccinationCertImg;
        this.babyImg = babyImg;
        this.letterOfAuthImg = letterOfAuthImg;
        this.letterOfManageImg = letterOfManageImg;
    }

    public String getBabyImg() {
        return babyImg;
    }

    public String getBabyName() {
        return babyName;
    }

    public String getBabyNation() {
        return babyNation;
    }

    public int getBabyStatu() {
        return babyStatu;
    }

    public String getCodes() {
        return codes;
    }

    public String getDistanceToCenter() {
        return distanceToCenter;
    }

    public String getFixUpCourse() {
        return fixUpCourse;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getInbornDiseaseInfo() {
        return inbornDiseaseInfo;
    }

    public int getIsInbornDisease() {
        return isInbornDisease;
    }

    public int getIsVaccination() {
        return isVaccination;
    }

    public int getJdlk() {
        return jdlk;
    }

    public String getLetterOfAuthImg() {
        return letterOfAuthImg;
    }

    public String getLetterOfManageImg() {
        return letterOfManageImg;
    }

    public String getRegTime() {
        return regTime;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getStuID() {
        return stuID;
    }

    public String getTimeToCenter() {
        return timeToCenter;
    }

    public String getVaccinationCertImg() {
        return vaccinationCertImg;
    }

    public int getVehicle() {
        return vehicle;
    }

    public String getbAsNum() {
        return bAsNum;
    }

    /**
     * Builds single-line text of the form BabyBasicInfoParam{babyName='A', regTime='B', ...},
     * leaving out stuID and codes. The ints isVaccination, jdlk and isInbornDisease are wrapped in
     * quotes, so isVaccination 1 prints as isVaccination='1', while babyStatu, vehicle and
     * serviceType print without quotes. A null String prints as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "BabyBasicInfoParam{" +
                "babyName='" + babyName + '\'' +
                ", regTime='" + regTime + '\'' +
                ", babyNation='" + babyNation + '\'' +
                ", bAsNum='" + bAsNum + '\'' +
                ", babyStatu=" + babyStatu +
                ", isVaccination='" + isVaccination + '\'' +
                ", jdlk='" + jdlk + '\'' +
                ", isInbornDisease='" + isInbornDisease + '\'' +
                ", inbornDiseaseInfo='" + inbornDiseaseInfo + '\'' +
                ", distanceToCenter='" + distanceToCenter + '\'' +
                ", vehicle=" + vehicle +
                ", timeToCenter='" + timeToCenter + '\'' +
                ", serviceType=" + serviceType +
                ", freeTime='" + freeTime + '\'' +
                ", fixUpCourse='" + fixUpCourse + '\'' +
                ", vaccinationCertImg='" + vaccinationCertImg + '\'' +
                ", babyImg='" + babyImg + '\'' +
                ", letterOfAuthImg='" + letterOfAuthImg + '\'' +
                ", letterOfManageImg='" + letterOfManageImg + '\'' +
                '}';
    }
}
