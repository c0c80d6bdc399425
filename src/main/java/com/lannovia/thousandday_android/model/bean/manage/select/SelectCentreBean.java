/*
 * Serializable holder for a map from integer keys to CentreBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.CentreBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectCentreBean implements Serializable {

    /**
     * getMap hands out this same map object, so entries added through it change the holder
     * directly.
     */
    private Map<Integer, CentreBean> map = new HashMap<>();

    public Map<Integer, CentreBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, CentreBean> map) {
        this.map = map;
    }
}
