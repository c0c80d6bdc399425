/*
 * Holds the server address and the keys that MyApplication.initSdk passes to the push, statistics
 * and sharing SDKs.
 */
package com.lannovia.thousandday_android.app;

/**
 * 环境配置
 * <p>
 * baseUrl is the server every request goes to, and the prefix of image paths relative to it.
 * The system property "app.baseUrl" (a test pointing the app at a local server) wins over the
 * default. Retrofit needs it to end in "/".
 */
public class AppConfig {

    public static final String DEFAULT_BASE_URL = "https://api.service.example/";

    /**
     * Read once when the class loads, so the property must be set before anything touches
     * AppConfig; the field is not final, so code may still change it later.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);

    // 第三方平台的key：由友盟、微信、QQ、微博开放平台签发，不在源码中，发布前填写
    public static final String UMENG_APP_KEY = "";
    public static final String WECHAT_APP_ID = "";
    public static final String WECHAT_APP_SECRET = "";
    public static final String QQ_APP_ID = "";
    public static final String QQ_APP_KEY = "";
    public static final String SINA_APP_KEY = "";
    public static final String SINA_APP_SECRET = "";
    public static final String SINA_REDIRECT_URL = "";
}
