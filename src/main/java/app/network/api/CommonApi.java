/*
 * Declares Retrofit endpoints for shared, non-user-specific functions, each returning an RxJava2
 * Observable through the call adapter that ApiClient installs. Form endpoints send their @Field
 * values as a URL-encoded body. Older paths take time and sign explicitly, while the v4 and v6
 * paths pass neither and rely on what the shared client adds. Return types of ApiResponse<T> are
 * parsed by Gson; ResponseBody results leave parsing to the caller, who must read or close the
 * body.
 */
package app.network.api;

import com.lannovia.thousandday_android.model.bean.manage.CentreManageMenuBean;
import com.lannovia.thousandday_android.model.bean.other.AddressBean;
import com.lannovia.thousandday_android.model.bean.other.DialogAddressBean;
import com.lannovia.thousandday_android.model.bean.other.EthnicBean;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.model.bean.other.UpdateBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 描述：通用接口
 */
public interface CommonApi {

    /**
     * 获取ApiToken
     */
    @GET("api/token")
    Observable<ResponseBody> getApiToken();

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("api/sendsms")
    Observable<ResponseBody> sendSms(@Field("phone") String phone,
                                     @Field("type") int type,
                                     @Field("time") String time,
                                     @Field("sign") String sign);

    /**
     * 验证短信
     */
    @FormUrlEncoded
    @POST("api/verifysms")
    Observable<ResponseBody> verifySms(@Field("phone") String phone,
                                       @Field("code") String code,
                                       @Field("time") String time,
                                       @Field("sign") String sign);


    /**
     * 获取最新版本信息
     */
    @FormUrlEncoded
    @POST("api/app/queryversion")
    Observable<ApiResponse<UpdateBean>> getVersion(@Field("channel_name") String channelName,
                                                   @Field("time") String time,
                                                   @Field("sign") String sign);

    /**
     * 发送修改密码短信
     */
    @FormUrlEncoded
    @POST("api/app/forgotpasswordsms")
    Observable<ResponseBody> sendForgotPasswordSms(@Field("phone") String phone,
                                                   @Field("time") String time,
                                                   @Field("sign") String sign);

    /**
     * 查询地区
     */
    @FormUrlEncoded
    @POST("api/querydistrict")
    Observable<ApiResponse<List<AddressBean>>> getDistricts(@Field("pid") int id,
                                                            @Field("time") String time,
                                                            @Field("sign") String sign);

    /**
     * 查询协议
     */
    @FormUrlEncoded
    @POST("api/queryagreement")
    Observable<ResponseBody> getAgreement(@Field("type") int type,
                                          @Field("time") String time,
                                          @Field("sign") String sign);

    /**
     * 查询标签
     */
    @FormUrlEncoded
    @POST("api/querytagslist")
    Observable<ApiResponse<List<TagListBean>>> getTagsList(@Field("type") int type,
                                                           @Field("time") String time,
                                                           @Field("sign") String sign);

    /**
     * 前台计数
     */
    @FormUrlEncoded
    @POST("api/v3/countNumber")
    Observable<ResponseBody> countNumber(@Field("type") int type);


    /**
     * A GET with no parameters; the raw body comes back unparsed, so the caller decides how to
     * read it.
     */
    @GET("api/serverhost")
    Observable<ResponseBody> getServerHost();


    @Multipart
    @POST("api/v4/upload-oss")
    Observable<ResponseBody> uploadOss(@QueryMap Map<String, String> mapParam,
                                       @Part MultipartBody.Part file);

    @POST("api/queryalldistrict")
    Observable<ApiResponse<List<DialogAddressBean>>> getAllDistricts();

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment of the base URL; paths without it, such as api/token, are appended to the base URL's
     * path.
     */
    @POST("/api/v4/app/common/getIcon")
    Observable<ApiResponse<List<CentreManageMenuBean>>> getIcons();


    /**
     * 查询民族
     *
     * @param ethnic 民族
     * @param name   姓名
     */
    @FormUrlEncoded
    @POST("/api/v6/getEthnicityList")
    Observable<ApiResponse<List<EthnicBean>>> getEthnicityList(@Field("ethnic") String ethnic,
                                                               @Field("name") String name);

    /**
     * 检测未读消息
     */
    @POST("/api/v4/app/common/is-read")
    Observable<ResponseBody> isRead();

    /**
     * 保存首页工作台
     */
    @FormUrlEncoded
    @POST("/api/v4/app/common/setIcon")
    Observable<ResponseBody> saveIcons(@Field("ids") String ids);
}
