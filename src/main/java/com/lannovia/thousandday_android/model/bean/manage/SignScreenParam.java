/*
 * Collects the filter choices for the check-in list as eight text fields and three integer codes,
 * written only through setters, with nothing read back here.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class SignScreenParam {
    /**
     * Text filters start as empty strings, not null, until a setter replaces them.
     */
    private String title = "";
    private String center = "";

    private String bid = "";
    private String caretaker = "";

    private String createTime = "";
    private String signInTime = "";
    private String signSheet = "";
    private String signOutTime = "";

    /**
     * All three codes default to 0, outside every listed range, until set.
     */
    private int signSource; //1.匹配，2.代签到，3.小程序，4.补卡
    /**
     * These status codes differ from SignBean's, where 2 means normal; here 1 is normal and 2 is a
     * missing punch, so map between them explicitly.
     */
    private int signStatus; //1.正常，2.缺卡，3.待补卡，4.封存
    private int dataRange;  //1.本月，2.上月，3.全部

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCaretaker(String caretaker) {
        this.caretaker = caretaker;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setSignSheet(String signSheet) {
        this.signSheet = signSheet;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public void setSignSource(int signSource) {
        this.signSource = signSource;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setDataRange(int dataRange) {
        this.dataRange = dataRange;
    }
}
