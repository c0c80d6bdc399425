/*
 * Shows one caretaker course. It asks CourseDetailPresenter for the course named by the wsId
 * intent extra, and showDetail fills the title, nurse and mother cards, two video covers, course
 * targets and the completion list. Tapping a cover passes through an optional tip dialog and a
 * role dialog before startVideoPlayer sets up the player. While a video plays, each reported
 * position is appended in whole seconds to progressBuffer. When a video completes, or the screen
 * is destroyed mid-play, uploadLearningRecord sends that buffer with the role, video id, duration
 * and device details through ApiPresenter.createOrder.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;
import com.lannovia.thousandday_android.ui.caretaker.adapter.CompleteSituationAdapter;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.widget.CustomGSYVideoController;
import com.lannovia.thousandday_android.widget.dialog.VideoPlayerTipDialog;
import com.lannovia.thousandday_android.widget.dialog.VideoSelectRoleDialog;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.caretaker.presenter.CourseDetailPresenter;
import app.util.DeviceInfoUtils;
import app.util.SpUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 照护师  线上 - 课程详情
 */
public class OnLineCourseDetailActivity extends BaseActivity implements DetailView<CourseDetailBean>,
        ActionView {

    @BindView(R.id.iv_look_new)
    ImageView ivLookNew;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_cover)
    LinearLayout llCover;
    @BindView(R.id.iv_cover_one)
    RoundImageView ivCoverOne;
    @BindView(R.id.tv_target_one)
    TextView tvTargetOne;
    @BindView(R.id.iv_cover_two)
    RoundImageView ivCoverTwo;
    @BindView(R.id.tv_target_two)
    TextView tvTargetTwo;
    @BindView(R.id.iv_nurture_header)
    CircleImageView ivNurtureHeader;
    @BindView(R.id.tv_nurture_name)
    TextView tvNurtureName;
    @BindView(R.id.iv_tb_header)
    CircleImageView ivTbHeader;
    @BindView(R.id.tv_tb_name)
    TextView tvTbName;
    @BindView(R.id.tv_baby_week)
    TextView tvBabyWeek;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_situation)
    TitleView titleSituation;
    @BindView(R.id.detail_player)
    CustomGSYVideoController videoPlayer;

    /**
     * Created in initData with auto-rotation disabled; onPrepared re-enables it once a video is
     * ready, and the lock button toggles it.
     */
    private OrientationUtils orientationUtils;
    private CourseDetailPresenter presenter;
    private List<CourseDetailBean.CourseInfo> courseInfoList;
    private CompleteSituationAdapter situationAdapter;
    /**
     * Course id from the intent; it is used both to load the detail and in every learning-record
     * upload.
     */
    private String wsId;
    private ApiPresenter model;
    private String nurseMrid;
    private String motherPhone;
    /**
     * True between onPause and onResume; onConfigurationChanged skips the player while it is set.
     */
    private boolean paused;
    /**
     * Set in onPrepared and cleared in onAutoComplete, so onDestroy uploads a partial record only
     * for a video that was still running.
     */
    private boolean videoPlaying;
    /**
     * Stays null unless the detail has exactly two videos, which makes the empty checks in
     * onViewClicked reject taps before videoList is indexed.
     */
    private String videoUrlOne;
    private String videoUrlTwo;
    /**
     * Comma-separated watched positions in seconds, e.g. callbacks at 1500 ms and 2300 ms give
     * "1,2,". Repeated seconds are kept, and startVideoPlayer empties the buffer for each new
     * video.
     */
    private StringBuffer progressBuffer = new StringBuffer();
    private String identity;
    /**
     * Id of the video being watched, which is reported by uploadLearningRecord; it is set before
     * playback starts and switched to the second video when playback chains to it.
     */
    private int currentVideoId;
    private List<CourseDetailBean.SubjectInfo.Video> videoList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_course_detail;
    }

    @Override
    public void initView() {
        presenter = new CourseDetailPresenter(this);
        model = new ApiPresenter(this);
        showLoading();
        // loadCourseDetail reads the wsId field, which is assigned from the intent in initData.
        loadCourseDetail();
    }

    @Override
    public void initData() {
        setTitle("课程详情");
        wsId = getIntent().getStringExtra("wsId");

        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Rotation stays off until a video is prepared, so the covers screen does not rotate.
        orientationUtils.setEnable(false);

        videoPlayer.getBackButton().setVisibility(View.GONE);
        //全屏按钮
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClicked);
        //进度
        videoPlayer.setGSYVideoProgressListener((progress, secProgress,
                                                 currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration));

        recyclerView.setFocusable(false);
        courseInfoList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps the same list instance, which showDetail later refills in place.
        situationAdapter = new CompleteSituationAdapter(courseInfoList);
        recyclerView.setAdapter(situationAdapter);
    }


    @Override
    public void showDetail(CourseDetailBean data) {
        dismissLoading();
        CourseDetailBean.SubjectInfo subject_info = data.getSubject_info();
        // Covers and URLs are filled only when exactly two videos come back; with any other count,
        // taps on the covers show the empty-address toast.
        if (subject_info.getVideo() != null && subject_info.getVideo().size() == 2) {
            videoList = subject_info.getVideo();
            videoUrlOne = subject_info.getVideo().get(0).getVideo_url();
            videoUrlTwo = subject_info.getVideo().get(1).getVideo_url();
            ImageUtils.loadImageWithPlaceholder(ivCoverOne, subject_info.getVideo().get(0).getVideo_first_img());
            ImageUtils.loadImageWithPlaceholder(ivCoverTwo, subject_info.getVideo().get(1).getVideo_first_img());
        }
        tvTitle.setText(String.format("%s %s", subject_info.getCourse_id(), subject_info.getTitle()));
        // A look count of 0 shows the new badge instead of the number.
        tvLook.setVisibility(subject_info.getLook_count() == 0 ? View.GONE : View.VISIBLE);
        ivLookNew.setVisibility(subject_info.getLook_count() == 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped in the text, e.g. 150 shows "99+" and 42 shows "42".
        tvLook.setText(subject_info.getLook_count() > 99 ? "99+" : String.valueOf(subject_info.getLook_count()));
        tvContent.setText(subject_info.getInfo());

        nurseMrid = data.getNurse_info().getMrid();
        ImageUtils.loadImageWithPlaceholder(ivNurtureHeader, data.getNurse_info().getAvatar());
        tvNurtureName.setText(data.getNurse_info().getRealName());

        ImageUtils.loadImageWithPlaceholder(ivTbHeader, data.getMother_info().getAvatar());
        motherPhone = data.getMother_info().getPhone();
        tvTbName.setText(data.getMother_info().getRealName());
        tvBabyWeek.setText(String.format("宝宝周龄：%s", subject_info.getClass_info()));
        tvClassTime.setText(String.format("上课时间：%s", subject_info.getClass_time()));

        // Targets are written only when exactly two are present; otherwise the two target texts
        // keep their layout defaults.
        if (data.getCourse_target() != null && data.getCourse_target().size() == 2) {
            CourseDetailBean.CourseTarget targetOne = data.getCourse_target().get(0);
            tvTargetOne.setText(String.format("%s：%s", targetOne.getCourse_title()
                    , targetOne.getCourse_describe()));

            CourseDetailBean.CourseTarget targetTwo = data.getCourse_target().get(1);
            tvTargetTwo.setText(String.format("%s：%s", targetTwo.getCourse_title()
                    , targetTwo.getCourse_describe()));
        }

        // An empty or missing list leaves the situation title and list in their layout visibility.
        if (data.getCourse_info() != null && !data.getCourse_info().isEmpty()) {
            titleSituation.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            courseInfoList.clear();
            courseInfoList.addAll(data.getCourse_info());
            situationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActionError() {

    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // The screen returns to portrait first. If backFromWindowFull returns true, the back press is
            // consumed and the activity stays.
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when a fullscreen player window was open and has been
        // closed; that back press then only leaves fullscreen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The player handles the rotation only during active playback; otherwise the activity just
        // applies the new configuration.
        if (videoPlaying && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A video still playing here has not reached onAutoComplete, so its partial progress is
        // uploaded before the player is released.
        if (videoPlaying) {
            uploadLearningRecord();
        }
        videoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // Pausing the player first and then setting paused keeps onConfigurationChanged from
        // handing a rotation to a paused player.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
        dismissLoading();
    }

    @Override
    protected void onResume() {
        // The false argument is passed straight to the player's resume; paused is cleared once the
        // activity has resumed.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * 显示播放提示后再选择观看角色
     */
    private void playVideoAfterTip(String videoUrl) {
        // The stored flag defaults to true, so the tip is shown until something stores false under
        // that key. Both branches end in the role dialog.
        if (SpUtil.getBoolean("KEY_COURSE_VIDEO_TIP", true)) {
            VideoPlayerTipDialog dialog = new VideoPlayerTipDialog(this);
            dialog.setOnConfirmListener(() -> playVideoNow(videoUrl));
            dialog.show();
        } else {
            chooseRoleAndPlay(videoUrl);
        }
    }

    private void playVideoNow(String videoUrl2) {
        chooseRoleAndPlay(videoUrl2);
    }

    private void onFullscreenClicked(View view) {
        // resolveByClick turns the screen to landscape before the player opens its fullscreen
        // window.
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(OnLineCourseDetailActivity.this, true, true);
    }

    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        Log.d("videoPlayer", "progress-->" + progress + "    secProgress-->" + secProgress +
                "    currentPosition-->" + currentPosition + "    duration-->" + duration);
        // currentPosition is in milliseconds, and integer division keeps whole seconds, so 61999
        // ms is recorded as 61.
        progressBuffer.append(currentPosition / 1000);
        progressBuffer.append(",");
    }

    private void onLockStateChanged(View view, boolean lock) {
        if (null != orientationUtils) {
            // A locked player stops orientation changes, and unlocking lets rotation follow the
            // device again.
            orientationUtils.setEnable(!lock);
        }
    }

    private void playSelectedRole(String videoUrl, String identity) {
        // The chosen role is kept for every upload until another role is picked.
        this.identity = identity;
        llCover.setVisibility(View.GONE);
        videoPlayer.setVisibility(View.VISIBLE);
        startVideoPlayer(videoUrl);
    }

    private void loadCourseDetail() {
        presenter.loadCourseDetail(wsId);
    }

    private void startVideoPlayer(String videoUrl) {
        // Emptying the buffer here limits each uploaded record to the positions of the video about
        // to start.
        progressBuffer.delete(0, progressBuffer.length());
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(false)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {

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
                        // The player is ready, so rotation is allowed and videoPlaying marks that
                        // onDestroy must upload.
                        orientationUtils.setEnable(true);
                        videoPlaying = true;
                        // Time nodes are picked by URL: the first URL gets the first video's
                        // nodes, and any other URL gets the second's.
                        if (url.equals(videoUrlOne)) {
                            videoPlayer.setVideoNodes(videoList.get(0).getVideo_time_node());
                        } else {
                            videoPlayer.setVideoNodes(videoList.get(1).getVideo_time_node());
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        videoPlaying = false;
                        // Uploading happens before the second video starts, because
                        // startVideoPlayer clears progressBuffer and currentVideoId is switched
                        // right after. Reversing the order would report the wrong video with an
                        // empty buffer.
                        uploadLearningRecord();
                        if (url.equals(videoUrlOne)) {
                            if (!TextUtils.isEmpty(videoUrlTwo)) {
                                currentVideoId = videoList.get(1).getVideo_id();
                                startVideoPlayer(videoUrlTwo);//播放下一个
                            } else {
                                // With no second video, or after the second finishes, the covers
                                // are shown again in place of the player.
                                llCover.setVisibility(View.VISIBLE);
                                videoPlayer.setVisibility(View.GONE);
                            }
                        } else {
                            llCover.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                        }
                    }
                })
                .setLockClickListener((view, lock) -> onLockStateChanged(view, lock))
                .build(videoPlayer);
        // 开始自动播放
        videoPlayer.startPlayLogic();
    }

    /**
     * 选择观看角色
     */
    private void chooseRoleAndPlay(String url) {
        VideoSelectRoleDialog dialog = new VideoSelectRoleDialog(this);
        // The role picked in the dialog is paired with the URL captured here, so the video tapped
        // earlier is the one played.
        dialog.setOnRoleSelectedListener(identity -> playSelectedRole(url, identity));
        dialog.show();
    }

    /**
     * 上传学习记录
     *
     */
    private void uploadLearningRecord() {
        // Drops the trailing comma, e.g. "1,2," becomes "1,2"; an empty buffer gives "".
        // getDuration is in milliseconds and is divided by 1000 to send seconds.
        String currentVideoLook = progressBuffer.length() > 0
                ? progressBuffer.substring(0, progressBuffer.length() - 1) : "";
        Log.d("okhttp", "wsId--->" + wsId);
        Log.d("okhttp", "currentVideoId--->" + currentVideoId);
        Log.d("okhttp", "identity--->" + identity);
        Log.d("okhttp", "currentVideoLook--->" + currentVideoLook);
        Log.d("okhttp", "videoAll--->" + videoPlayer.getDuration() / 1000);

        String model = DeviceInfoUtils.getModel();
        String manufacturer = DeviceInfoUtils.getManufacturer();
        String macAddress = DeviceInfoUtils.getMacAddress(this);
        String ipAddress = DeviceInfoUtils.getIpAddress(this);
        Log.d("okhttp", "model--->" + model);
        Log.d("okhttp", "manufacturer--->" + manufacturer);
        Log.d("okhttp", "macAddress--->" + macAddress);
        Log.d("okhttp", "ipAddress--->" + ipAddress);

        // The device is described as "manufacturer model", e.g. a manufacturer "X" and model "Y"
        // give "X Y".
        this.model.createOrder(wsId, currentVideoId, identity, currentVideoLook,
                videoPlayer.getDuration() / 1000,
                String.format("%s %s", manufacturer, model), macAddress, ipAddress);
    }


    @OnClick({R.id.rl_video_one, R.id.rl_video_two, R.id.tv_contact_nurture, R.id.tv_contact_tb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video_one:
                if (TextUtils.isEmpty(videoUrlOne)) {
                    ToastUtil.showToast("视频地址为空");
                    return;
                }
                // The empty-URL check above ensures videoList was set, so index 0 exists here.
                currentVideoId = videoList.get(0).getVideo_id();
                playVideoAfterTip(videoUrlOne);
                break;
            case R.id.rl_video_two:
                if (TextUtils.isEmpty(videoUrlTwo)) {
                    ToastUtil.showToast("视频地址为空");
                    return;
                }
                currentVideoId = videoList.get(1).getVideo_id();
                playVideoAfterTip(videoUrlTwo);
                break;
            case R.id.tv_contact_nurture:
                // Opens the chat with the nurse id saved by showDetail; it is null until the
                // detail has loaded.
                startActivity(new Intent(this, ChatActivity.class)
                        .putExtra("otherUid", nurseMrid)
                        .putExtra("version", 2));
                break;
            case R.id.tv_contact_tb:
                if (TextUtils.isEmpty(motherPhone)) {
                    ToastUtil.showToast("手机号为空");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + motherPhone));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActionSuccess(String message) {
        // Reloads the course detail so the displayed data, such as the look count, is refreshed
        // after a successful action.
        loadCourseDetail();
    }

}
