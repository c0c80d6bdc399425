/*
 * Holds the full detail of one check-in/check-out record: the baby's profile, the adults involved,
 * start and end times with a duration, review status and reason, and the center. Unlike the list
 * row it is not Serializable. babyMother, babyheader, biid, cid, ciid, duration, nurtur,
 * nurturname, signendtime, signtype and siid have getters but no setters, so nothing in the class
 * assigns them.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 签到签退详细信息
 */
public class SignDetailBean {

    private String birthday;  //出生日期
    private String createuser;	//创建用户
    /**
     * Only the value 1 is described for gender; the default 0 and any other value have no stated
     * meaning.
     */
    private int gender;		   //性别 1:男
    private int id;			   //打卡表编码
    private String babyMother;	 //宝宝妈妈
    private String babyheader;	//本人头像
    private String stuid;		//小豆编号
    /**
     * ciid here and cid further down are both commented as center identifiers and have separate
     * getters, so a caller must read the one the data source actually fills.
     */
    private int ciid;		    //中心编号
    private int biid;		    //小豆宝宝编号
    private int nurtur;		    //保育人编码
    /**
     * duration is stored text, not computed from signtime and signendtime, and nothing checks that
     * it matches them.
     */
    private String duration;         //时长
    private String parentname;     //家长
    private String nurturname;     //保育
    private String babyname; //宝宝姓名
    /**
     * signendtime closes the span that signtime opens; both are raw strings and must be parsed
     * before they can be compared.
     */
    private String signendtime;		//打卡时间 结束打卡时间
    private String signtime;		//打卡时间 //开始时间
    private String reason;		//原因
    private int status;		    //学生打卡状态 待审核1；正常2；异常3；待补卡4
    private String cname; //中心名称
    private int cid;  //中心id
    /**
     * signtype here lists only 1 and 2, narrower than the four punch types of the list row; with
     * no setter it stays 0 unless filled from outside.
     */
    private int signtype;    //打卡状态类型 1：签到，2：签退
    private String relation;    //关系

    private int siid;        //签到编号


    public String getBabyMother() {
        return babyMother;
    }

    public String getBabyheader() {
        return babyheader;
    }

    public String getBabyname() {
        return babyname;
    }

    public int getBiid() {
        return biid;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCid() {
        return cid;
    }

    public int getCiid() {
        return ciid;
    }

    public String getCname() {
        return cname;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getDuration() {
        return duration;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getNurtur() {
        return nurtur;
    }

    public String getNurturname() {
        return nurturname;
    }

    public String getParentname() {
        return parentname;
    }

    public String getReason() {
        return reason;
    }

    public String getRelation() {
        return relation;
    }

    public String getSignendtime() {
        return signendtime;
    }

    public String getSigntime() {
        return signtime;
    }

    public int getSigntype() {
        return signtype;
    }

    public int getSiid() {
        return siid;
    }

    public int getStatus() {
        return status;
    }

    public String getStuid() {
        return stuid;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }



    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setParentname(String parentname) {
        this.parentname = parentname;
    }


    public void setReason(String reason) {
        this.reason = reason;
    }


    public void setRelation(String relation) {
        this.relation = relation;
    }


    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

}
