/*
 * Plain mutable statics with no locking. Each value lives only as long as the process, which is
 * why MyApplication restores the saved ones at start.
 */
package com.lannovia.thousandday_android.app;

/**
 * 全局共享数据
 * <p>
 * Values the screens share while the app runs. MyApplication fills phone, realName, roleId and
 * resourcesUrl back from SpUtil at start; the others start empty and are set at run time.
 */
public class AppConstants {

    // 当前用户手机号（上传图片时作为phone参数）
    public static String phone = "";

    // 当前用户真实姓名
    public static String realName = "";

    // 当前选择的角色id
    public static String roleId = "";

    /**
     * Guest token from api/token, fetched by MainActivity or LoginActivity while no user is
     * signed in, sent as the token of the sign-in, register and password requests, and cleared
     * once a user is signed in.
     */
    public static String tempToken = "";

    // 资源服务器地址，相对路径的图片以它为前缀
    public static String resourcesUrl = "";

    // 首页选择的省市区
    public static String selectedProvince = "";
    /**
     * Set alongside selectedProvince; all three start empty.
     */
    public static String selectedCity = "";
    public static String selectedArea = "";

    // 系统是否为深色模式
    public static boolean isNightMode;
}
