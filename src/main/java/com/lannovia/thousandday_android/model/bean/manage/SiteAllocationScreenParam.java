/*
 * Holds the allocation list filters, written only through setters; data_range starts at "1", so an
 * untouched filter selects the allocated entries.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 分配-参数
 */
public class SiteAllocationScreenParam {
    private String user_name = "";
    private String center = "";
    private String data_range = "1"; //1.分配，2.未分配,3.全部

    /**
     * is_allocation starts empty and user_identity starts at 0 until set.
     */
    private String is_allocation ="";
    private int user_identity; //权限ID


    public void setCenter(String center) {
        this.center = center;
    }

    public void setData_range(String data_range) {
        this.data_range = data_range;
    }

    public void setIs_allocation(String is_allocation) {
        this.is_allocation = is_allocation;
    }

    public void setUser_identity(int user_identity) {
        this.user_identity = user_identity;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
