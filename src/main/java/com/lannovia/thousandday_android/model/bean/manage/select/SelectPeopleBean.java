/*
 * Serializable holder for a map from integer keys to PeopleBean values, with a getter but no
 * setter.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectPeopleBean implements Serializable {

    /**
     * With no setter, callers fill this map through the reference that getMap returns.
     */
    private Map<Integer, PeopleBean> map = new HashMap<>();

    public Map<Integer, PeopleBean> getMap() {
        return map;
    }
}
