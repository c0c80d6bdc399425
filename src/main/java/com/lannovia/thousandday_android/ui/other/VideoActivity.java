/*
 * Plays one video whose address and cover image come from the launching intent, using a GSY
 * StandardGSYVideoPlayer together with an OrientationUtils helper for rotation and fullscreen.
 * initData configures the player, starts playback and registers callbacks. Orientation tracking
 * starts disabled and is switched on by onPrepared, and locking the player turns it off again. The
 * flags isPrepared and isPaused are set by the player callback and by the pause/resume lifecycle,
 * and they decide whether a configuration change is passed to the player. Back first leaves
 * fullscreen, and the more button opens a download dialog for the same URL.
 */
package com.lannovia.thousandday_android.ui.other;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.dialog.DownloadDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.base.BaseActivity;
import app.image.glide.ImageUtils;
import app.util.statusbar.StatusBarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    private OrientationUtils orientationUtils;
    private DownloadDialog downloadDialog;
    /**
     * isPrepared is only ever set to true, by onPrepared; isPaused follows onPause/onResume.
     * Together they gate onConfigurationChanged.
     */
    private boolean isPrepared, isPaused;
    /**
     * Holds the address after ImageUtils.getFullUrl, so playback and the download dialog use the
     * same expanded URL.
     */
    private String videoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparent(this);
        // Swipe-back is turned off here; touch gestures on the player itself are enabled further
        // down with setIsTouchWiget(true).
        getSwipeBackLayout().setEnableGesture(false);
        Intent intent = getIntent();
        String cover = intent.getStringExtra("cover");
        videoUrl = intent.getStringExtra("videoUrl");
        videoUrl = ImageUtils.getFullUrl(videoUrl);
        // The download button shows unless the caller explicitly passes isDownload=false, because
        // the default is true.
        boolean isDownload = intent.getBooleanExtra("isDownload", true);
        Log.d("videoUrl", videoUrl);
        videoPlayer.setUp(videoUrl, true, "");
        ivMore.setVisibility(isDownload ? View.VISIBLE : View.GONE);
        // The cover is loaded into a separate ImageView that the player uses as its thumbnail.
        ImageView imageView = new ImageView(this);
        ImageUtils.loadImageWithPlaceholder(imageView, cover);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The helper starts disabled, so rotating the device before the video is prepared does not
        // switch to fullscreen.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        // Clicks on the fullscreen button go through onFullscreenClick, so the screen is rotated
        // together with entering fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.startPlayLogic();
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Rotation only takes effect from this point, and isPrepared lets
                // onConfigurationChanged start forwarding.
                orientationUtils.setEnable(true);
                isPrepared = true;
            }
        });

        videoPlayer.setLockClickListener((view, lock) -> {
            onLockClick(view, lock);
        });
    }

    private void onFullscreenClick(View view) {
        // Rotates the screen first, then opens the player in a fullscreen window over this
        // activity.
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            // While the player is locked, device rotation is ignored; unlocking turns it back on.
            orientationUtils.setEnable(!lock);
        }
    }

    @Override
    public void onBackPressed() {
        // Restores portrait first. backFromWindowFull returns true when a fullscreen window was
        // closed, and that consumes the press; otherwise the activity finishes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPrepared && !isPaused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager before the orientation listener is dropped.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pauses getCurrentPlayer(), which can be the fullscreen player rather than videoPlayer,
        // before the activity pauses.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Resumes whichever player is current, mirroring onPause.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @OnClick({R.id.backImg, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_more:
                // Each tap creates a new dialog, which replaces the field's previous reference,
                // and passes it the full video URL.
                downloadDialog = new DownloadDialog(this);
                downloadDialog.download(2, videoUrl);
                downloadDialog.show();
                break;
        }
    }
}
