/*
 * One place in the address pickers: an int id, a name and a type. Unlike DialogAddressBean's
 * string code, the id here is numeric.
 */
package com.lannovia.thousandday_android.model.bean.other;

/**
 * One province, city or district; type 1 means the next level is the district list.
 */
public class AddressBean {

    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
