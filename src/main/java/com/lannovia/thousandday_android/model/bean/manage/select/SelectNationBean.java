/*
 * Serializable holder for a map from integer keys to EthnicBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.other.EthnicBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectNationBean implements Serializable {

    /**
     * Begins as an empty HashMap; setMap replaces the whole map rather than merging entries into
     * it.
     */
    private Map<Integer, EthnicBean> map = new HashMap<>();

    public Map<Integer, EthnicBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, EthnicBean> map) {
        this.map = map;
    }
}
