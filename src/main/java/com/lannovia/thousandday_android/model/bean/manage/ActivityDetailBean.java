/*
 * Holds one activity's detail record together with the list of babies that joined it, as plain
 * fields read through getters. Fields with no setter (aiid, ainame, aruid, aruname, atid, atname,
 * ceid) stay at 0 or null unless filled by means other than these methods. The remaining fields
 * can also be written through setters. Each entry of joinBaby is a JoinBaby, a nested record with
 * its own getters and setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class ActivityDetailBean {
    private int aiid;
    private String ainame;
    private String arid;
    private String artype;
    private int aruid;
    private String aruname;
    private String aruser;
    private int atid;
    private String atname;
    private int ceid;
    private String cname;
    private int count;
    private String createTime;
    private String createuser;
    private int duration;
    private int id;
    private String img;
    private String info;
    private String title;
    /**
     * Stays null until setJoinBaby is called or the field is otherwise filled, so callers that
     * iterate it must handle null as well as an empty list.
     */
    private List<JoinBaby> joinBaby;

    public int getAiid() {
        return aiid;
    }

    public String getAiname() {
        return ainame;
    }

    public String getArid() {
        return arid;
    }

    public String getArtype() {
        return artype;
    }

    public int getAruid() {
        return aruid;
    }

    public String getAruname() {
        return aruname;
    }

    public String getAruser() {
        return aruser;
    }

    public int getAtid() {
        return atid;
    }

    public String getAtname() {
        return atname;
    }

    public int getCeid() {
        return ceid;
    }

    public String getCname() {
        return cname;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's list.
     */
    public List<JoinBaby> getJoinBaby() {
        return joinBaby;
    }

    public void setArid(String arid) {
        this.arid = arid;
    }

    public void setArtype(String artype) {
        this.artype = artype;
    }

    public void setAruser(String aruser) {
        this.aruser = aruser;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list reference as given; later changes the caller makes to that list
     * show through getJoinBaby.
     */
    public void setJoinBaby(List<JoinBaby> joinBaby) {
        this.joinBaby = joinBaby;
    }

    /**
     * Static nested, so a JoinBaby holds no reference to an enclosing ActivityDetailBean and can
     * be created on its own with new ActivityDetailBean.JoinBaby(); unlike the outer class, every
     * one of its fields has both a getter and a setter.
     */
    public static class JoinBaby {
        private String babyname;
        private String babystu;
        /**
         * biid, ciid and siid are int, so an unset value reads as 0 rather than null and cannot be
         * told apart from a real 0.
         */
        private int biid;
        private String carername;
        private int ciid;
        private String nurtur;
        private String relation;
        private String signTime;
        private int siid;
        private String weekage;

        public String getBabyname() {
            return babyname;
        }

        public String getBabystu() {
            return babystu;
        }

        public int getBiid() {
            return biid;
        }

        public String getCarername() {
            return carername;
        }

        public int getCiid() {
            return ciid;
        }

        public String getNurtur() {
            return nurtur;
        }

        public String getRelation() {
            return relation;
        }

        public String getSignTime() {
            return signTime;
        }

        public int getSiid() {
            return siid;
        }

        public String getWeekage() {
            return weekage;
        }

        public void setBabyname(String babyname) {
            this.babyname = babyname;
        }

        public void setBabystu(String babystu) {
            this.babystu = babystu;
        }

        public void setBiid(int biid) {
            this.biid = biid;
        }

        public void setCarername(String carername) {
            this.carername = carername;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public void setNurtur(String nurtur) {
            this.nurtur = nurtur;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public void setSiid(int siid) {
            this.siid = siid;
        }

        public void setWeekage(String weekage) {
            this.weekage = weekage;
        }
    }
}
