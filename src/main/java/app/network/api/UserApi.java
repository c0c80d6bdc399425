package app.network.api;

import com.lannovia.thousandday_android.model.bean.user.RoleBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.model.bean.user.UserInfo;

import app.base.ApiResponse;

import e.a.x;

import f.f0;

import i.q.c_2;
import i.q.e_2;
import i.q.o;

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
    @e_2
    @o("api/app/otherlogin")
    x<ApiResponse<UserInfo>> otherLogin(@c_2("token") String token,
                                        @c_2("openid") String way,
                                        @c_2("type") int type,
                                        @c_2("jpush_reg_id") String jpushRegId,
                                        @c_2("time") String time,
                                        @c_2("sign") String sign);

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
    @e_2
    @o("api/app/login")
    x<ApiResponse<UserInfo>> loginByCode(@c_2("token") String token,
                                         @c_2("phone") String phone,
                                         @c_2("code") String verify,
                                         @c_2("jpush_reg_id") String jpushRegId,
                                         @c_2("time") String time,
                                         @c_2("sign") String sign);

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
    @e_2
    @o("api/app/login")
    x<ApiResponse<UserInfo>> loginByPassword(@c_2("token") String token,
                                             @c_2("phone") String phone,
                                             @c_2("password") String password,
                                             @c_2("jpush_reg_id") String jpushRegId,
                                             @c_2("time") String time,
                                             @c_2("sign") String sign);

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
    @e_2
    @o("api/app/forgotpassword")
    x<f0> forgotPassword(@c_2("token") String token,
                         @c_2("phone") String phone,
                         @c_2("password") String password,
                         @c_2("repassword") String rePass,
                         @c_2("safety_code") String code,
                         @c_2("time") String time,
                         @c_2("sign") String sign);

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
    @e_2
    @o("api/app/otherbindmember")
    x<ApiResponse<UserInfo>> otherBindMember(@c_2("token") String token,
                                             @c_2("phone") String phone,
                                             @c_2("code") String verify,
                                             @c_2("type") int type,
                                             @c_2("openid") String way,
                                             @c_2("nickname") String nickname,
                                             @c_2("avatar") String avatar,
                                             @c_2("jpush_reg_id") String jpushRegId,
                                             @c_2("time") String time,
                                             @c_2("sign") String sign);

    /**
     * 用户角色
     *
     * @param userId 用户ID
     * @return 用户角色列表
     */
    @e_2
    @o("api/v3/getmyroleinfo")
    x<ApiResponse<List<RoleBean>>> getMyRoleInfo(@c_2("meid") String userId);

    /**
     * 查询基本信息
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param time  时间
     * @param sign  sign加密校验
     */
    @e_2
    @o("api/app/querymemberbaseinfo")
    x<ApiResponse<UserBaseBean>> queryMemberBaseInfo(@c_2("token") String token,
                                                     @c_2("uid") int uid,
                                                     @c_2("time") String time,
                                                     @c_2("sign") String sign);

    /**
     * 查询个人信息
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param time  时间
     * @param sign  sign加密校验
     */
    @e_2
    @o("api/app/querymemberinfo")
    x<ApiResponse<UserBaseBean>> queryMemberInfo(@c_2("token") String token,
                                                 @c_2("uid") int uid,
                                                 @c_2("time") String time,
                                                 @c_2("sign") String sign);

    /**
     * 选择用户身份
     *
     * @param token      校验码
     * @param uid        用户编号
     * @param identityId 用户身份ID
     * @param time       时间
     * @param sign       sign加密校验
     */
    @e_2
    @o("api/app/chooseidentity")
    x<f0> chooseIdentity(@c_2("token") String token,
                         @c_2("uid") int uid,
                         @c_2("identity_id") int identityId,
                         @c_2("time") String time,
                         @c_2("sign") String sign);

    /**
     * 修改头像
     *
     * @param token  校验码
     * @param uid    用户编号
     * @param head   头像
     * @param time   时间
     * @param sign   sign加密校验
     */
    @e_2
    @o("api/app/modifyavatar")
    x<f0> modifyAvatar(@c_2("token") String token,
                       @c_2("uid") int uid,
                       @c_2("avatar") String head,
                       @c_2("time") String time,
                       @c_2("sign") String sign);

    /**
     * 保存用户角色
     */
    @e_2
    @o("api/v3/savemyroleinfo")
    x<f0> saveMyRoleInfo(@c_2("urid") String urid);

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
    @e_2
    @o("api/app/modifymember")
    x<f0> modifyMember(@c_2("token") String token,
                       @c_2("uid") int uid,
                       @c_2("avatar") String head,
                       @c_2("nickname") String nickname,
                       @c_2("sex") int sex,
                       @c_2("interest") String interest,
                       @c_2("area") int nationId,
                       @c_2("Is_IsId") String isId,
                       @c_2("Is_Name") String isName,
                       @c_2("Is_Village") String isVillage,
                       @c_2("profile") String profile,
                       @c_2("time") String time,
                       @c_2("sign") String sign);

    /**
     * 增加用户标签
     *
     * @param token 校验码
     * @param uid   用户编号
     * @param taid  用户标签ID
     * @param time  时间
     * @param sign  sign加密校验
     */
    @e_2
    @o("api/app/addtags")
    x<f0> addTags(@c_2("token") String token,
                  @c_2("uid") int uid,
                  @c_2("taid") String taid,
                  @c_2("time") String time,
                  @c_2("sign") String sign);
}
