/*
 * Holds one clock-in entry: date, sign time, rule, shift, apm, position, scid, tab, and the buka
 * status and id. Every field has a getter, but bukaStatus and bukaId have no setter, so only
 * reflection-based mapping fills them.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class ClockInRecordBean {

    /**
     * id : 4
     * issign : 1
     * date : 2019-01-01
     * sign : 08:00
     * rule : 08:00
     * shift : 1
     * apm : 1
     * position : AP加载失败或请求太快
     * scid : 013be2db9944
     * tab : 0
     * bukaStatus : 0
     * bukaId : 0
     */

    private int id;
    private int issign;
    private String date;
    /**
     * sign holds either a time or placeholder text, as in the sample's second record, where issign
     * is 0 and sign is 未打卡. Test getIssign instead of parsing sign.
     */
    private String sign;
    /**
     * rule may be a single time or a range joined by a hyphen, as in the samples 08:00 and
     * 07:15-16:15, so any parsing must handle both forms.
     */
    private String rule;
    private int shift;
    private int apm;
    private String position;
    private String scid;
    private int tab;
    private int bukaStatus;
    private int bukaId;

    public int getApm() {
        return apm;
    }

    public int getBukaId() {
        return bukaId;
    }

    public int getBukaStatus() {
        return bukaStatus;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    /**
     * 是否签过到 0 没签 1 签
     */
    public int getIssign() {
        return issign;
    }

    public String getPosition() {
        return position;
    }

    public String getRule() {
        return rule;
    }

    public String getScid() {
        return scid;
    }

    public int getShift() {
        return shift;
    }

    public String getSign() {
        return sign;
    }

    public int getTab() {
        return tab;
    }

    public void setApm(int apm) {
        this.apm = apm;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssign(int issign) {
        this.issign = issign;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setScid(String scid) {
        this.scid = scid;
    }

    public void setShift(int shift) {
        this.shift = shift;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
