/*
 * Carries one lending record as read back from the server: who lent, at which centre, to which
 * caretaker and baby, when it was lent and returned, and the toys and books involved. The outer
 * fields are flat values shaped like the sample record below. The toys and books are two lists of
 * the same nested ToysMyBean type, and each item holds stock, return and scrap counts. Both
 * classes implement Serializable, so a record and its item lists can be passed as one object. Most
 * fields have a getter and setter pair, but several have only a getter.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 借出详情
 */

public class BorrowingDetailBean implements Serializable {

    /**
     * id : 467
     * ciid : 263
     * cid : 15
     * biid : 31
     * lendno : FABGHA_24032613195950
     * lenduser : 用户成都
     * createrole : 卫健员
     * lendtime : 2018-03-26 13:20:44
     * centre : 中心成都
     * status : 3
     * returntime : 2018-03-26 13:27:59
     * info : 你好借玩啊
     * stuid :
     * babyname :
     * gender : 0
     * babyheader :
     * birthday : 2016-05-03
     * booknum : 2
     * toynum : 2
     * relation : 局长
     * mother :
     * phone :
     * carer : 用户成都
     * nurtur : 卫健员
     * toys : [{"id":17,"codes":"toys01","name":"红汽车","num":2,"notnums":0,"nownums":2,"maxReturn":2,"returnNum":0,"scrapReason":"","scrapNum":0,"scrapType":0,"scrapImg":""},{"id":43,"codes":"bk13","name":"图书13","num":5,"notnums":0,"nownums":5,"maxReturn":2,"returnNum":0,"scrapReason":"","scrapNum":0,"scrapType":0,"scrapImg":""}]
     * books : [{"id":2,"codes":"bk01","name":"图书01","num":2,"notnums":0,"nownums":2,"maxReturn":0,"returnNum":0,"scrapReason":"","scrapNum":0,"scrapType":0,"scrapImg":""},{"id":43,"codes":"bk13","name":"图书13","num":5,"notnums":0,"nownums":5,"maxReturn":2,"returnNum":0,"scrapReason":"","scrapNum":0,"scrapType":0,"scrapImg":""}]
     */

    private int id;
    /**
     * ciid, cid and biid are int here, while CaretakerBean keeps ciid and biid as Strings, so
     * comparing values across the two beans needs a parse or a string conversion.
     */
    private int ciid;
    private int cid;
    private int biid;
    /**
     * The lending number is kept exactly as the server sends it; nothing here splits or checks it.
     */
    private String lendno;
    private String lenduser;
    private String createrole;
    /**
     * lendtime and returntime are plain strings in the server's format and are never parsed here,
     * so any date arithmetic must parse them first.
     */
    private String lendtime;
    private String centre;
    /**
     * status is a raw int code; this class defines no constants for it and does no range check.
     */
    private int status;
    private String returntime;
    private String info;
    /**
     * stuid, babyname, babyheader, mother and phone may be empty strings, as in the sample, so
     * display code cannot assume they contain text.
     */
    private String stuid;
    private String babyname;
    /**
     * gender is an int here, while CaretakerBean stores the same key as a String.
     */
    private int gender;
    private String babyheader;
    private String birthday;
    /**
     * booknum and toynum are stored counts, separate from the books and toys lists; nothing here
     * keeps them equal to the list sizes or to the summed item quantities.
     */
    private int booknum;
    private int toynum;
    private String relation;
    private String mother;
    private String phone;
    private String carer;
    private String nurtur;
    /**
     * toys and books share ToysMyBean, so one adapter or loop can serve both lists. Either list is
     * null until a setter or mapping fills it.
     */
    private List<ToysMyBean> toys;
    private List<ToysMyBean> books;
    // 返回数量
    private int returnCounts;


    public String getBabyheader() {
        return babyheader;
    }

    public String getBabyname() {
        return babyname;
    }

