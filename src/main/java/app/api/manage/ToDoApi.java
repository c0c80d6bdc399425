/*
 * Declares the Retrofit endpoints for to-do work on the mother and nurse paths. Each one is a
 * form-encoded POST that returns an RxJava Observable. Queries are wrapped in ApiResponse and
 * parsed into beans. The submit and save calls return a raw ResponseBody that the caller has to
 * read itself. None of these methods take a timestamp or signature field.
 */
package app.api.manage;

import com.lannovia.thousandday_android.model.bean.manage.MomQuestionBean;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBean;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBottomDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ToDoListBean;
import com.lannovia.thousandday_android.model.bean.manage.ToDoListDetailBean;
import com.lannovia.thousandday_android.model.bean.other.PagePublicBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * Retrofit builds the implementation. With the RxJava call adapter, a request is only sent when
 * the returned Observable is subscribed.
 */
public interface ToDoApi {

    /**
     * Returns a paged wrapper (PagePublicBean) of mother to-do items, filtered by status and type.
     */
    @FormUrlEncoded
    @POST("api/v4/app/mother/todolist")
    Observable<ApiResponse<PagePublicBean<MomToDoListBean>>> getMotherToDoList(
            @Field("status") int status,
            @Field("type") int type,
            @Field("page") int page
    );

    /**
     * Posts to the same path and fields as getTypeDetails. The only difference is the bean the
     * JSON is parsed into, so the caller picks the method by the response shape it expects.
     */
    @FormUrlEncoded
    @POST("api/v4/app/mother/type-details")
    Observable<ApiResponse<MomQuestionBean>> getQuestionTypeDetails(
            @Field("need_number") String needNumber,
            @Field("status") int status,
            @Field("type") int type
    );

    /**
     * Parses the type-details response as a MomToDoListBottomDetailBean.
     */
    @FormUrlEncoded
    @POST("api/v4/app/mother/type-details")
    Observable<ApiResponse<MomToDoListBottomDetailBean>> getTypeDetails(
            @Field("need_number") String needNumber,
            @Field("status") int status,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/v4/app/mother/details")
    Observable<ApiResponse<MomToDoListDetailBean>> getMotherDetails(
            @Field("need_number") String needNumber,
            @Field("status") int status
    );

    /**
     * The nurse list comes back as a plain List with no paging wrapper, even though a page number
     * is sent.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/to-do-list")
    Observable<ApiResponse<List<ToDoListBean>>> getToDoList(
            @Field("page") int page,
            @Field("status") int status,
            @Field("type") int type
    );

    /**
     * Returns the raw body, so success has to be read from the body by the caller rather than
     * through ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/v4/app/mother/submit-result")
    Observable<ResponseBody> submitResult(
            @Field("need_id") String needId,
            @Field("answer") String answer
    );

    @FormUrlEncoded
    @POST("api/v4/app/mother/save-lend-info")
    Observable<ResponseBody> saveLendInfo(
            @Field("need") String need,
            @Field("status") int status,
            @Field("reason") String reason,
            @Field("id") int id,
            @Field("centerValue") int centerValue,
            @Field("biId") int biId,
            @Field("ciId") int ciId,
            @Field("info") String info,
            @Field("toysStr") String toysStr,
            @Field("booksStr") String booksStr,
            @Field("version") int version
    );

    /**
     * Sends the "old_need_num" key alongside the new "need" value and the "leid" id.
     */
    @FormUrlEncoded
    @POST("api/v4/app/mother/save-return-info")
    Observable<ResponseBody> saveReturnInfo(
            @Field("need") String need,
            @Field("leid") int leid,
            @Field("toysStr") String toysStr,
            @Field("booksStr") String booksStr,
            @Field("version") int version,
            @Field("old_need_num") String old_need_num
    );

    /**
     * Looks up one nurse to-do item by baby id and need id.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/to-do-list-details")
    Observable<ApiResponse<ToDoListDetailBean>> getToDoListDetails(
            @Field("baby_id") String babyId,
            @Field("need_id") String needId
    );

    /**
     * Returns a raw body like the other submit calls.
     */
    @FormUrlEncoded
    @POST("api/v4/app/nurse/reservation-submit")
    Observable<ResponseBody> submitReservation(
            @Field("need_id") String needId,
            @Field("need_confirm") String needConfirm,
            @Field("reservation_num") String reservationNum
    );

}
