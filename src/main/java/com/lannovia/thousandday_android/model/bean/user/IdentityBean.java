/*
 * A read-only pair of an integer identity id and a name, set once in the constructor and then only
 * read.
 */
package com.lannovia.thousandday_android.model.bean.user;

public class IdentityBean {
    private int identity_id;
    private String name;

    public IdentityBean(int identity_id, String name) {
        this.identity_id = identity_id;
        this.name = name;
    }

    public int getIdentity_id() {
        return identity_id;
    }

    public String getName() {
        return name;
    }

}
