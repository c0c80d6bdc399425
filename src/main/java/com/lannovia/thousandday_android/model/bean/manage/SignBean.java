/*
 * Carries one row of the baby check-in/check-out list: ages, punch type, punch time and review
 * status, the center, and the parent, nurturer and creator names. It is Serializable, so a whole
 * row can be written out by Java serialization. month, week, stuid, biid and nurturname have
 * getters but no setters, so within this class they stay 0 or null unless filled by field access
 * from outside.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

/**
 * 签到签退列表信息
 */
public class SignBean implements Serializable {
    private int month;              //月龄
    private int week;			    //周龄
    private int id;                 //签到签退编码
    private String babyname; //宝宝姓名

    /**
     * signtype and status are independent codes: signtype says which punch this is and status says
     * how it was reviewed, so a sign-in (1) can still be pending (1) or abnormal (3).
     */
    private int signtype;		//打卡类型 1；签到  2：签退 3缺卡 4：补卡
    /**
     * signtime is plain text and is never parsed here, so any sorting or time arithmetic must
     * parse it first.
     */
    private String signtime;		//打卡时间
    private int status;		    //学生打卡状态 待审核1；正常2；异常3；待补卡4
    private String stuid;		//小豆编号
    private int ciid;		    //中心id
    private int biid;		    //小豆id
    private String relation;    //关系
    private String parentname;     //家长
    private String nurturname;     //保育
    private String cname; //中心名称


    /**
     * createuser is held only as a name string; no user id sits beside it.
     */
    private String createuser; //创建用户

    public String getBabyname() {
        return babyname;
    }

    public int getBiid() {
        return biid;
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

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public String getNurturname() {
        return nurturname;
    }

    public String getParentname() {
        return parentname;
    }

    public String getRelation() {
        return relation;
    }

    public String getSigntime() {
        return signtime;
    }

    public int getSigntype() {
        return signtype;
    }

    public int getStatus() {
        return status;
    }

    public String getStuid() {
        return stuid;
    }

    public int getWeek() {
        return week;
    }


    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }


    public void setCiid(int ciid) {
        this.ciid = ciid;
    }


    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }



    public void setId(int id) {
        this.id = id;
    }


    public void setParentname(String parentname) {
        this.parentname = parentname;
    }


    public void setRelation(String relation) {
        this.relation = relation;
    }


    public void setSigntime(String signtime) {
        this.signtime = signtime;
    }

    public void setSigntype(int signtype) {
        this.signtype = signtype;
    }



    public void setStatus(int status) {
        this.status = status;
    }


}
