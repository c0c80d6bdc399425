/*
 * Carries one caretaker entry for submission: id, edu, an image string and an isFirst flag, plus
 * optional ciid, parent name, relation and phone. The four-argument constructor leaves the last
 * four fields null, while the eight-argument one sets all eight. Only id, edu and isFirst have
 * setters.
 */
package com.lannovia.thousandday_android.model.bean.manage;

public class CaretakerParam {

    public CaretakerParam(int id, int edu, String carerImg, boolean isFirst) {
        this.id = id;
        this.edu = edu;
        this.carerImg = carerImg;
        this.isFirst = isFirst;
    }

    private int id;

    private int edu;

    private String carerImg;

    private boolean isFirst;

    public String getCarerImg() {
        return carerImg;
    }

    public String getCiid() {
        return ciid;
    }

    public int getEdu() {
        return edu;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns pname, which the eight-argument constructor fills from its parentName argument;
     * toString also labels it parentName.
     */
    public String getParentName() {
        return pname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelation() {
        return relation;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    /**
     * The accessors are named isFirst and setFirst, so JavaBeans introspection sees the property
     * as first, not isFirst.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "CaretakerParam{" +
                "id=" + id +
                ", edu=" + edu +
                ", carerImg='" + carerImg + '\'' +
                ", isFirst=" + isFirst +
                ", ciid='" + ciid + '\'' +
                ", parentName='" + pname + '\'' +
                ", relation='" + relation + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }

    private String ciid;
    private String pname;
    private String relation;
    private String phone;

    /**
     * The last four arguments are all Strings, so passing any two of them in the wrong order still
     * compiles.
     */
    public CaretakerParam(int id, int edu, String carerImg, boolean isFirst, String ciid, String parentName,
                          String relation, String phone) {
        this.id = id;
        this.edu = edu;
        this.carerImg = carerImg;
        this.isFirst = isFirst;
        this.ciid = ciid;
        this.pname = parentName;
        this.relation = relation;
        this.phone = phone;
    }
}
