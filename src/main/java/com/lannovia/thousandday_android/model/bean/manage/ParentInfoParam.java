/*
 * Bundles the father's and the mother's details into one parameter object. A single constructor
 * sets all ten fields, and the class has getters but no setters, so no method here changes a value
 * after construction. Each parent has the same five attributes in the same order. Ages are
 * strings, while the relationship and education fields are ints whose codes this class does not
 * define. toString prints every field.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 小朋友的父母
 */
public class ParentInfoParam {
    private String fatherName;     // 大人名字
    private String fatherAge;
    private String fatherNation;          // 民族
    private int fatherCOC;   // 亲戚关系
    private int fatherEdu;      // 学历
    private String motherName;
    private String motherAge;
    private String motherNation;
    private int motherCOC;
    private int motherEdu;

    /**
     * All ten arguments are positional and share types within each group. Name, age and nation are
     * all Strings, and the two ints are adjacent, so swapping the father and mother blocks, or
     * name and nation, still compiles and silently stores the wrong values.
     */
    public ParentInfoParam(String fatherName, String fatherAge, String fatherNation, int fatherCOC, int fatherEdu, String motherName, String motherAge, String motherNation, int motherCOC, int motherEdu) {
        this.fatherName = fatherName;
        this.fatherAge = fatherAge;
        this.fatherNation = fatherNation;
        this.fatherCOC = fatherCOC;
        this.fatherEdu = fatherEdu;
        this.motherName = motherName;
        this.motherAge = motherAge;
        this.motherNation = motherNation;
        this.motherCOC = motherCOC;
        this.motherEdu = motherEdu;
    }

    public String getFatherAge() {
        return fatherAge;
    }

    public int getFatherCOC() {
        return fatherCOC;
    }

    public int getFatherEdu() {
        return fatherEdu;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherNation() {
        return fatherNation;
    }

    public String getMotherAge() {
        return motherAge;
    }

    public int getMotherCOC() {
        return motherCOC;
    }

    public int getMotherEdu() {
        return motherEdu;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMotherNation() {
        return motherNation;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are printed bare; a null string
        // prints as the text null, e.g. a null fatherName gives fatherName='null'.
        return "ParentInfoParam{" +
                "fatherName='" + fatherName + '\'' +
                ", fatherAge='" + fatherAge + '\'' +
                ", fatherNation='" + fatherNation + '\'' +
                ", fatherCOC=" + fatherCOC +
                ", fatherEdu=" + fatherEdu +
                ", motherName='" + motherName + '\'' +
                ", motherAge='" + motherAge + '\'' +
                ", motherNation='" + motherNation + '\'' +
                ", motherCOC=" + motherCOC +
                ", motherEdu=" + motherEdu +
                '}';
    }
}
