/*
 * One node of a recursive tree: children holds the next level down. A walk over the tree stops
 * where getChildren is null or empty.
 */
package com.lannovia.thousandday_android.model.bean.other;

import java.util.List;

/**
 * One entry of the full district tree that CityDialog loads: a province holds its cities in
 * children, and a city its districts. code is the district code a baby's birth place is saved
 * with.
 */
public class DialogAddressBean {

    private String code;
    private String name;
    private List<DialogAddressBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<DialogAddressBean> getChildren() {
        return children;
    }
}
