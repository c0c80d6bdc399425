/*
 * Models a category entry that can nest: each entry may hold child entries of the same type,
 * forming a tree whose levels are also linked through the parent id. Instances come either from
 * JSON or from the constructor, which sets only the id, the name and the isAll flag.
 */
package com.lannovia.thousandday_android.model.bean.other;

import java.util.List;

/**
 * 类别配置
 */
public class ConfigureBean {

    private String ocid;
    private int id;
    private String ocname;
    private String stname;
    private int    sort;
    private String parent;   //  当次分类的父类id
    private int    status;
    private int    isconfig;
    /**
     * Has no setter, so apart from the constructor only a matching isAll key in JSON can set it;
     * otherwise it stays false.
     */
    private boolean isAll;    // 设定的 全部数据

    /**
     * Recursive list of the same type; it is null for a leaf whose key is absent, so walking the
     * tree needs a null check at each level.
     */
    private List<ConfigureBean> children;

    /**
     * Leaves ocid, parent, children and the other ints at null or 0, e.g. new ConfigureBean(0,
     * name, true) gives an entry with no children.
     */
    public ConfigureBean(int id, String ocname, boolean isAll) {
        this.id = id;
        this.ocname = ocname;
        this.isAll = isAll;
    }

    public List<ConfigureBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public int getIsconfig() {
        return isconfig;
    }

    /**
     * Returns ocname; the getter's name differs from the field, while the setter keeps the field's
     * name as setOcname.
     */
    public String getName() {
        return ocname;
    }

    public String getOcid() {
        return ocid;
    }

    public String getParent() {
        return parent;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getStname() {
        return stname;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setChildren(List<ConfigureBean> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsconfig(int isconfig) {
        this.isconfig = isconfig;
    }

    public void setOcid(String ocid) {
        this.ocid = ocid;
    }

    public void setOcname(String ocname) {
        this.ocname = ocname;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStname(String stname) {
        this.stname = stname;
    }
}
