package app.network.api;

import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.activity.ActivityListBean;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.model.bean.course.CourseListBean;
import com.lannovia.thousandday_android.model.bean.course.TestBean;
import com.lannovia.thousandday_android.model.bean.find.FindDetailBean;
import com.lannovia.thousandday_android.model.bean.mine.ChapterListBean;
import com.lannovia.thousandday_android.model.bean.mine.ContactusBean;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.mine.MyNewTestListBean;
import com.lannovia.thousandday_android.model.bean.mine.MyTestListBean;
import com.lannovia.thousandday_android.model.bean.mine.NewsBean;
import com.lannovia.thousandday_android.model.bean.mine.SignUpBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * 描述：APP相关接口
 */
public interface AppApi {

    /**
     * 通用绑定
     */
    @FormUrlEncoded
    @POST("api/app/bindotheraccounts")
    Observable<ResponseBody> bindOtherAccount(@Field("token") String token,
                                              @Field("uid") int uid,
                                              @Field("type") int type,
                                              @Field("openid") String openid,
                                              @Field("nickname") String nickname,
                                              @Field("avatar") String avatar,
                                              @Field("time") String time,
                                              @Field("sign") String sign);

    /**
     * 查询账号
     */
    @FormUrlEncoded
    @POST("api/app/queryotheraccounts")
    Observable<ResponseBody> getOtherAccounts(@Field("token") String token,
                                              @Field("uid") int uid,
                                              @Field("time") String time,
                                              @Field("sign") String sign);

    /**
     * 解绑
     */
    @FormUrlEncoded
    @POST("api/app/unbindotheraccounts")
    Observable<ResponseBody> unbindOtherAccount(@Field("token") String token,
                                                @Field("uid") int uid,
                                                @Field("type") int type,
                                                @Field("time") String time,
                                                @Field("sign") String sign);


    /**
     * 获取机构列表
     */
    @GET("api/app/institutionlist")
    Observable<ApiResponse<List<MechanismBean>>> getInstitutionList(@Query("time") String time,
                                                                    @Query("sign") String sign);

    /**
     * 选择机构
     */
    @FormUrlEncoded
    @POST("api/app/chooseinst")
    Observable<ResponseBody> chooseInstitution(@Field("token") String token,
                                               @Field("uid") int uid,
                                               @Field("Is_IsId") String isId,
                                               @Field("Is_Name") String isName,
                                               @Field("Is_Village") String village,
                                               @Field("time") String time,
                                               @Field("sign") String sign);

    /**
     * 添加收藏
     */
    @FormUrlEncoded
    @POST("api/app/addcollection")
    Observable<ResponseBody> collect(@Field("token") String token,
                                     @Field("uid") int uid,
                                     @Field("reid") String reid,
                                     @Field("type") int type,
                                     @Field("time") String time,
                                     @Field("sign") String sign);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("api/app/removecollection")
    Observable<ResponseBody> cancelCollection(@Field("token") String token,
                                              @Field("uid") int uid,
                                              @Field("reid") String reid,
                                              @Field("time") String time,
                                              @Field("sign") String sign);

    /**
     * 更改密码
     */
    @FormUrlEncoded
    @POST("api/app/modifypassword")
    Observable<ResponseBody> modifyPwd(@Field("token") String token,
                                       @Field("uid") int uid,
                                       @Field("phone") String phone,
                                       @Field("code") String code,
                                       @Field("password") String password,
                                       @Field("repassword") String rePassword,
                                       @Field("time") String time,
                                       @Field("sign") String sign);

    /**
     * 修改手机
     */
    @FormUrlEncoded
    @POST("api/app/modifyphone")
    Observable<ResponseBody> modifyPhone(@Field("token") String token,
                                         @Field("uid") int uid,
                                         @Field("phone") String newPhone,
                                         @Field("oldphone") String oldPhone,
                                         @Field("code") String code,
                                         @Field("time") String time,
                                         @Field("sign") String sign);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("api/app/feedback")
    Observable<ResponseBody> submitFeedback(@Field("token") String token,
                                            @Field("uid") int uid,
                                            @Field("type") int type,
                                            @Field("content") String content,
                                            @Field("image") String image,
                                            @Field("time") String time,
                                            @Field("sign") String sign);

    /**
     * 联系我们
     */
    @POST("api/contactus")
    Observable<ApiResponse<ContactusBean>> getContactUs();

    /**
     * 取消账号
     */
    @FormUrlEncoded
    @POST("api/app/cancelaccount")
    Observable<ResponseBody> cancelAccount(@Field("token") String token,
                                           @Field("uid") int uid,
                                           @Field("phone") String phone,
                                           @Field("code") String code,
                                           @Field("time") String time,
                                           @Field("sign") String sign);

    /**
     * 报名列表
     */
    @FormUrlEncoded
    @POST("api/app/queryapplylist")
    Observable<ApiResponse<List<ActivityDetailBean>>> getApplyList(@Field("token") String token,
                                                                   @Field("uid") int uid,
                                                                   @Field("time") String time,
                                                                   @Field("sign") String sign);

    /**
     * 查询报名信息
     */
    @FormUrlEncoded
    @POST("api/app/queryapplyinfo")
    Observable<ApiResponse<SignUpBean>> getApplyInfo(@Field("token") String token,
                                                     @Field("uid") int uid,
                                                     @Field("coid") String coid,
                                                     @Field("time") String time,
                                                     @Field("sign") String sign);

    /**
     * 获取关注列表
     */
    @FormUrlEncoded
    @POST("api/app/attentionlist")
    Observable<ApiResponse<List<MemberBean>>> getAttentionList(@Field("token") String token,
                                                               @Field("uid") int uid,
                                                               @Field("type") int type,
                                                               @Field("page") int page,
                                                               @Field("time") String time,
                                                               @Field("sign") String sign);

