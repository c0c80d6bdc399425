/*
 * Collects the filter criteria for a baby search: a caller sets only the criteria it needs and
 * leaves the rest at their defaults. The class has setters but no getters, so its values are read
 * only by reflection or serialization. The thirteen strings from title to dadName start as empty
 * strings. babyType, babyAuthenticationStatus and babyMotherName start as null, and the seven ints
 * start at 0. An unset criterion therefore comes out as empty text, null or zero depending on the
 * field.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 功能：宝宝信息筛选参数
 */
public class BabyInfoScreenParam {
    /**
     * title : 说明
     * center : 机构
     * babyName : 姓名
     * stuid : 学号
     * babyCodes : 编号
     * createTime : 创建时间
     * createUser : 创建人
     * nurtur : 育婴老师
     * babyStatus : 宝宝状态
     * carerId : 联系人
     * graduationDate : 毕业日期
     * momName : 妈妈姓名
     * dadName : 爸爸姓名
     */
    private String title = "";
    /**
     * The "" default is replaced outright by whatever the setter receives, so setCenter(null)
     * turns an empty criterion into null.
     */
    private String center = "";
    private String babyName = "";
    private String stuid = "";
    private String babyCodes = "";
    private String createTime = "";
    private String createUser = "";
    private String nurtur = "";
    private String babyStatus = "";
    private String carerId = "";
    private String graduationDate = "";
    private String momName = "";
    private String dadName = "";
    /**
     * An unset int criterion and an explicit 0 are the same value, so 0 cannot mean "no filter"
     * and "status 0" at once.
     */
    private int infoStatus;//档案状态
    private int serviceType;//服务类型
    private int motherCOC;
    private int fatherCOC;
    private int signStatus;//签到状态
    /**
     * Unlike the other string criteria, this one has no "" initializer and stays null until
     * setBabyType is called.
     */
    private String babyType;
    /**
     * Int that stays 0 unless setDataRange is called.
     */
    private int dataRange;
    /**
     * unassigned
     未分配
     */
    private int unassigned;
    /**
     * Null until set, unlike the "" defaults above.
     */
    private String babyAuthenticationStatus;
    private String babyMotherName;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBabyMotherName(String babyMotherName) {
        this.babyMotherName = babyMotherName;
    }

    public void setUnassigned(int unassigned) {
        this.unassigned = unassigned;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setBabyType(String babyType) {
        this.babyType = babyType;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setBabyCodes(String babyCodes) {
        this.babyCodes = babyCodes;
    }

    public void setMomName(String momName) {
        this.momName = momName;
    }

    public void setDadName(String dadName) {
        this.dadName = dadName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setInfoStatus(int infoStatus) {
        this.infoStatus = infoStatus;
    }

    public void setNurtur(String nurtur) {
        this.nurtur = nurtur;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setBabyStatus(String babyStatus) {
        this.babyStatus = babyStatus;
    }

    public void setCarerId(String carerId) {
        this.carerId = carerId;
    }

    public void setGraduationDate(String graduationDate) {
        this.graduationDate = graduationDate;
    }

    public void setMotherCOC(int motherCOC) {
        this.motherCOC = motherCOC;
    }

    public void setFatherCOC(int fatherCOC) {
        this.fatherCOC = fatherCOC;
    }

    public void setBabyAuthenticationStatus(String babyAuthenticationStatus) {
        this.babyAuthenticationStatus = babyAuthenticationStatus;
    }
}
