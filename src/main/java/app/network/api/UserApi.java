package app.network.api;

import com.lannovia.thousandday_android.model.bean.user.RoleBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.ApiResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

/**
 * Described: 用户API
 */
public interface UserApi {

    /**
     * 第三方账号登录
     *
     * @param token       校验码
     * @param way         第三方传递参数
     * @param type        账号类型
     * @param jpushRegId  推送id
     * @param time        时间
     * @param sign        sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/otherlogin")
    Observable<ApiResponse<UserInfo>> otherLogin(@Field("token") String token,
                                        @Field("openid") String way,
                                        @Field("type") int type,
                                        @Field("jpush_reg_id") String jpushRegId,
                                        @Field("time") String time,
                                        @Field("sign") String sign);

    /**
     * 验证码登录
     *
     * @param token       校验码
     * @param phone       手机号码
     * @param verify      验证码
     * @param jpushRegId  推送id
     * @param time        时间
     * @param sign        sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/login")
    Observable<ApiResponse<UserInfo>> loginByCode(@Field("token") String token,
                                         @Field("phone") String phone,
                                         @Field("code") String verify,
                                         @Field("jpush_reg_id") String jpushRegId,
                                         @Field("time") String time,
                                         @Field("sign") String sign);

    /**
     * 密码登录
     *
     * @param token       校验码
     * @param phone       手机号码
     * @param password    密码
     * @param jpushRegId  推送id
     * @param time        时间
     * @param sign        sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/login")
    Observable<ApiResponse<UserInfo>> loginByPassword(@Field("token") String token,
                                             @Field("phone") String phone,
                                             @Field("password") String password,
                                             @Field("jpush_reg_id") String jpushRegId,
                                             @Field("time") String time,
                                             @Field("sign") String sign);

    /**
     * 忘记密码
     *
     * @param token    校验位
     * @param phone    手机号码
     * @param password 新密码
     * @param rePass   确认密码
     * @param code     验证码
     * @param time     时间戳
     * @param sign     签名
     */
    @FormUrlEncoded
    @POST("api/app/forgotpassword")
    Observable<ResponseBody> forgotPassword(@Field("token") String token,
                         @Field("phone") String phone,
                         @Field("password") String password,
                         @Field("repassword") String rePass,
                         @Field("safety_code") String code,
                         @Field("time") String time,
                         @Field("sign") String sign);

    /**
     * 绑定账号
     *
     * @param token       校验码
     * @param phone       手机号码
     * @param verify      验证码
     * @param jpushRegId  推送id
     * @param time        时间
     * @param sign        sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/otherbindmember")
    Observable<ApiResponse<UserInfo>> otherBindMember(@Field("token") String token,
                                             @Field("phone") String phone,
                                             @Field("code") String verify,
                                             @Field("type") int type,
                                             @Field("openid") String way,
                                             @Field("nickname") String nickname,
                                             @Field("avatar") String avatar,
                                             @Field("jpush_reg_id") String jpushRegId,
                                             @Field("time") String time,
                                             @Field("sign") String sign);

    /**
     * 用户角色
     *
     * @param userId 用户ID
     * @return 用户角色列表
     */
    @FormUrlEncoded
    @POST("api/v3/getmyroleinfo")
    Observable<ApiResponse<List<RoleBean>>> getMyRoleInfo(@Field("meid") String userId);

    /**
     * 查询基本信息
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param time  时间
     * @param sign  sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/querymemberbaseinfo")
    Observable<ApiResponse<UserBaseBean>> queryMemberBaseInfo(@Field("token") String token,
                                                     @Field("uid") int uid,
                                                     @Field("time") String time,
                                                     @Field("sign") String sign);

    /**
     * 查询个人信息
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param time  时间
     * @param sign  sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/querymemberinfo")
    Observable<ApiResponse<UserBaseBean>> queryMemberInfo(@Field("token") String token,
                                                 @Field("uid") int uid,
                                                 @Field("time") String time,
                                                 @Field("sign") String sign);

    /**
     * 选择用户身份
     *
     * @param token      校验码
     * @param uid        用户编号
     * @param identityId 用户身份ID
     * @param time       时间
     * @param sign       sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/chooseidentity")
    Observable<ResponseBody> chooseIdentity(@Field("token") String token,
                         @Field("uid") int uid,
                         @Field("identity_id") int identityId,
                         @Field("time") String time,
                         @Field("sign") String sign);

    /**
     * 修改头像
     *
     * @param token  校验码
     * @param uid    用户编号
     * @param head   头像
     * @param time   时间
     * @param sign   sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/modifyavatar")
    Observable<ResponseBody> modifyAvatar(@Field("token") String token,
                       @Field("uid") int uid,
                       @Field("avatar") String head,
                       @Field("time") String time,
                       @Field("sign") String sign);

    /**
     * 保存用户角色
     */
    @FormUrlEncoded
    @POST("api/v3/savemyroleinfo")
    Observable<ResponseBody> saveMyRoleInfo(@Field("urid") String urid);

    /**
     * 修改用户信息
     *
     * @param token    校验码
     * @param uid      用户编号
     * @param head     用户头像
     * @param nickname 用户昵称
     * @param sex      用户性别
     * @param interest 感兴趣内容
     * @param nationId 地区
     * @param isId     身份证号码
     * @param isName   姓名
     * @param isVillage 住址（居住地）
     * @param profile  简介
     * @param time     时间
     * @param sign     sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/modifymember")
    Observable<ResponseBody> modifyMember(@Field("token") String token,
                       @Field("uid") int uid,
                       @Field("avatar") String head,
                       @Field("nickname") String nickname,
                       @Field("sex") int sex,
                       @Field("interest") String interest,
                       @Field("area") int nationId,
                       @Field("Is_IsId") String isId,
                       @Field("Is_Name") String isName,
                       @Field("Is_Village") String isVillage,
                       @Field("profile") String profile,
                       @Field("time") String time,
                       @Field("sign") String sign);

    /**
     * 增加用户标签
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param taid  用户标签ID
     * @param time  时间
     * @param sign  sign加密校验
     */
    @FormUrlEncoded
    @POST("api/app/addtags")
    Observable<ResponseBody> addTags(@Field("token") String token,
                  @Field("uid") int uid,
                  @Field("taid") String taid,
                  @Field("time") String time,
                  @Field("sign") String sign);
}
