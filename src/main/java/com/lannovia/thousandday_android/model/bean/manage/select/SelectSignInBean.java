/*
 * Serializable holder for a map from integer keys to SignBean values.
 */
package com.lannovia.thousandday_android.model.bean.manage.select;

import com.lannovia.thousandday_android.model.bean.manage.SignBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectSignInBean implements Serializable {

    /**
     * Created empty, so getMap never yields null unless setMap is later called with null.
     */
    private Map<Integer, SignBean> map = new HashMap<>();

    public Map<Integer, SignBean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, SignBean> map) {
        this.map = map;
    }
}
