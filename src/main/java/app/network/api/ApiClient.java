/*
 * Builds and hands out the app's Retrofit service proxies. All of them share one lazily created
 * Retrofit instance, which is backed by a single OkHttp client. On first use, getRetrofit sets up
 * that instance with Gson conversion, RxJava2 call adapters and AppConfig.baseUrl, and each getter
 * then creates a fresh proxy from it. The OkHttp client carries the common request parameters, a
 * logging interceptor and 30-second timeouts. reset swaps in a rebuilt instance, and
 * schedulerTransformer puts request work on the io scheduler and delivers results on the Android
 * main thread.
 */
package app.network.api;

import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.app.MyApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.api.manage.AttendanceApi;
import app.api.manage.ActivityService;
import app.api.manage.BabyManageService;
import app.api.manage.CleanService;
import app.api.manage.QuestionnaireService;
import app.api.manage.ReportApi;
import app.api.manage.TeachingAidsService;
import app.api.manage.ToDoApi;
import app.network.common.CommonParams;
import app.util.TimeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 描述：Api
 */
public class ApiClient {

    // --------------------------------正式--------------------------------
    public static final String BUILD_ENVIRONMENT = "online";

    public static final String BASE_URL = "https://api.service.example/";

    // 连接超时时间
    private static final int CONNECT_TIMEOUT_SECONDS = 30;

    // 读取超时时间
    private static final int READ_TIMEOUT_SECONDS = 30;

    /**
     * volatile so that the double-checked lock in getRetrofit publishes a fully built instance to
     * other threads; reset also writes it directly.
     */
    private static volatile Retrofit retrofit;
    private ApiClient() {
    }

    /**
     * 获取基础通用接口
     */
    public static CommonApi getCommonApi() {
        // Each call returns a new proxy bound to whichever Retrofit instance is current at that
        // moment, so a proxy kept across reset keeps using the old client.
        return getRetrofit().create(CommonApi.class);
    }

    /**
     * 获取用户相关接口
     */
    public static UserApi getUserApi() {
        return getRetrofit().create(UserApi.class);
    }

    /**
     * 获取消息相关接口
     */
    public static MessageApi getMessageApi() {
        return getRetrofit().create(MessageApi.class);
    }

    /**
     * 获取课程相关接口
     */
    public static LearnApi getCourseService() {
        return getRetrofit().create(LearnApi.class);
    }

    /**
     * 获取APP相关接口
     */
    public static AppApi getAppApi() {
        return getRetrofit().create(AppApi.class);
    }

    public static ActivityService getActivityService() {
        return getRetrofit().create(ActivityService.class);
    }

    /**
     * 获取动态相关接口
     */
    public static CircleApi getCircleApi() {
        return getRetrofit().create(CircleApi.class);
    }

    /**
     * 获取照养人相关接口
     */
    public static CaretakerApi getCaretakerApi() {
        return getRetrofit().create(CaretakerApi.class);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(AppConfig.baseUrl)
                            .client(createOkHttpClient())
                            .build();
                }
            }
        }

        return retrofit;
    }

    /**
     * 创建带网络请求信息的http客户端
     */
    public static OkHttpClient createOkHttpClient() {
        // A new client is built on every call, so reset gets common parameters read fresh from
        // MyApplication. OkHttp runs application interceptors before network interceptors, so the
        // logger sees requests after the common parameters are applied.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

        // 添加公共参数
        httpBuilder.addInterceptor(getCommonParams());
        // 添加网络请求信息日志工具
        httpBuilder.addNetworkInterceptor(createLoggingInterceptor());

        // A connect or read that exceeds 30 seconds fails the call, and the error reaches the
        // subscriber's onError.
        httpBuilder.connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);

        return httpBuilder.build();
    }

    /**
     * 获取公共请求参数
     */
    public static CommonParams getCommonParams() {
        // These values are read once, when the client is built. The token, uid and time stay fixed
        // until reset builds a new client, for example after a login changes the token.
        return new CommonParams.CommonParamsBuilder()
                .add("token", MyApplication.getInstance().getToken())
                .add("uid", String.valueOf(MyApplication.getInstance().getUserId()))
                .add("LoginType", "1")
                .add("time", TimeUtil.getCurrentTime())
                .build();
    }

    /**
     * 日志拦截处理器
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At NONE the interceptor passes traffic through without logging anything; a higher level
        // would print request and response details.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * Raw-typed so it can be applied with compose to any Observable. subscribeOn(io) runs the
     * network call off the main thread, unsubscribeOn(io) keeps disposal off it too, and
     * observeOn(mainThread) delivers results where views may be touched.
     */
    public static ObservableTransformer schedulerTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public static AttendanceApi getAttendanceApi() {
        return getRetrofit().create(AttendanceApi.class);
    }

    public static ReportApi getReportApi() {
        return getRetrofit().create(ReportApi.class);
    }

    public static BabyManageService getBabyManageService() {
        return getRetrofit().create(BabyManageService.class);
    }

    public static TeachingAidsService getTeachingAidsService() {
        return getRetrofit().create(TeachingAidsService.class);
    }

    public static CleanService getCleanService() {
        return getRetrofit().create(CleanService.class);
    }

    /**
     * Unlike getRetrofit, this builds unconditionally and without the lock, then overwrites the
     * shared instance; a getRetrofit running at the same time may return either the old or the new
     * one.
     */
    public static void reset() {
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(AppConfig.baseUrl)
                .client(createOkHttpClient())
                .build();
    }

    public static QuestionnaireService getQuestionnaireService() {
        return getRetrofit().create(QuestionnaireService.class);
    }

    public static ToDoApi getToDoApi() {
        return getRetrofit().create(ToDoApi.class);
    }
}
