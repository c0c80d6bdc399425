/*
 * Collects a baby's birth details, birth medical certificate number and image string, and home
 * address into one object filled by a single constructor call. Fields have getters but no setters,
 * and toString lists every field as text for display or logging.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class BabyBirthInfoParam {
    private String birthName;
    /**
     * babybirth and birthDay are two distinct String fields; neither is derived from the other.
     */
    private String babybirth;
    private int babyGender;
    private String birthDay;
    private String gestationalWeek;
    private String birthWeight;
    private String birthBodyLength;
    private String birthOrganization;
    private int birthPlace;
    private String area;
    private String homeAddress;
    private String birthMedicalCertNo;
    private String birthMedicalCertImg;

    /**
     * Takes 13 arguments in fixed order and stores each unchanged. babybirth (second) and birthDay
     * (fourth) are both Strings, as are most others, so a swapped pair still compiles and lands in
     * the wrong field. No null or format checks are made, and weight, body length and gestational
     * week arrive as text, not numbers.
     */
    public BabyBirthInfoParam(String birthName, String babybirth, int babyGender, String birthDay, String gestationalWeek, String birthWeight, String birthBodyLength, String birthOrganization, int birthPlace, String area, String homeAddress, String birthMedicalCertNo, String birthMedicalCertImg) {
        this.birthName = birthName;
        this.babybirth = babybirth;
        this.babyGender = babyGender;
        this.birthDay = birthDay;
        this.gestationalWeek = gestationalWeek;
        this.birthWeight = birthWeight;
        this.birthBodyLength = birthBodyLength;
        this.birthOrganization = birthOrganization;
        this.birthPlace = birthPlace;
        this.area = area;
        this.homeAddress = homeAddress;
        this.birthMedicalCertNo = birthMedicalCertNo;
        this.birthMedicalCertImg = birthMedicalCertImg;
    }

    public String getArea() {
        return area;
    }

    public int getBabyGender() {
        return babyGender;
    }

    public String getBabybirth() {
        return babybirth;
    }

    public String getBirthBodyLength() {
        return birthBodyLength;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBirthMedicalCertImg() {
        return birthMedicalCertImg;
    }

    public String getBirthMedicalCertNo() {
        return birthMedicalCertNo;
    }

    public String getBirthName() {
        return birthName;
    }

    public String getBirthOrganization() {
        return birthOrganization;
    }

    public int getBirthPlace() {
        return birthPlace;
    }

    public String getBirthWeight() {
        return birthWeight;
    }

    public String getGestationalWeek() {
        return gestationalWeek;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    /**
     * Builds text such as BabyBirthInfoParam{birthName='A', babybirth='B', babyGender=1, ...}.
     * String fields appear in single quotes, the ints babyGender and birthPlace appear without
     * them, and a null String prints as null.
     */
    @Override
    public String toString() {
        return "BabyBirthInfoParam{" +
                "birthName='" + birthName + '\'' +
                ", babybirth='" + babybirth + '\'' +
                ", babyGender=" + babyGender +
                ", birthDay='" + birthDay + '\'' +
                ", gestationalWeek='" + gestationalWeek + '\'' +
                ", birthWeight='" + birthWeight + '\'' +
                ", birthBodyLength='" + birthBodyLength + '\'' +
                ", birthOrganization='" + birthOrganization + '\'' +
                ", birthPlace=" + birthPlace +
                ", area='" + area + '\'' +
                ", homeAddress='" + homeAddress + '\'' +
                ", birthMedicalCertNo='" + birthMedicalCertNo + '\'' +
                ", birthMedicalCertImg='" + birthMedicalCertImg + '\'' +
                '}';
    }
}
