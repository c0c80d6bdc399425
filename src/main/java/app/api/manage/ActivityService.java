/*
 * Declares a Retrofit interface in which each method maps to one POST endpoint, given as a path
 * relative to the client's base URL. Calling a method only builds a deferred request; with an
 * RxJava call adapter, nothing is sent until the returned Observable is subscribed. Every method
 * except getActivityTypes sends its arguments as form fields keyed by the @Field strings. Replies
 * are either parsed into ApiResponse wrappers or, for the save calls, returned as a raw
 * ResponseBody. The methods share no state, so they can be called in any order, and the paged
 * lists take a page number plus a search string.
 */
package app.api.manage;

import app.base.ApiResponse;

import com.lannovia.thousandday_android.model.bean.manage.ActivityBean;
import com.lannovia.thousandday_android.model.bean.manage.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;
import com.lannovia.thousandday_android.model.bean.manage.BabySubjectInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.CourseInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.DayNumberBean;
import com.lannovia.thousandday_android.model.bean.manage.OnLineDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.OnLineOneToOneBean;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;
import com.lannovia.thousandday_android.model.bean.manage.TimetableBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOffLineBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOnLineBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * Retrofit implements this interface through a dynamic proxy, so each method must carry an HTTP
 * annotation and a return type that a registered call adapter accepts.
 */
public interface ActivityService {

    @FormUrlEncoded
    @POST("api/v3/getsubjectrecordsbyfinish")
    Observable<ApiResponse<List<ParentingBean>>> getParentingRecordsFinished(@Field("page") int page,
                                                                             @Field("search") String search);

    /**
     * Unlike the v3 list calls, this reply is wrapped in PagePublicBean, so the paging data
     * arrives inside that wrapper rather than as a bare list.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/on-line-class")
    Observable<ApiResponse<PagePublicBean<OnLineOneToOneBean>>> getOnLineOneToOneList(
            @Field("page") int page, @Field("search") String search);

    /**
     * month is passed through as a plain string with no format check here, so whatever the caller
     * supplies reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/v3/dayNumberSubject")
    Observable<ApiResponse<List<DayNumberBean>>> getDayNumberSubjects(@Field("month") String month);

    /**
     * biid travels as the decimal text of the int, so 42 is posted as biid=42.
     */
    @FormUrlEncoded
    @POST("api/v3/getthebabymonthsubject")
    Observable<ApiResponse<List<ParentingBean>>> getBabyMonthSubjects(@Field("biid") int biid);

    @FormUrlEncoded
    @POST("api/v3/getthebabysubjectinfo")
    Observable<ApiResponse<BabySubjectInfoBean>> getBabySubjectInfo(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/v3/getinfoofactivityrecords")
    Observable<ApiResponse<ActivityDetailBean>> getActivityRecordDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("api/v3/getlistofactivitylist")
    Observable<ApiResponse<List<ActivityBean>>> getActivityList(@Field("page") int page,
                                                                @Field("search") String search);

    @POST("api/v3/getactivitytype")
    Observable<ApiResponse<List<ActivityTypeBean>>> getActivityTypes();

    @FormUrlEncoded
    @POST("api/v3/getactivityinfobyid")
    Observable<ApiResponse<List<ActivityInfoBean>>> getActivityInfoById(@Field("atid") int atid,
                                                                        @Field("search") String search);

    /**
     * userid is always sent as the text of an int, while a null date is left out of the form
     * entirely.
     */
    @FormUrlEncoded
    @POST("api/v3/getworkschedule")
    Observable<ApiResponse<WorkCalendarBean>> getWorkSchedule(@Field("userid") int userid,
                                                              @Field("date") String date);

    /**
     * Returns the raw ResponseBody instead of an ApiResponse, so the caller must read the reply
     * itself and close the body to release the connection. The parameter reaon is sent under the
     * key reason, because Retrofit uses the annotation value and not the parameter name.
     */
    @FormUrlEncoded
    @POST("api/v3/savebabysubjectrecords")
    Observable<ResponseBody> saveBabySubjectRecords(@Field("id") int id,
                                          @Field("nurtur") int nurtur,
                                          @Field("ciid") int ciid,
                                          @Field("img") String img,
                                          @Field("duration") String duration,
                                          @Field("records") String records,
                                          @Field("info") String info,
                                          @Field("infoStatus") int infoStatus,
                                          @Field("reason") String reaon,
                                          @Field("gps") String gps);

    @FormUrlEncoded
    @POST("api/v3/getsubjectlist")
    Observable<ApiResponse<List<CourseInfoBean>>> getCourseList(@Field("page") int page,
                                                                @Field("search") String search);

    /**
     * Sends ten fields in one form. Retrofit URL-encodes string values such as img or joinBaby, so
     * separators or structured text inside them arrive as a single value each.
     */
    @FormUrlEncoded
    @POST("api/v3/saveactivityrecords")
    Observable<ResponseBody> saveActivityRecords(@Field("id") int id,
                                       @Field("cid") int cid,
                                       @Field("arid") int arid,
                                       @Field("aiid") int aiid,
                                       @Field("duration") String duration,
                                       @Field("img") String img,
                                       @Field("info") String info,
                                       @Field("joinBaby") String joinBaby,
                                       @Field("infoStatus") int infoStatus,
                                       @Field("gps") String gps);

    /**
     * Mixes string and int identifiers: weid, scid and owid are Strings and are omitted when null,
     * while type and aiid are always sent.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/work-out-save")
    Observable<ResponseBody> saveWorkOut(@Field("weid") String weid,
                               @Field("scid") String scid,
                               @Field("type") int type,
                               @Field("aiid") int aiid,
                               @Field("owid") String owid);

    @FormUrlEncoded
    @POST("api/v4/app/nurse/work-out")
    Observable<ApiResponse<List<TimetableBean>>> getWorkOutTimetable(@Field("cid") int cid);

    /**
     * Takes the same fields as getParentingRecordsFinished but posts to a different path, so
     * switching between the two changes only which endpoint answers.
     */
    @FormUrlEncoded
    @POST("api/v3/getsubjectrecordsbyfinishNew")
    Observable<ApiResponse<List<ParentingBean>>> getParentingRecordsFinishedNew(
            @Field("page") int page, @Field("search") String search);

    /**
     * The parameter baby_id is posted under the key baby, not baby_id.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/on-line-baby")
    Observable<ApiResponse<OnLineDetailBean>> getOnLineBabyDetail(
            @Field("baby") String baby_id, @Field("month_week_number") String month_week_number);

    /**
     * Posts to the same path with the same fields as getOnLineCalendar. The two differ only in the
     * type the reply is mapped onto, so the caller must choose the method whose result type
     * matches the reply for the type value it sends.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/calendar-list")
    Observable<ApiResponse<WorkCalendarOffLineBean>> getOffLineCalendar(
            @Field("mrid") String mrid, @Field("type") int type, @Field("date") String date);

    /**
     * Shares its endpoint and fields with getOffLineCalendar, but the reply is mapped onto
     * WorkCalendarOnLineBean instead.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/calendar-list")
    Observable<ApiResponse<WorkCalendarOnLineBean>> getOnLineCalendar(
            @Field("mrid") String mrid, @Field("type") int type, @Field("date") String date);
}
