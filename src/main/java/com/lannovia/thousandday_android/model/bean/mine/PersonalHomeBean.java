/*
 * Pairs a UserBaseBean with a list of DateBean groups of CircleBean entries; both fields have
 * getters only and are null until set.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;

import java.util.List;

public class PersonalHomeBean {

    private List<DateBean> circleInfo;
    private UserBaseBean memberInfo;

    public List<DateBean> getCircleInfo() {
        return circleInfo;
    }

    public UserBaseBean getMemberInfo() {
        return memberInfo;
    }
}
