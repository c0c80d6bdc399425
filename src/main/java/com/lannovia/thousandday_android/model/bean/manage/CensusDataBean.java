/*
 * Carries only a name, which reads null if absent.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One entry under a personal census item.
 */
public class CensusDataBean {

    private String name;

    public String getName() {
        return name;
    }
}
