// Stands in for the Umeng share SDK (com.umeng.socialize, not served by any registry): a share reports
// onStart and then onResult to its listener; nothing leaves the device.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    /** For tests only: one line per share() ("PLATFORM|title|description|url"), since nothing leaves the device. */
    public static final java.util.List<String> SENT = new java.util.ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Used by the SDK's share board, which this stand-in does not show. */
    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public void share() {
        SENT.add(platform + "|" + media);
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        // Success is always reported, even when the platform's app is missing, whereas the Umeng
        // SDK then reports onError.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onResult(target);
        });
    }
}