    /**
     * 获取收藏课程列表
     */
    @FormUrlEncoded
    @POST("api/app/querycollectionlist")
    Observable<ApiResponse<CourseListBean>> getCourseCollectionList(@Field("token") String token,
                                                                    @Field("uid") int uid,
                                                                    @Field("type") int type,
                                                                    @Field("page") int page,
                                                                    @Field("time") String time,
                                                                    @Field("sign") String sign);

    /**
     * 获取收藏活动列表
     */
    @FormUrlEncoded
    @POST("api/app/querycollectionlist")
    Observable<ApiResponse<ActivityListBean>> getActivityCollectionList(@Field("token") String token,
                                                                        @Field("uid") int uid,
                                                                        @Field("type") int type,
                                                                        @Field("page") int page,
                                                                        @Field("time") String time,
                                                                        @Field("sign") String sign);

    /**
     * 获取收藏章节列表
     */
    @FormUrlEncoded
    @POST("api/app/querycollectionlist")
    Observable<ApiResponse<ChapterListBean>> getChapterCollectionList(@Field("token") String token,
                                                                      @Field("uid") int uid,
                                                                      @Field("type") int type,
                                                                      @Field("page") int page,
                                                                      @Field("time") String time,
                                                                      @Field("sign") String sign);

    /**
     * 绑定推送注册ID
     */
    @FormUrlEncoded
    @POST("api/app/bindjpush")
    Observable<ResponseBody> bindJpush(@Field("token") String token,
                                       @Field("uid") int uid,
                                       @Field("jpush_reg_id") String jpushRegId,
                                       @Field("time") String time,
                                       @Field("sign") String sign);

    /**
     * 清空注册ID
     */
    @FormUrlEncoded
    @POST("api/app/clearregid")
    Observable<ResponseBody> clearRegId(@Field("token") String token,
                                        @Field("uid") int uid,
                                        @Field("jpush_reg_id") String jpushRegId,
                                        @Field("time") String time,
                                        @Field("sign") String sign);

    /**
     * 考试课程列表
     */
    @FormUrlEncoded
    @POST("api/app/queryexamcourselist")
    Observable<ApiResponse<CourseListBean>> getExamCourseList(@Field("token") String token,
                                                              @Field("uid") int uid,
                                                              @Field("page") int page,
                                                              @Field("time") String time,
                                                              @Field("sign") String sign);

    /**
     * 考试课程章节列表
     */
    @FormUrlEncoded
    @POST("api/app/queryexamcoursebarslist")
    Observable<ApiResponse<MyTestListBean>> getExamCourseBarsList(@Field("token") String token,
                                                                  @Field("uid") int uid,
                                                                  @Field("reid") String reid,
                                                                  @Field("time") String time,
                                                                  @Field("sign") String sign);

    /**
     * 当前试题
     */
    @FormUrlEncoded
    @POST("api/app/my/exam/info/list")
    Observable<ApiResponse<List<TestBean>>> getMyExamInfoList(@Field("token") String token,
                                                              @Field("uid") int uid,
                                                              @Field("rvid") String reid,
                                                              @Field("time") String time,
                                                              @Field("sign") String sign);

    /**
     * 我的考试
     */
    @FormUrlEncoded
    @POST("api/app/my/exam")
    Observable<ApiResponse<List<MyNewTestListBean>>> getMyExamList(@Field("token") String token,
                                                                   @Field("uid") int uid,
                                                                   @Field("reid") String reid,
                                                                   @Field("time") String time,
                                                                   @Field("sign") String sign);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("api/app/messagelist")
    Observable<ApiResponse<NewsBean>> getMessageList(@Field("token") String token,
                                                     @Field("uid") int uid,
                                                     @Field("page") int page,
                                                     @Field("time") String time,
                                                     @Field("sign") String sign);

    /**
     * 发现首页
     */
    @FormUrlEncoded
    @POST("api/app/queryhome")
    Observable<ApiResponse<FindDetailBean>> getFindDetail(@Field("uid") int uid,
                                                          @Field("state") int state,
                                                          @Field("time") String time,
                                                          @Field("sign") String sign);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("api/app/queryactivityinfo")
    Observable<ApiResponse<ActivityDetailBean>> getActivityDetail(@Field("uid") int uid,
                                                                  @Field("coid") String coid,
                                                                  @Field("time") String time,
                                                                  @Field("sign") String sign);

    /**
     * 按标签查询活动列表
     */
    @FormUrlEncoded
    @POST("api/app/queryactivitylist")
    Observable<ApiResponse<ActivityListBean>> getActivityListByType(@Field("page") int page,
                                                                    @Field("taid") String taid,
                                                                    @Field("time") String time,
                                                                    @Field("sign") String sign);

    /**
     * 搜索活动（type 140002）
     */
    @FormUrlEncoded
    @POST("api/app/search")
    Observable<ApiResponse<ActivityListBean>> getActivityListFiltered(@Field("keyword") String keyword,
                                                                      @Field("type") int type,
                                                                      @Field("page") int page,
                                                                      @Field("time") String time,
                                                                      @Field("sign") String sign);

    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST("api/app/addapply")
    Observable<ResponseBody> addApply(@Field("token") String token,
                                      @Field("uid") int uid,
                                      @Field("coid") String coid,
                                      @Field("type") int type,
                                      @Field("user_type") int userType,
                                      @Field("name") String name,
                                      @Field("phone") String phone,
                                      @Field("company") String company,
                                      @Field("position") String position,
                                      @Field("time") String time,
                                      @Field("sign") String sign);

}
