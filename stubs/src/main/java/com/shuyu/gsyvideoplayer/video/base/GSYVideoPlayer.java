// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The player in use (the full-screen copy when there is one; never here). */
    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }
}
