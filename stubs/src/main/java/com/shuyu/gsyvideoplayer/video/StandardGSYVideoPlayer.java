// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
// The standard player view.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library's own player layout is not part of this stand-in. */
    @Override
    public int getLayoutId() {
        // Zero makes init skip inflating, so this player starts with no controls.
        return 0;
    }
}
