/*
 * Carries one notification as an int type code plus whichever payload its constructor was given: a
 * circle, remark or mechanism bean, a comment position and count, a thumb state and count, or a
 * friend id and state. Every field is private with only a getter, so an instance cannot change
 * once built. Fields the chosen constructor does not set read as null or 0.
 */
package com.lannovia.thousandday_android.model.bean.other;

import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;

public class EventBusBean {

    private int type;
    private String clId;
    private CircleBean circleBean;
    private RemarkBean remarkBean;
    private MechanismBean mechanismBean;
    private int is_thumb;
    private int thumb_num;

    private int commentPosition;
    private int commentNum;

    private int is_friend;
    private int friendUid;

    public EventBusBean(int type, String clId) {
        this.type = type;
        this.clId = clId;
    }

    public EventBusBean(int type, int commentPosition, String clId, int commentNum) {
        this.type = type;
        this.commentPosition = commentPosition;
        this.clId = clId;
        this.commentNum = commentNum;
    }

    /**
     * A bare null as the second argument is ambiguous with the RemarkBean overload and will not
     * compile; cast it to the intended type.
     */
    public EventBusBean(int type, CircleBean circleBean, String clId) {
        this.type = type;
        this.circleBean = circleBean;
        this.clId = clId;
    }

    public EventBusBean(int type, RemarkBean remarkBean, String clId) {
        this.type = type;
        this.remarkBean = remarkBean;
        this.clId = clId;
    }

    /**
     * Sets no clId, so getClId returns null for events built this way.
     */
    public EventBusBean(int type, MechanismBean mechanismBean) {
        this.type = type;
        this.mechanismBean = mechanismBean;
    }

    /**
     * Differs from the comment overload only in where the String sits, so argument order picks the
     * constructor: (type, int, int, String) lands here, (type, int, String, int) in the comment
     * one.
     */
    public EventBusBean(int type, int is_thumb, int thumb_num, String clId) {
        this.type = type;
        this.is_thumb = is_thumb;
        this.thumb_num = thumb_num;
        this.clId = clId;
    }

    /**
     * The uid comes before the state, e.g. new EventBusBean(t, 42, 1) stores friendUid 42 and
     * is_friend 1.
     */
    public EventBusBean(int type, int friendUid, int is_friend) {
        this.type = type;
        this.friendUid = friendUid;
        this.is_friend = is_friend;
    }

    public CircleBean getCircleBean() {
        return circleBean;
    }

    public String getClId() {
        return clId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public int getFriendUid() {
        return friendUid;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_thumb() {
        return is_thumb;
    }

    public MechanismBean getMechanismBean() {
        return mechanismBean;
    }

    public RemarkBean getRemarkBean() {
        return remarkBean;
    }

    public int getThumb_num() {
        return thumb_num;
    }

    public int getType() {
        return type;
    }
}
