/*
 * Serializable holder for a map from integer keys to TeachingAidsBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectTeachingAidsBean implements Serializable {

    /**
     * Each instance gets its own empty HashMap; setMap swaps in the caller's reference, so that
     * map becomes this holder's map.
     */
    private Map<Integer, TeachingAidsBean> map = new HashMap<>();

    public Map<Integer, TeachingAidsBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, TeachingAidsBean> map) {
        this.map = map;
    }
}
