// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry). No platform SDK
// is here, so an authorisation or profile request is refused (onError) unless a test has set the
// answer with setTestAuthResult; isInstall looks for the platform's app on the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private static Map<String, String> testAuthResult;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** For tests only: the profile every later authorisation returns; null makes them fail again. */
    public static void setTestAuthResult(Map<String, String> result) {
        testAuthResult = result;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                pkg = "com.tencent.mm";
                break;
            case QQ:
            case QZONE:
                pkg = "com.tencent.mobileqq";
                break;
            default:
                pkg = "com.sina.weibo";
                break;
        }
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_DELETE, listener);
    }

    private void answer(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> result = testAuthResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (result != null) {
                listener.onComplete(platform, action, result);
            } else {
                listener.onError(platform, action, new IllegalStateException(platform + " 授权不可用"));
            }
        });
    }

    /**
     * Empty here; in the Umeng SDK this hands a platform's login or share result back to its
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
