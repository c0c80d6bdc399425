/*
 * Holds the full record of one baby as read-only values: activity and sign-in counts, body
 * measures, parents' details, two carer lists, centre, course and transport assignments, and image
 * paths. The outer class has no setters and no constructor. Its fields therefore keep Java
 * defaults (null for strings and lists, 0 for ints) unless reflection or Java deserialization,
 * which Serializable enables, fills them. The nested CarerInfoBean is the element type of both
 * carerInfo and authenticationInfo. Unlike the outer class, it has setters, so callers can build
 * or edit individual carer entries.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：宝宝详情
 */
public class BabyDetailBean implements Serializable {

    private String baby_img;
    /**
     * These four counters read 0 when no value was ever assigned, which cannot be told apart from
     * a real count of zero.
     */
    private int CollectiveActivitiesCount;
    private int OneOnOneSubjectCount;
    private int OnLineOneOnOneSubjectCount;
    private int BabySignCount;

    /**
     * Kept as a String, so any arithmetic on it needs parsing plus a null check.
     */
    private String weight;
    private String babyheader;
    private int jdlk;
    private String bodylength;
    /**
     * Several identifiers sit side by side here (id as int, stuid and biId as strings), and this
     * class never derives one from another.
     */
    private int id;
    private String stuid;
    private String babyname;
    private String babystatus;
    /**
     * The text and numeric halves of a pair like babystatus/babystatusid are stored independently,
     * and nothing here keeps them consistent. The same holds for centre/centre_id,
     * nurtur/nurturid, place/placeid, vehicle/vehicleid, dadedu/dadeduid and momedu/momeduid.
     */
    private int babystatusid;
    private String biId;
    private String codes;
    private int isvac;
    /**
     * Held as text, while BabySubjectInfoBean stores its week as an int, so moving the value
     * between the two needs a conversion.
     */
    private String week;
    private String createtime;
    private String createuser;
    private String babyMotherId;
    private String babyMotherName;
    /**
     * Null, not an empty list, when never assigned, so loops over it need a null guard first.
     */
    private List<CarerInfoBean> carerInfo;
    private String centre;
    private int centre_id;
    private String nurtur;
    private int nurturid;
    private String place;
    private int placeid;
    private String area;
    private String areacode;
    private String address;
    private String vehicle;
    private int vehicleid;
    private String course;
    private String course_plan;
    private String subjectPlan;
    private String org;
    /**
     * An int here, while BabySubjectInfoBean keeps its serviceType as a String, so comparing the
     * two needs a conversion.
     */
    private int servicetype;
    private String carer_message;
    /**
     * Shares the CarerInfoBean element type with carerInfo, so one entry can be read with the same
     * getters whichever list it came from.
     */
    private List<CarerInfoBean> authenticationInfo;
    private String updatetime;
    /**
     * A date kept as plain text; nothing in this class parses or validates it.
     */
    private String birthday;
    private String birthname;
    private String regtime;
    private String bsnum;
    private String cert_no;
    private String cert_img;
    /**
     * Plain int with no mapping to labels in this class; an unassigned value reads 0.
     */
    private int gender;
    private String dadnation;
    private String dadname;
    private int dadeduid;
    private String dadedu;
    /**
     * Ages are stored as text, not numbers, so sorting them or computing with them needs parsing.
     */
    private String dadage;
    private String momnation;
    private String momname;
    private int momeduid;
    private String momedu;
    private String momage;
    private int qinzishipin;
    private String vaccination_cert_img;
    private String letter_of_auth_img;
    private int qinzifankui;
    private String letter_of_manage_img;
    private String disinfo;
    private int isdis;
    private int momcoc;
    private int dadcoc;
    /**
     * Distance and travel time are both free strings, and this class does not relate them to each
     * other or to any unit.
     */
    private String distance_to_centre;
    private String time_to_center;
    private String free_time_id;
    private String free_time;
    private String babyPaiKeDay;
    /**
     * An int that reads 0 when unassigned; BabyInfoScreenParam has a field of the same name used
     * for filtering.
     */
    private int infoStatus;
    private int babyType;
    private String babynation;
    /**
     * Int counter with 0 default, like the activity counts above.
     */
    private int returnCounts;

    public int getCollectiveActivitiesCount() {
        return CollectiveActivitiesCount;
    }

    public int getOneOnOneSubjectCount() {
        return OneOnOneSubjectCount;
    }

    public int getOnLineOneOnOneSubjectCount() {
        return OnLineOneOnOneSubjectCount;
    }

    public int getBabySignCount() {
        return BabySignCount;
    }

    public int getInfoStatus() {
        return infoStatus;
    }

    public int getBabyType() {
        return babyType;
    }

    public String getBaby_img() {
        return baby_img;
    }

