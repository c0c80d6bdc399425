/*
 * Serializable holder for a map from integer keys to ActivityInfoBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectActivityInfoBean implements Serializable {

    /**
     * Starts empty, so getMap returns a usable map until setMap replaces it, possibly with null.
     */
    private Map<Integer, ActivityInfoBean> map = new HashMap<>();

    public Map<Integer, ActivityInfoBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, ActivityInfoBean> map) {
        this.map = map;
    }
}
