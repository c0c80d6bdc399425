/*
 * Serializable holder for a map from integer keys to BabyBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.BabyBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectBabyBean implements Serializable {

    /**
     * Created empty; setMap stores the caller's map itself rather than a copy, so later changes
     * made through either reference are shared.
     */
    private Map<Integer, BabyBean> map = new HashMap<>();

    public Map<Integer, BabyBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, BabyBean> map) {
        this.map = map;
    }
}