    public String getWeight() {
        return weight;
    }

    public String getBabyheader() {
        return babyheader;
    }

    public int getJdlk() {
        return jdlk;
    }

    public String getBodylength() {
        return bodylength;
    }

    public int getId() {
        return id;
    }

    public String getStuid() {
        return stuid;
    }

    public String getBabyname() {
        return babyname;
    }

    public String getBabystatus() {
        return babystatus;
    }

    public int getBabystatusid() {
        return babystatusid;
    }

    public String getBiId() {
        return biId;
    }

    public String getCodes() {
        return codes;
    }

    public int getIsvac() {
        return isvac;
    }

    public String getWeek() {
        return week;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getBabyMotherId() {
        return babyMotherId;
    }

    public String getBabyMotherName() {
        return babyMotherName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this bean's data.
     */
    public List<CarerInfoBean> getCarerInfo() {
        return carerInfo;
    }

    public String getCentre() {
        return centre;
    }

    public int getCentre_id() {
        return centre_id;
    }

    public String getNurtur() {
        return nurtur;
    }

    public int getNurturid() {
        return nurturid;
    }

    public String getPlace() {
        return place;
    }

    public int getPlaceid() {
        return placeid;
    }

    public String getArea() {
        return area;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getAddress() {
        return address;
    }

    public String getVehicle() {
        return vehicle;
    }

    public int getVehicleid() {
        return vehicleid;
    }

    public String getCourse() {
        return course;
    }

    public String getCourse_plan() {
        return course_plan;
    }

    public String getSubjectPlan() {
        return subjectPlan;
    }

    public String getOrg() {
        return org;
    }

    public int getServicetype() {
        return servicetype;
    }

    public String getCarer_message() {
        return carer_message;
    }

    public List<CarerInfoBean> getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthname() {
        return birthname;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getBsnum() {
        return bsnum;
    }

    public String getCert_no() {
        return cert_no;
    }

    public String getCert_img() {
        return cert_img;
    }

    public int getGender() {
        return gender;
    }

    public String getDadnation() {
        return dadnation;
    }

    public String getDadname() {
        return dadname;
    }

    public int getDadeduid() {
        return dadeduid;
    }

    public String getDadedu() {
        return dadedu;
    }

    public String getDadage() {
        return dadage;
    }

    public String getMomnation() {
        return momnation;
    }

    public String getMomname() {
        return momname;
    }

    public int getMomeduid() {
        return momeduid;
    }

    public String getMomedu() {
        return momedu;
    }

    public String getMomage() {
        return momage;
    }

    public int getQinzishipin() {
        return qinzishipin;
    }

    public String getVaccination_cert_img() {
        return vaccination_cert_img;
    }

    public String getLetter_of_auth_img() {
        return letter_of_auth_img;
    }

    public int getQinzifankui() {
        return qinzifankui;
    }

    public String getLetter_of_manage_img() {
        return letter_of_manage_img;
    }

    public String getDisinfo() {
        return disinfo;
    }

    public int getIsdis() {
        return isdis;
    }

    public int getMomcoc() {
        return momcoc;
    }

    public int getDadcoc() {
        return dadcoc;
    }

    public String getDistance_to_centre() {
        return distance_to_centre;
    }

    public String getTime_to_center() {
        return time_to_center;
    }

    public String getFree_time_id() {
        return free_time_id;
    }

    public String getFree_time() {
        return free_time;
    }

    public String getBabyPaiKeDay() {
        return babyPaiKeDay;
    }

    public String getBabynation() {
        return babynation;
    }

    public int getReturnCounts() {
        return returnCounts;
    }

    /**
     * Carer entry used by both lists of the outer class. Every field except ciid has a setter, so
     * ciid can only change through reflection or deserialization. Setting relation does not update
     * relationid, and setting edu does not update eduid, so callers that change one half of a pair
     * must set the other themselves.
     */
    public static class CarerInfoBean implements Serializable {

        private String ciid;
        private String img;
        private int id;
        /**
         * Int that defaults to 0 when unassigned, changed only through setIsFirst.
         */
        private int isFirst;
        private String relation;
        private String edu;
        private String phone;
        private String pname;
        private int relationid;
        private int eduid;

        public String getCiid() {
            return ciid;
        }

        public String getRelation() {
            return relation;
        }

        public int getId() {
            return id;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEdu() {
            return edu;
        }

        public String getPhone() {
            return phone;
        }

        public int getRelationid() {
            return relationid;
        }

        public String getPname() {
            return pname;
        }

        public int getEduid() {
            return eduid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }

        public void setEduid(int eduid) {
            this.eduid = eduid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setRelationid(int relationid) {
            this.relationid = relationid;
        }
    }
}
