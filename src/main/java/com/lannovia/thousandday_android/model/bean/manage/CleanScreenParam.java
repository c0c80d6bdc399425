/*
 * Collects cleaning-record search filters through setters only; with no getters, the fields can be
 * read from outside only by reflection. The String filters start as empty strings, and dataRange
 * starts at 0.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 消毒筛选
 */

public class CleanScreenParam {


    private String title = "";
    private String center = "";
    private String reportType = "";
    private String cleanTime = "";
    private String cleanRecord = "";
    /**
     * An unset dataRange and one set to 0 look the same.
     */
    private int dataRange;

    public void setCenter(String center) {
        this.center = center;
    }

    public void setCleanRecord(String cleanRecord) {
        this.cleanRecord = cleanRecord;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
