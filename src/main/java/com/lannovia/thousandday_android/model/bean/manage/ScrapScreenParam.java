/*
 * Collects the filter choices for scrap records as six text fields and two integer codes, each
 * written only through a setter; nothing here reads them back.
 */
package com.lannovia.thousandday_android.model.bean.manage;

/**
 * 报废模块-筛选参数
 */
public class ScrapScreenParam {
    /**
     * Text filters default to empty strings, not null; a setter given null replaces that default.
     */
    private String title = "";
    private String center = "";

    private String createUser = "";
    private String createTime = "";

    private String toyId = "";
    private String bookId = "";

    /**
     * Left unset, both integer codes stay 0, which is outside the listed values.
     */
    private int stuType;  //1.我的，2.中心下所有

    private int dataRange;  //1.本月，2.上月，3.全部

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCenter(String center) {
        this.center = center;
    }


    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public void setToyId(String toyId) {
        this.toyId = toyId;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }

    public void setStuType(int stuType) {
        this.stuType = stuType;
    }
}
