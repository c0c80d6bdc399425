package app.network.api;

import com.lannovia.thousandday_android.model.bean.caretaker.CourseCalendarBean;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.caretaker.ReportVideoDetailBean;
import com.lannovia.thousandday_android.model.bean.caretaker.ReservationInfoBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：照养人相关接口
 */
public interface CaretakerApi {

    /**
     * 宝宝课程日历
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/course-calendar")
    Observable<ApiResponse<CourseCalendarBean>> getCourseCalendar(@Field("date") String date);

    /**
     * 线上课程详情
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/course-details")
    Observable<ApiResponse<CourseDetailBean>> getCourseDetail(@Field("ws_id") String wsId);

    /**
     * 观看记录
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/learning-record")
    Observable<ResponseBody> saveLearningRecord(@Field("ws_id") String wsId,
                                                @Field("video_id") int videoId,
                                                @Field("identity") String identity,
                                                @Field("look") String look,
                                                @Field("duration") int duration,
                                                @Field("device") String device,
                                                @Field("mac") String mac,
                                                @Field("ip") String ip);

    /**
     * 预约信息
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/reservation-info")
    Observable<ApiResponse<ReservationInfoBean>> getReservationInfo(@Field("mrid") String mrid);

    /**
     * 提交预约
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/reservation-submit")
    Observable<ResponseBody> submitReservation(@Field("mrid") String mrid,
                                               @Field("center_id") String centerId,
                                               @Field("week_id") String weekId,
                                               @Field("time_id") String timeId);

    /**
     * 练习视频详情
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/video-details")
    Observable<ApiResponse<ReportVideoDetailBean>> getReportVideoDetail(@Field("baby_id") String babyId,
                                                                        @Field("week_id") String weekId);

    /**
     * 保存练习视频
     */
    @FormUrlEncoded
    @POST("api/v4/app/carer/video-save")
    Observable<ResponseBody> saveVideo(@Field("baby_id") String babyId,
                                       @Field("type") int type,
                                       @Field("video") String video,
                                       @Field("week_time_id") String weekTimeId);
}
