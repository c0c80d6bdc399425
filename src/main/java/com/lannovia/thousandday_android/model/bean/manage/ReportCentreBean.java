/*
 * A centre's id and name, both kept as strings and null if absent.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * One centre in the doctor-report centre list.
 */
public class ReportCentreBean {

    private String center_id;
    private String center_name;

    public String getCenter_id() {
        return center_id;
    }

    public String getCenter_name() {
        return center_name;
    }
}
