/*
 * Describes one centre as a node in a tree: its ids and names, type, parent name, two caretaker
 * counts, isp and uname, plus a children list of the same type. Serializable covers the whole
 * subtree because the children are CentreBean too. Code that walks the tree recurses through
 * getChildren. In the sample a leaf has an empty list, but the list is null if nothing fills it,
 * since it has no setter or initializer.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;
import java.util.List;

public class CentreBean implements Serializable {


    /**
     * id : 2
     * ceid : BS
     * cename : 成都市
     * type : 2
     * parent : 大四川
     * carernums : 0
     * carernofacenums : 44
     * isp : 1
     * uname : 小中心
     * children : []
     */

    private int id;
    private String ceid;
    private String cename;
    private int type;
    private String parent;
    /**
     * carernums and carernofacenums are two separate stored counts; nothing here sums or
     * cross-checks them.
     */
    private int carernums;
    private int carernofacenums;
    private int isp;
    private String uname;
    private List<CentreBean> children;

    public int getCarernofacenums() {
        return carernofacenums;
    }

    public int getCarernums() {
        return carernums;
    }

    public String getCeid() {
        return ceid;
    }

    public String getCename() {
        return cename;
    }

    public List<CentreBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getIsp() {
        return isp;
    }

    public String getParent() {
        return parent;
    }

    public int getType() {
        return type;
    }

    public String getUname() {
        return uname;
    }

    public void setCarernofacenums(int carernofacenums) {
        this.carernofacenums = carernofacenums;
    }

    public void setCarernums(int carernums) {
        this.carernums = carernums;
    }

    public void setCeid(String ceid) {
        this.ceid = ceid;
    }

    public void setCename(String cename) {
        this.cename = cename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsp(int isp) {
        this.isp = isp;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
