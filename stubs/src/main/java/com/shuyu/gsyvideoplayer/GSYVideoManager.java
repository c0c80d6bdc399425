// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
// The player manager: no player ever goes full screen or holds a video here.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /** Leaves a full-screen player if one is shown; returns false, since none ever is. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /**
     * Empty here, unlike GSYVideoPlayer, which releases the playing videos.
     */
    public static void releaseAllVideos() {
    }
}
