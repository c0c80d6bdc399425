package app.network.api;

import com.lannovia.thousandday_android.model.bean.course.ChapterDetailBean;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.course.CourseListBean;
import com.lannovia.thousandday_android.model.bean.course.OutlineBean;
import com.lannovia.thousandday_android.model.bean.course.ScheduleBean;
import com.lannovia.thousandday_android.model.bean.course.ScoreBean;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * 描述：课程相关接口
 */
public interface LearnApi {

    /**
     * 按标签查询课程列表
     */
    @FormUrlEncoded
    @POST("api/app/querycourselist")
    Observable<ApiResponse<CourseListBean>> getCourseList(@Field("taid") String taid,
                                                          @Field("page") int page,
                                                          @Field("time") String time,
                                                          @Field("sign") String sign);

    /**
     * 搜索课程（type 140001）
     */
    @FormUrlEncoded
    @POST("api/app/search")
    Observable<ApiResponse<CourseListBean>> getCourseListFiltered(@Field("keyword") String keyword,
                                                                  @Field("type") int type,
                                                                  @Field("page") int page,
                                                                  @Field("time") String time,
                                                                  @Field("sign") String sign);

    /**
     * 课程详情
     */
    @FormUrlEncoded
    @POST("api/app/querycourseinfo")
    Observable<ApiResponse<CourseDetailBean>> getCourseDetail(@Field("reid") String reid,
                                                              @Field("uid") int uid,
                                                              @Field("time") String time,
                                                              @Field("sign") String sign);

    /**
     * 章节详情
     */
    @FormUrlEncoded
    @POST("api/app/querychapterinfo")
    Observable<ApiResponse<ChapterDetailBean>> getChapterDetail(@Field("token") String token,
                                                                @Field("uid") int uid,
                                                                @Field("rvid") String rvid,
                                                                @Field("type") int type,
                                                                @Field("time") String time,
                                                                @Field("sign") String sign);

    /**
     * 课程大纲
     */
    @FormUrlEncoded
    @POST("api/app/queryoutline")
    Observable<ApiResponse<List<OutlineBean>>> getOutline(@Field("cateid") int cateId,
                                                          @Field("time") String time,
                                                          @Field("sign") String sign);

    /**
     * 学习进度
     */
    @FormUrlEncoded
    @POST("api/app/querystudylist")
    Observable<ApiResponse<ScheduleBean>> getSchedule(@Field("token") String token,
                                                      @Field("uid") int uid,
                                                      @Field("page") int page,
                                                      @Field("time") String time,
                                                      @Field("sign") String sign);

    /**
     * 学习记录
     */
    @FormUrlEncoded
    @POST("api/app/addstudyrecord")
    Observable<ResponseBody> addStudyRecord(@Field("token") String token,
                                            @Field("uid") int uid,
                                            @Field("rvid") String rvid,
                                            @Field("start_time") String startTime,
                                            @Field("time") String time,
                                            @Field("sign") String sign);

    /**
     * 课程测试列表
     */
    @FormUrlEncoded
    @POST("api/app/querycourseexamlist")
    Observable<ApiResponse<List<TestBean>>> getTestList(@Field("token") String token,
                                                        @Field("uid") int uid,
                                                        @Field("reid") String reid,
                                                        @Field("type") int type,
                                                        @Field("time") String time,
                                                        @Field("sign") String sign);

    /**
     * 章节测试题
     */
    @FormUrlEncoded
    @POST("api/app/queryexamlist")
    Observable<ApiResponse<List<TestDetailBean>>> getTestsByType(@Field("token") String token,
                                                                 @Field("uid") int uid,
                                                                 @Field("rvid") String rvid,
                                                                 @Field("type") int type,
                                                                 @Field("time") String time,
                                                                 @Field("sign") String sign);

    /**
     * 提交答案
     */
    @FormUrlEncoded
    @POST("api/app/addexamanswer")
    Observable<ResponseBody> addExamAnswer(@Field("token") String token,
                                           @Field("uid") int uid,
                                           @Field("exid") String exid,
                                           @Field("answer") String answer,
                                           @Field("num") int num,
                                           @Field("type") int type,
                                           @Field("time") String time,
                                           @Field("sign") String sign);

    /**
     * 测试成绩
     */
    @FormUrlEncoded
    @POST("api/app/queryexamscore")
    Observable<ApiResponse<ScoreBean>> getScores(@Field("token") String token,
                                                 @Field("uid") int uid,
                                                 @Field("rvid") String rvid,
                                                 @Field("time") String time,
                                                 @Field("sign") String sign);

    /**
     * 测试成绩（按题数）
     */
    @FormUrlEncoded
    @POST("api/app/queryexamscore")
    Observable<ApiResponse<ScoreBean>> getScoresByType(@Field("token") String token,
                                                       @Field("uid") int uid,
                                                       @Field("rvid") String rvid,
                                                       @Field("type") int type,
                                                       @Field("time") String time,
                                                       @Field("sign") String sign);
}
