/*
 * Serializable holder for a person. The constructor sets id, header and name, and getters expose
 * all six fields. Mr_MrId, count and ids are never assigned here, so they read as null and 0
 * unless filled by other means.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing fields changes it.
 */
public class PeopleBean implements Serializable {

    private String header;
    private int id;
    private String Mr_MrId;
    private String name;
    private int count;
    private int ids;

    public PeopleBean(int id, String header, String name) {
        this.id = id;
        this.header = header;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public int getIds() {
        return ids;
    }

    public String getMr_MrId() {
        return Mr_MrId;
    }

    public String getName() {
        return name;
    }
}
