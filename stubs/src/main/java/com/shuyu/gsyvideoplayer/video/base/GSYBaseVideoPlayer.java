// Stands in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer, not served by any registry); decodes nothing.
// The player view: keeps what it is given and shows the thumbnail. Started (startPlayLogic, or the layout's
// "start" button as in the library), it "plays" a clip of STAND_IN_DURATION ms at once: onPrepared, the
// progress in steps of 10 % to the end, then onAutoComplete, each posted to the main looper.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    /** The length of every video here, in ms. */
    public static final int STAND_IN_DURATION = 60000;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private View thumbImageView;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Puts the player's layout (getLayoutId()) into this view. */
    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        // These two buttons are created here but never added to the view, so they cannot be
        // tapped; in GSYVideoPlayer they are taken from the player's layout.
        backButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        int start = context.getResources().getIdentifier("start", "id", context.getPackageName());
        View startButton = start == 0 ? null : findViewById(start);
        if (startButton != null) {
            startButton.setOnClickListener(v -> startPlayLogic());
        }
    }

    public abstract int getLayoutId();

    /** Copies the settings of one player into another (the full-screen copy). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) {
            removeView(thumbImageView);
        }
        thumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Touch gestures and the full-screen animation are ignored here, while GSYVideoPlayer applies
     * both settings to the player.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /**
     * mSeekOnStart is never read here, so progress always starts from the first 10 % step rather
     * than from the seek position.
     */
    public void startPlayLogic() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        });
        for (int percent = 10; percent <= 100; percent += 10) {
            final int progress = percent;
            main.post(() -> {
                if (mGSYVideoProgressListener != null) {
                    mGSYVideoProgressListener.onProgress(progress, 100, STAND_IN_DURATION * progress / 100, STAND_IN_DURATION);
                }
            });
        }
        main.post(() -> {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        });
    }

    /**
     * Seeking, pausing, resuming and releasing do nothing here; in GSYVideoPlayer they act on the
     * video that is playing.
     */
    public void seekTo(long position) {
    }

    /** In ms; 0 while no video is loaded, which is always here. */
    public int getDuration() {
        return 0;
    }

    public void onVideoPause() {
    }

    public void onVideoResume(boolean seek) {
    }

    public void release() {
    }

    /** Full screen is not shown by this stand-in; the player stays where it is. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    /**
     * Empty here, while GSYVideoPlayer resizes the player for the new orientation.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }
}
