/*
 * Carries one circle post as a model that can be filled from the JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor work as a pair: they handle the same fields in the same sequence. memberList
 * is nested through MemberBean.CREATOR, and another CircleBean is nested in circleInfo through
 * writeParcelable. The public String constructor sets only date, so every other field starts at 0
 * or null. Getters return stored references directly, so any list a getter returns is shared with
 * the bean.
 */
package com.lannovia.thousandday_android.model.bean.circle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CircleBean implements Parcelable {

    @SerializedName("Cl_Id")
    private int cl_Id;
    @SerializedName("Cl_Uid")
    private int cl_Uid;
    @SerializedName("Cl_ClId")
    private String cl_ClId;
    @SerializedName("Me_Identity")
    private int me_Identity;
    @SerializedName("Cl_Content")
    private String cl_Content;
    @SerializedName("Cl_Images")
    private String cl_Images;
    @SerializedName("Cl_Image_Type")
    private int cl_Image_Type;
    @SerializedName("Cl_Encode_Cover")
    private String cl_Encode_Cover;
    @SerializedName("Cl_MeId")
    private String cl_MeId;
    @SerializedName("Cl_NickName")
    private String cl_NickName;
    @SerializedName("Cl_Avatar")
    private String cl_Avatar;
    @SerializedName("Cl_Location")
    private String cl_Location;
    @SerializedName("Cl_Thumbs_Num")
    private int cl_Thumbs_Num;
    @SerializedName("Cl_Remarks_Num")
    private int cl_Remarks_Num;
    @SerializedName("Cl_Forward_Num")
    private int cl_Forward_Num;
    @SerializedName("Cl_Parent_ClId")
    private String cl_Parent_ClId;
    @SerializedName("Cl_Is_Hot")
    private int cl_Is_Hot;
    @SerializedName("Cl_Status")
    private int cl_Status;
    @SerializedName("Cl_Create_Time")
    private String cl_Create_Time;
    /**
     * Typed Object, so the parsed value keeps whatever shape arrives; under Gson that is a String,
     * a Double, a map, a list or null. Check the runtime type before casting.
     */
    @SerializedName("Cl_Update_Time")
    private Object cl_Update_Time;
    private List<MemberBean> memberList;
    private int is_thumb;
    private int is_friend;
    private int circle_limit;
    private List<RemarkBean> remark_list;
    private String sharingcircledetail;
    /**
     * A CircleBean held inside another. When parcelled, writeParcelable writes a null marker for a
     * null reference, so the receiving side gets null back rather than an empty bean.
     */
    private CircleBean circleInfo;

    private String date;

    /**
     * The only public constructor. It sets date alone, so a bean made this way reports 0 for every
     * count and null for every text or list until setters run.
     */
    public CircleBean(String date) {
        this.date = date;
    }

    public CircleBean getCircleInfo() {
        return circleInfo;
    }

    public int getCircle_limit() {
        return circle_limit;
    }

    public String getCl_Avatar() {
        return cl_Avatar;
    }

    public String getCl_ClId() {
        return cl_ClId;
    }

    public String getCl_Content() {
        return cl_Content;
    }

    public String getCl_Create_Time() {
        return cl_Create_Time;
    }

    public String getCl_Encode_Cover() {
        return cl_Encode_Cover;
    }

    public int getCl_Forward_Num() {
        return cl_Forward_Num;
    }

    public int getCl_Id() {
        return cl_Id;
    }

    public int getCl_Image_Type() {
        return cl_Image_Type;
    }

    public String getCl_Images() {
        return cl_Images;
    }

    public int getCl_Is_Hot() {
        return cl_Is_Hot;
    }

    public String getCl_Location() {
        return cl_Location;
    }

    public String getCl_MeId() {
        return cl_MeId;
    }

    public String getCl_NickName() {
        return cl_NickName;
    }

    public String getCl_Parent_ClId() {
        return cl_Parent_ClId;
    }

    public int getCl_Remarks_Num() {
        return cl_Remarks_Num;
    }

    public int getCl_Status() {
        return cl_Status;
    }

    public int getCl_Thumbs_Num() {
        return cl_Thumbs_Num;
    }

    public int getCl_Uid() {
        return cl_Uid;
    }

    public Object getCl_Update_Time() {
        return cl_Update_Time;
    }

    public String getDate() {
        return date;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public int getIs_thumb() {
        return is_thumb;
    }

    public int getMe_Identity() {
        return me_Identity;
    }

    public List<MemberBean> getMemberList() {
        return memberList;
    }

    public List<RemarkBean> getRemark_list() {
        return remark_list;
    }

    public String getSharingcircledetail() {
        return sharingcircledetail;
    }

    public void setCl_Avatar(String cl_Avatar) {
        this.cl_Avatar = cl_Avatar;
    }

    public void setCl_ClId(String cl_ClId) {
        this.cl_ClId = cl_ClId;
    }

    public void setCl_Content(String cl_Content) {
        this.cl_Content = cl_Content;
    }

    public void setCl_Create_Time(String cl_Create_Time) {
        this.cl_Create_Time = cl_Create_Time;
    }

    public void setCl_Forward_Num(int cl_Forward_Num) {
        this.cl_Forward_Num = cl_Forward_Num;
    }

    public void setCl_Id(int cl_Id) {
        this.cl_Id = cl_Id;
    }

    public void setCl_Images(String cl_Images) {
        this.cl_Images = cl_Images;
    }

    public void setCl_Is_Hot(int cl_Is_Hot) {
        this.cl_Is_Hot = cl_Is_Hot;
    }

    public void setCl_MeId(String cl_MeId) {
        this.cl_MeId = cl_MeId;
    }

    public void setCl_NickName(String cl_NickName) {
        this.cl_NickName = cl_NickName;
    }

    public void setCl_Parent_ClId(String cl_Parent_ClId) {
        this.cl_Parent_ClId = cl_Parent_ClId;
    }

    public void setCl_Remarks_Num(int cl_Remarks_Num) {
        this.cl_Remarks_Num = cl_Remarks_Num;
    }

    public void setCl_Status(int cl_Status) {
        this.cl_Status = cl_Status;
    }

    public void setCl_Thumbs_Num(int cl_Thumbs_Num) {
        this.cl_Thumbs_Num = cl_Thumbs_Num;
    }

    public void setCl_Update_Time(Object cl_Update_Time) {
        this.cl_Update_Time = cl_Update_Time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public void setIs_thumb(int is_thumb) {
        this.is_thumb = is_thumb;
    }

    /**
     * Android calls createFromParcel to rebuild a bean from a Parcel, and newArray to allocate
     * arrays when several beans are unparcelled together. The framework finds this object by the
     * public static final field name CREATOR, so that name must stay.
     */
    public static final Creator<CircleBean> CREATOR = new Creator<CircleBean>() {
        @Override
        public CircleBean createFromParcel(Parcel in) {
            return new CircleBean(in);
        }

        @Override
        public CircleBean[] newArray(int size) {
            return new CircleBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, and none of the fields
        // written below is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write here must match a read of the same type at the same position in
        // CircleBean(Parcel). Inserting, removing or reordering a line on only one side shifts
        // every later read. For example, swapping the cl_Id and cl_Uid writes would swap their
        // values on the receiving side, and an int read where a String was written garbles
        // everything after it.
        parcel.writeInt(cl_Id);
        parcel.writeInt(cl_Uid);
        parcel.writeString(cl_ClId);
        parcel.writeInt(me_Identity);
        parcel.writeString(cl_Content);
        parcel.writeString(cl_Images);
        parcel.writeInt(cl_Image_Type);
        parcel.writeString(cl_Encode_Cover);
        parcel.writeString(cl_MeId);
        parcel.writeString(cl_NickName);
        parcel.writeString(cl_Avatar);
        parcel.writeString(cl_Location);
        parcel.writeInt(cl_Thumbs_Num);
        parcel.writeInt(cl_Remarks_Num);
        parcel.writeInt(cl_Forward_Num);
        parcel.writeString(cl_Parent_ClId);
        parcel.writeInt(cl_Is_Hot);
        parcel.writeInt(cl_Status);
        parcel.writeString(cl_Create_Time);
        // writeTypedList writes the element count first, or -1 for a null list, then each
        // MemberBean through its own writeToParcel. createTypedArrayList reverses this and returns
        // null when it reads -1.
        parcel.writeTypedList(memberList);
        parcel.writeInt(is_thumb);
        parcel.writeInt(is_friend);
        parcel.writeInt(circle_limit);
        parcel.writeString(sharingcircledetail);
        // The incoming flags are passed on so the nested bean is written under the same parcel
        // flags as its parent.
        parcel.writeParcelable(circleInfo, i);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Being protected, it leaves CREATOR as the
     * way outside code builds beans from a parcel.
     */
    protected CircleBean(Parcel in) {
        cl_Id = in.readInt();
        cl_Uid = in.readInt();
        cl_ClId = in.readString();
        me_Identity = in.readInt();
        cl_Content = in.readString();
        cl_Images = in.readString();
        cl_Image_Type = in.readInt();
        cl_Encode_Cover = in.readString();
        cl_MeId = in.readString();
        cl_NickName = in.readString();
        cl_Avatar = in.readString();
        cl_Location = in.readString();
        cl_Thumbs_Num = in.readInt();
        cl_Remarks_Num = in.readInt();
        cl_Forward_Num = in.readInt();
        cl_Parent_ClId = in.readString();
        cl_Is_Hot = in.readInt();
        cl_Status = in.readInt();
        cl_Create_Time = in.readString();
        memberList = in.createTypedArrayList(MemberBean.CREATOR);
        is_thumb = in.readInt();
        is_friend = in.readInt();
        circle_limit = in.readInt();
        sharingcircledetail = in.readString();
        // The class loader lets readParcelable load the class named in the parcel and find its
        // CREATOR. The nested bean is then rebuilt recursively through this same constructor.
        circleInfo = in.readParcelable(CircleBean.class.getClassLoader());
    }

}
