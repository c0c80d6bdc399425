/*
 * Holds one member's fields, filled from the JSON keys named in @SerializedName and made
 * Parcelable. writeToParcel and the Parcel constructor handle all eight fields in one shared
 * order, and CREATOR is how both the framework and CircleBean's createTypedArrayList call rebuild
 * members. Getters and setters only store and return values, with no checks.
 */
package com.lannovia.thousandday_android.model.bean.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberBean implements Parcelable {

    @SerializedName("Me_Id")
    private int me_Id;
    @SerializedName("Me_MeId")
    private String me_MeId;
    @SerializedName("Me_Phone")
    private String me_Phone;
    @SerializedName("Me_Avatar")
    private String me_Avatar;
    @SerializedName("Me_Identity")
    private int me_Identity;
    @SerializedName("Me_NickName")
    private String me_NickName;
    @SerializedName("Me_Profile")
    private String me_Profile;
    private int f_status;

    public int getF_status() {
        return f_status;
    }

    public String getMe_Avatar() {
        return me_Avatar;
    }

    public int getMe_Id() {
        return me_Id;
    }

    public int getMe_Identity() {
        return me_Identity;
    }

    public String getMe_MeId() {
        return me_MeId;
    }

    public String getMe_NickName() {
        return me_NickName;
    }

    public String getMe_Phone() {
        return me_Phone;
    }

    public String getMe_Profile() {
        return me_Profile;
    }

    public void setF_status(int f_status) {
        this.f_status = f_status;
    }

    public void setMe_Avatar(String me_Avatar) {
        this.me_Avatar = me_Avatar;
    }

    public void setMe_Identity(int me_Identity) {
        this.me_Identity = me_Identity;
    }

    public void setMe_MeId(String me_MeId) {
        this.me_MeId = me_MeId;
    }

    public void setMe_NickName(String me_NickName) {
        this.me_NickName = me_NickName;
    }

    public void setMe_Phone(String me_Phone) {
        this.me_Phone = me_Phone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the parcel layout: int, String, String, String, int, String, String,
        // int. The Parcel constructor must read the same types in the same order, or every later
        // field receives the wrong data.
        parcel.writeInt(me_Id);
        parcel.writeString(me_MeId);
        parcel.writeString(me_Phone);
        parcel.writeString(me_Avatar);
        parcel.writeInt(me_Identity);
        parcel.writeString(me_NickName);
        parcel.writeString(me_Profile);
        parcel.writeInt(f_status);
    }

    /**
     * Referenced directly by CircleBean when it reads memberList, so its name and its static final
     * modifiers must stay.
     */
    public static final Creator<MemberBean> CREATOR = new Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel in) {
            return new MemberBean(in);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };

    /**
     * Because this constructor is declared, the compiler adds no default constructor. Being
     * protected, it leaves CREATOR as the way outside code gets instances from a parcel.
     */
    protected MemberBean(Parcel in) {
        me_Id = in.readInt();
        me_MeId = in.readString();
        me_Phone = in.readString();
        me_Avatar = in.readString();
        me_Identity = in.readInt();
        me_NickName = in.readString();
        me_Profile = in.readString();
        f_status = in.readInt();
    }
}
