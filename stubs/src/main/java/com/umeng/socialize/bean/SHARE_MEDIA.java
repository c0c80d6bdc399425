// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry): the platforms the
// app shares to and logs in with.
package com.umeng.socialize.bean;

/**
 * Only five of the SDK's many platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
