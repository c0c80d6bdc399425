/*
 * Gson-mapped record whose four fields are read from and written to the JSON keys Is_Id, Is_IsId,
 * Is_Name and Is_Village through @SerializedName; each field has a getter and a setter.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import com.google.gson.annotations.SerializedName;

public class MechanismBean {

    /**
     * The annotation ties the field to this exact JSON key, so renaming the Java field does not
     * change the key it maps to.
     */
    @SerializedName("Is_Id")
    private int is_Id;
    @SerializedName("Is_IsId")
    private String is_IsId;
    @SerializedName("Is_Name")
    private String is_Name;
    @SerializedName("Is_Village")
    private String is_Village;

    /**
     * Leaves is_Id at 0; it gets a value only through setIs_Id or when Gson fills the field.
     */
    public MechanismBean(String is_IsId, String is_Name, String is_Village) {
        this.is_IsId = is_IsId;
        this.is_Name = is_Name;
        this.is_Village = is_Village;
    }

    public int getIs_Id() {
        return is_Id;
    }

    public String getIs_IsId() {
        return is_IsId;
    }

    public String getIs_Name() {
        return is_Name;
    }

    public String getIs_Village() {
        return is_Village;
    }

    public void setIs_Id(int is_Id) {
        this.is_Id = is_Id;
    }

    public void setIs_IsId(String is_IsId) {
        this.is_IsId = is_IsId;
    }

    public void setIs_Name(String is_Name) {
        this.is_Name = is_Name;
    }

    public void setIs_Village(String is_Village) {
        this.is_Village = is_Village;
    }
}
