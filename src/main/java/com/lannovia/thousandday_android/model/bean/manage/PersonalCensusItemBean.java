/*
 * Groups a title with a list of CensusDataBean entries. Both fields are read-only here and stay
 * null until they are filled from outside this class.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class PersonalCensusItemBean {

    private String title;
    private List<CensusDataBean> data;

    public List<CensusDataBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
