/*
 * Holds what login returns: user id, identity, state, token, meid, a role list and a login count.
 * It is Serializable, so Java serialization can carry it whole, for example in an Intent extra.
 * meid, role and login_num have only getters, so they are set only when the object is built from
 * data.
 */
package com.lannovia.thousandday_android.model.bean.user;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    private int id;

    private int identity;

    private int state;

    private String token;

    private String meid;

    public String getMeid() {
        return meid;
    }

    private List<String> role;

    private int login_num;

    public List<String> getRole() {
        return role;
    }

    public int getLogin_num() {
        return login_num;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public int getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints id, identity, state and token only; meid, role and login_num never appear in this
        // text.
        return "UserInfo{" +
                "id=" + id +
                ", identity=" + identity +
                ", state=" + state +
                ", token='" + token + '\'' +
                '}';
    }
}
