/*
 * Holds one leave type entry as four fields, each with a getter and a setter.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class LeaveTypeBean {

    private String created_at;
    private int id;
    private String Lt_Name;
    private String Me_RealName;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getLt_Name() {
        return Lt_Name;
    }

    public String getMe_RealName() {
        return Me_RealName;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Assigns without this. because the parameter lt_Name differs in case from the field Lt_Name;
     * giving both the same name would make this a self-assignment.
     */
    public void setLt_Name(String lt_Name) {
        Lt_Name = lt_Name;
    }

    public void setMe_RealName(String me_RealName) {
        Me_RealName = me_RealName;
    }
}
