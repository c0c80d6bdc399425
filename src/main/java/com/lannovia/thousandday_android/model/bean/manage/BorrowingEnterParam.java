/*
 * Bundles the values for submitting a lending application: a centre value, biId and ciId, an info
 * text, and the toys and books already flattened to strings. The constructor sets all six fields,
 * and a setter can change each one afterwards. Nothing here encodes or validates the item strings.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 申请提领借出 参数
 */

public class BorrowingEnterParam {

    private int biId;
    private int ciId;
    private int centerValue;
    private String info;
    private String toysStr;
    private String booksStr;

    /**
     * The arguments come in the order centerValue, biId, ciId, which differs from the field order.
     * All three are int, so passing them in the wrong order still compiles.
     */
    public BorrowingEnterParam(int centerValue, int biId, int ciId, String info, String toysStr, String booksStr) {
        this.centerValue = centerValue;
        this.biId = biId;
        this.ciId = ciId;
        this.info = info;
        this.toysStr = toysStr;
        this.booksStr = booksStr;
    }

    public int getBiId() {
        return biId;
    }

    public String getBooksStr() {
        return booksStr;
    }

    public int getCenterValue() {
        return centerValue;
    }

    public int getCiId() {
        return ciId;
    }

    public String getInfo() {
        return info;
    }

    public String getToysStr() {
        return toysStr;
    }

    public void setBiId(int biId) {
        this.biId = biId;
    }

    public void setBooksStr(String booksStr) {
        this.booksStr = booksStr;
    }

    public void setCenterValue(int centerValue) {
        this.centerValue = centerValue;
    }

    public void setCiId(int ciId) {
        this.ciId = ciId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setToysStr(String toysStr) {
        this.toysStr = toysStr;
    }
}
