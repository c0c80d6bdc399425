/*
 * An immutable pair of a carer string and a remark, set once by the constructor and read through
 * getters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class CaretakerInfoParam {

    private String carerStr;
    private String remark;

    public CaretakerInfoParam(String carerStr, String remark) {
        this.carerStr = carerStr;
        this.remark = remark;
    }

    public String getCarerStr() {
        return carerStr;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Prints both values in single quotes; a null value prints as null.
     */
    @Override
    public String toString() {
        return "CaretakerInfoParam{" +
                "carerStr='" + carerStr + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
