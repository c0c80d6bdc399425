/*
 * Holds one ethnic group entry with a numeric id, a string ethnicId, a full and a short name and a
 * sort key. It implements Serializable, so instances can go through Java serialization, for
 * example as Android Bundle extras.
 */
package com.lannovia.thousandday_android.model.bean.other;

import java.io.Serializable;

/**
 *  民族实体
 */
public class EthnicBean implements Serializable {

    /**
     * Two identifiers coexist, this int id and the String ethnicId; they are separate fields and
     * nothing here keeps them in step.
     */
    private int id;
    private String ethnicId;
    private String ethnicName;
    private String shortName;
    private int    sort;

    public String getEthnicId() {
        return ethnicId;
    }

    public String getEthnicName() {
        return ethnicName;
    }

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public int getSort() {
        return sort;
    }

    public void setEthnicId(String ethnicId) {
        this.ethnicId = ethnicId;
    }

    public void setEthnicName(String ethnicName) {
        this.ethnicName = ethnicName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
