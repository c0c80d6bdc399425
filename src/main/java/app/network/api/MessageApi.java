/*
 * Declares the conversation and message endpoints, all of them form-encoded POSTs that return
 * RxJava2 Observables. The older calls pass token, uid, time and sign as fields. The conversation
 * detail, send and v4 list calls pass user_recrption and a version value instead.
 */
package app.network.api;

import com.lannovia.thousandday_android.model.bean.news.ChatDetailBean;
import com.lannovia.thousandday_android.model.bean.news.NewsBean;
import com.lannovia.thousandday_android.model.bean.news.NewsDetailBean;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * @描述：消息相关接口
 */
public interface MessageApi {

    /**
     * 获取会话列表
     */
    @FormUrlEncoded
    @POST("api/app/conversation_list")
    Observable<ApiResponse<NewsDetailBean>> getConversationList(@Field("token") String token,
                                                                @Field("uid") int uid,
                                                                @Field("time") String time,
                                                                @Field("sign") String sign);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("api/app/getmessage")
    Observable<ApiResponse<List<NewsBean>>> getMessages(@Field("token") String token,
                                                        @Field("uid") int uid,
                                                        @Field("type") int type,
                                                        @Field("page") int page,
                                                        @Field("time") String time,
                                                        @Field("sign") String sign);


    /**
     * 获取会话消息详情列表
     */
    @FormUrlEncoded
    @POST("api/app/get_conversation")
    Observable<ApiResponse<ChatDetailBean>> getConversation(@Field("page") int page,
                                                            @Field("user_recrption") String user_recrption,
                                                            @Field("version") int version);

    /**
     * Returns the raw body, so the caller must read success or failure from the response text.
     * type and image_type are sent as plain integers whose meanings the server defines.
     */
    @FormUrlEncoded
    @POST("api/app/send_message")
    Observable<ResponseBody> sendMessage(@Field("user_recrption") String user_recrption,
                                         @Field("type") int type,
                                         @Field("image_type") int image_type,
                                         @Field("contents") String contents,
                                         @Field("version") int version);

    /**
     * Carries the same token, uid, time and sign fields as the older calls, plus msid for the
     * target message; the response body comes back raw.
     */
    @FormUrlEncoded
    @POST("api/app/setread")
    Observable<ResponseBody> setRead(@Field("token") String token,
                                     @Field("uid") int uid,
                                     @Field("msid") String msid,
                                     @Field("time") String time,
                                     @Field("sign") String sign);

    /**
     * version is a String here but an int in getConversation and sendMessage; form encoding writes
     * both as text, so the request looks the same either way. baby_name is sent as an extra field.
     */
    @FormUrlEncoded
    @POST("api/app/conversation_list_v4")
    Observable<ApiResponse<NewsDetailBean>> getConversationListV4(@Field("user_recrption") String user_recrption,
                                                                  @Field("version") String version,
                                                                  @Field("baby_name") String baby_name);
}