    public int getBiid() {
        return biid;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBooknum() {
        return booknum;
    }

    public List<ToysMyBean> getBooks() {
        return books;
    }

    public String getCarer() {
        return carer;
    }

    public String getCentre() {
        return centre;
    }

    public int getCid() {
        return cid;
    }

    public int getCiid() {
        return ciid;
    }

    public String getCreaterole() {
        return createrole;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns leid, which is declared after the nested class at the end of this class. A method
     * can read a field declared further down. With no setter, leid stays 0 unless reflection-based
     * mapping fills it.
     */
    public int getLeid() {
        return leid;
    }

    public String getLendno() {
        return lendno;
    }

    public String getLendtime() {
        return lendtime;
    }

    public String getLenduser() {
        return lenduser;
    }

    public String getMother() {
        return mother;
    }

    public String getNurtur() {
        return nurtur;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * returnCounts has no setter, so it reads 0 unless reflection-based mapping fills it.
     */
    public int getReturnCounts() {
        return returnCounts;
    }

    public String getReturntime() {
        return returntime;
    }

    public int getStatus() {
        return status;
    }

    public String getStuid() {
        return stuid;
    }

    public int getToynum() {
        return toynum;
    }

    public List<ToysMyBean> getToys() {
        return toys;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBooknum(int booknum) {
        this.booknum = booknum;
    }

    public void setBooks(List<ToysMyBean> books) {
        this.books = books;
    }

    public void setCarer(String carer) {
        this.carer = carer;
    }

    public void setCentre(String centre) {
        this.centre = centre;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLendno(String lendno) {
        this.lendno = lendno;
    }

    public void setLendtime(String lendtime) {
        this.lendtime = lendtime;
    }

    public void setLenduser(String lenduser) {
        this.lenduser = lenduser;
    }

    public void setNurtur(String nurtur) {
        this.nurtur = nurtur;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public void setToynum(int toynum) {
        this.toynum = toynum;
    }

    public void setToys(List<ToysMyBean> toys) {
        this.toys = toys;
    }


    /**
     * One stock item, toy or book, within a lending. It must be Serializable because the outer
     * Serializable record holds it in lists; a non-serializable element would make Java
     * serialization of the record throw NotSerializableException.
     */
    public static class ToysMyBean implements Serializable{
        /**
         * id : 1
         * codes : toys01
         * name : 木马
         * num : 2       最多领用数
         * notnums :      损坏
         * nownums :   可领用数量
         * maxReturn :
         * returnNum :    已归还
         * scrapReason :     报损原因
         * scrapNum :     报损数量
         * scrapType :     类型
         * scrapImg :
         */

        private int id;
        private String codes;
        private String name;
        /**
         * num, notnums and nownums are three independent counts. The sample values 2, 0 and 2 fit
         * num = notnums + nownums, but no method here enforces that.
         */
        private int num;
        private int notnums;
        private int nownums;
        /**
         * maxReturn has a getter but no setter, so only reflection-based mapping fills it.
         * returnNum can be set by callers, and nothing checks it against maxReturn.
         */
        private int maxReturn;
        private int returnNum;
        /**
         * scrapReason and scrapImg start as empty strings rather than null, so a new item reads ""
         * for both until a setter or mapping replaces them. A setter can still store null.
         */
        private String scrapReason = "";
        /**
         * scrapNum and scrapType default to 0. setScrapNum accepts any int, including values
         * larger than num.
         */
        private int scrapNum;
        private int scrapType;
        private String scrapImg = "";

        public String getCodes() {
            return codes;
        }

        public int getId() {
            return id;
        }

        public int getMaxReturn() {
            return maxReturn;
        }

        public String getName() {
            return name;
        }

        public int getNotnums() {
            return notnums;
        }

        public int getNownums() {
            return nownums;
        }

        public int getNum() {
            return num;
        }

        public int getReturnNum() {
            return returnNum;
        }

        public String getScrapImg() {
            return scrapImg;
        }

        public int getScrapNum() {
            return scrapNum;
        }

        public String getScrapReason() {
            return scrapReason;
        }

        public int getScrapType() {
            return scrapType;
        }

        public void setCodes(String codes) {
            this.codes = codes;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotnums(int notnums) {
            this.notnums = notnums;
        }

        public void setNownums(int nownums) {
            this.nownums = nownums;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setReturnNum(int returnNum) {
            this.returnNum = returnNum;
        }

        public void setScrapImg(String scrapImg) {
            this.scrapImg = scrapImg;
        }

        public void setScrapNum(int scrapNum) {
            this.scrapNum = scrapNum;
        }

        public void setScrapReason(String scrapReason) {
            this.scrapReason = scrapReason;
        }

        public void setScrapType(int scrapType) {
            this.scrapType = scrapType;
        }
    }

    private int leid;
}
