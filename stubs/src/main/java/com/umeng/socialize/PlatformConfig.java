// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry): the third-party
// platforms' app keys. This stand-in reaches no platform, so the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
