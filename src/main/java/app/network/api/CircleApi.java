package app.network.api;

import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.model.bean.circle.ReportBean;
import com.lannovia.thousandday_android.model.bean.mine.PersonalHomeBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * 描述：动态相关接口
 */
public interface CircleApi {

    /**
     * 动态首页状态（认证、发布上限、新动态）
     */
    @FormUrlEncoded
    @POST("api/app/querycirclehome")
    Observable<ResponseBody> getCircleHome(@Field("token") String token,
                                           @Field("uid") int uid,
                                           @Field("time") String time,
                                           @Field("sign") String sign);

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("api/app/querycirclelist")
    Observable<ApiResponse<List<CircleBean>>> getCircleList(@Field("token") String token,
                                                            @Field("uid") int uid,
                                                            @Field("page") int page,
                                                            @Field("readtype") int readType,
                                                            @Field("time") String time,
                                                            @Field("sign") String sign);

    /**
     * 动态详情
     */
    @FormUrlEncoded
    @POST("api/app/querycircleinfo")
    Observable<ApiResponse<CircleBean>> getCircle(@Field("token") String token,
                                                  @Field("uid") int uid,
                                                  @Field("clid") String clid,
                                                  @Field("time") String time,
                                                  @Field("sign") String sign);

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("api/app/addcircle")
    Observable<ApiResponse<CircleBean>> publishCircle(@Field("token") String token,
                                                      @Field("uid") int uid,
                                                      @Field("content") String content,
                                                      @Field("type") int type,
                                                      @Field("path") String path,
                                                      @Field("duration") String duration,
                                                      @Field("aite") String aite,
                                                      @Field("address") String address,
                                                      @Field("longitude") String longitude,
                                                      @Field("latitude") String latitude,
                                                      @Field("time") String time,
                                                      @Field("sign") String sign);

    /**
     * 转发动态
     */
    @FormUrlEncoded
    @POST("api/app/forwardcircle")
    Observable<ApiResponse<CircleBean>> updateCircle(@Field("token") String token,
                                                     @Field("uid") int uid,
                                                     @Field("clid") String clid,
                                                     @Field("aite") String aite,
                                                     @Field("content") String content,
                                                     @Field("address") String address,
                                                     @Field("longitude") String longitude,
                                                     @Field("latitude") String latitude,
                                                     @Field("time") String time,
                                                     @Field("sign") String sign);

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("api/app/removecircle")
    Observable<ResponseBody> removeCircle(@Field("token") String token,
                                          @Field("uid") int uid,
                                          @Field("clid") String clid,
                                          @Field("time") String time,
                                          @Field("sign") String sign);

    /**
     * 分享动态（转发数加一）
     */
    @FormUrlEncoded
    @POST("api/app/sharecircle")
    Observable<ResponseBody> shareCircle(@Field("clid") String clid,
                                         @Field("time") String time,
                                         @Field("sign") String sign);

    /**
     * 点赞、取消点赞（type 1 动态，2 评论；status 1 时取消）
     */
    @FormUrlEncoded
    @POST("api/app/thumb")
    Observable<ResponseBody> thumb(@Field("token") String token,
                                   @Field("uid") int uid,
                                   @Field("clid") String clid,
                                   @Field("rlid") String rlid,
                                   @Field("type") int type,
                                   @Field("status") int status,
                                   @Field("time") String time,
                                   @Field("sign") String sign);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("api/app/queryremarklist")
    Observable<ApiResponse<List<RemarkBean>>> getRemarks(@Field("token") String token,
                                                         @Field("uid") int uid,
                                                         @Field("clid") String clid,
                                                         @Field("rlid") String rlid,
                                                         @Field("reply_id") String replyId,
                                                         @Field("page") int page,
                                                         @Field("time") String time,
                                                         @Field("sign") String sign);

    /**
     * 评论动态
     */
    @FormUrlEncoded
    @POST("api/app/addremark")
    Observable<ApiResponse<RemarkBean>> submitReplyRemark(@Field("token") String token,
                                                          @Field("uid") int uid,
                                                          @Field("clid") String clid,
                                                          @Field("aite") String aite,
                                                          @Field("content") String content,
                                                          @Field("time") String time,
                                                          @Field("sign") String sign);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("api/app/addremark")
    Observable<ApiResponse<RemarkBean>> submitRemark(@Field("token") String token,
                                                     @Field("uid") int uid,
                                                     @Field("clid") String clid,
                                                     @Field("rlid") String rlid,
                                                     @Field("aite") String aite,
                                                     @Field("content") String content,
                                                     @Field("time") String time,
                                                     @Field("sign") String sign);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("api/app/removeremark")
    Observable<ResponseBody> removeRemark(@Field("token") String token,
                                          @Field("uid") int uid,
                                          @Field("rlid") String rlid,
                                          @Field("time") String time,
                                          @Field("sign") String sign);

    /**
     * 置顶、取消置顶评论
     */
    @FormUrlEncoded
    @POST("api/app/topremark")
    Observable<ResponseBody> topRemark(@Field("token") String token,
                                       @Field("uid") int uid,
                                       @Field("is_top") int isTop,
                                       @Field("rlid") String rlid,
                                       @Field("time") String time,
                                       @Field("sign") String sign);

    /**
     * 举报原因
     */
    @POST("api/app/queryreportlist")
    Observable<ApiResponse<List<ReportBean>>> getReports();

    /**
     * 举报评论
     */
    @FormUrlEncoded
    @POST("api/app/reportremark")
    Observable<ResponseBody> reportRemark(@Field("token") String token,
                                          @Field("uid") int uid,
                                          @Field("rlid") String rlid,
                                          @Field("reason") String reason,
                                          @Field("time") String time,
                                          @Field("sign") String sign);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("api/app/addattention")
    Observable<ResponseBody> addAttention(@Field("token") String token,
                                          @Field("uid") int uid,
                                          @Field("meid") int meid,
                                          @Field("time") String time,
                                          @Field("sign") String sign);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/app/removeattention")
    Observable<ResponseBody> removeAttention(@Field("token") String token,
                                             @Field("uid") int uid,
                                             @Field("meid") int meid,
                                             @Field("time") String time,
                                             @Field("sign") String sign);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("api/app/querymemberlist")
    Observable<ApiResponse<List<MemberBean>>> getMemberList(@Field("token") String token,
                                                            @Field("uid") int uid,
                                                            @Field("keyword") String keyword,
                                                            @Field("page") int page,
                                                            @Field("time") String time,
                                                            @Field("sign") String sign);

    /**
     * 个人主页
     */
    @FormUrlEncoded
    @POST("api/app/querypersonalhome")
    Observable<ApiResponse<PersonalHomeBean>> getPersonalHome(@Field("token") String token,
                                                              @Field("uid") int uid,
                                                              @Field("meid") int meid,
                                                              @Field("page") int page,
                                                              @Field("time") String time,
                                                              @Field("sign") String sign);
}
