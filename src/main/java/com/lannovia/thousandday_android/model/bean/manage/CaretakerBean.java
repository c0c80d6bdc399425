/*
 * Holds one caretaker record from the server: the linked ciid, biid and cid, a name, the relation,
 * contact details, face and header images, creation info, and the linked baby and parent names. It
 * is Serializable, so the record can be passed on as a whole. Every field except is_authentication
 * has a getter and a setter, so a record can be edited in place. The field names match the keys of
 * the sample block, including the underscore in is_authentication.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

public class CaretakerBean implements Serializable {

    /**
     * id : 45
     * ciid : 281
     * biid : 66
     * cid : 1
     * cname :
     * is_authentication : 0
     * relation : 11
     * relationname : 父母
     * phone :
     * mail :
     * chat :
     * gender : 0
     * faceimg :
     * createtime : 2018-04-06 19:10:31
     * createuser :
     * header :
     * babayname :
     * parent :
     */

    private int id;
    /**
     * ciid and biid are Strings here even though the sample shows numbers, while
     * BorrowingDetailBean keeps them as int. Comparing the two needs a conversion, and
     * Integer.parseInt throws NumberFormatException on an empty string.
     */
    private String ciid;
    private String biid;
    private int cid;
    private String cname;
    /**
     * is_authentication is an int with a getter but no setter; the sample value is 0.
     */
    private int is_authentication;
    /**
     * relation holds a numeric code and relationname its text, as in the sample pair 11 and 父母.
     * Setting one does not update the other.
     */
    private int relation;
    private String relationname;
    private String phone;
    private String mail;
    private String chat;
    /**
     * gender is a String here, while BorrowingDetailBean stores gender as an int.
     */
    private String gender;
    private String faceimg;
    /**
     * createtime is kept as the server string and is never parsed here.
     */
    private String createtime;
    private String createuser;
    private String header;
    private String babayname;
    private String parent;


    public String getBabayname() {
        return babayname;
    }

    public String getBiid() {
        return biid;
    }

    public String getChat() {
        return chat;
    }

    public int getCid() {
        return cid;
    }

    public String getCiid() {
        return ciid;
    }

    public String getCname() {
        return cname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getFaceimg() {
        return faceimg;
    }

    public String getGender() {
        return gender;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public int getIs_authentication() {
        return is_authentication;
    }

    public String getMail() {
        return mail;
    }

    public String getParent() {
        return parent;
    }

    public String getPhone() {
        return phone;
    }

    public int getRelation() {
        return relation;
    }

    public String getRelationname() {
        return relationname;
    }

    public void setBabayname(String babayname) {
        this.babayname = babayname;
    }

    public void setBiid(String biid) {
        this.biid = biid;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCiid(String ciid) {
        this.ciid = ciid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setFaceimg(String faceimg) {
        this.faceimg = faceimg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public void setRelationname(String relationname) {
        this.relationname = relationname;
    }
}
