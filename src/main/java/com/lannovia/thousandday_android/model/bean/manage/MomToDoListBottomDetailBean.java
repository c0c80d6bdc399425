/*
 * Read-only holder that nests a BorrowingDetailBean under data alongside five scalar fields. No
 * setters exist, so the values are set only by reflection. toy_info, end_time and is_submit share
 * both name and type with the fields of MomQuestionBean.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class MomToDoListBottomDetailBean {

    private BorrowingDetailBean data;
    private String old_need_num;
    private String reason;
    private String toy_info;
    private int end_time;
    private int is_submit;

    public BorrowingDetailBean getData() {
        return data;
    }

    public String getOld_need_num() {
        return old_need_num;
    }

    public String getReason() {
        return reason;
    }

    public String getToy_info() {
        return toy_info;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getIs_submit() {
        return is_submit;
    }
}
