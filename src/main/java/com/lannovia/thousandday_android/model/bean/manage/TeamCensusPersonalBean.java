/*
 * Describes one person in a team attendance tally: avatar, name, punch status, id, count and
 * center. It is Serializable, which the lists inside the day-detail record need in order to
 * serialize.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

/**
 * 个人统计实体参数
 */
public class TeamCensusPersonalBean implements Serializable {
    private String userHeader; //用户头像
    private String userName;   //用户名
    private String userStatus; //打卡状态
    private int userId;        //用户标识
    /**
     * count is text, not a number, and has no setter; userCenter, declared after its getter, is an
     * ordinary field with a getter only.
     */
    private String count;        //担当数量

    public String getCount() {
        return count;
    }

    private String userCenter; //中心

    public String getUserCenter() {
        return userCenter;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }


    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
