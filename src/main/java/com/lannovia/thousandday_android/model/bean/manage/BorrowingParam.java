/*
 * Pairs an id with a num, set by the constructor, with no getters or setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 申请提领借出
 */

public class BorrowingParam {

    public BorrowingParam(int id, int num) {
        this.id = id;
        this.num = num;
    }

    private int id;
    private int num;
}
