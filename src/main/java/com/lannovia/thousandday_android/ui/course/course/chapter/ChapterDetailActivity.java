/*
 * Shows one course chapter: it loads the chapter detail through a presenter, then fills the title
 * bar, three tabs, a video player, the courseware preview and download buttons, and the test entry
 * button. The chapter id comes from the intent extra "rvid" and must be set before
 * loadChapterDetail is called. pendingAction records which ApiPresenter request was sent last, so
 * the shared onActionSuccess callback can pick the right toast. The playback position of each
 * chapter is kept in a map that is persisted under "progress" and restored on the next visit. The
 * test counters come from showDetail and are refreshed by the result of TestDetailActivity.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterDetailBean;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;
import com.lannovia.thousandday_android.ui.course.course.test.TestDetailActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.CustomGSYVideoController;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.lannovia.thousandday_android.widget.viewPager.HeaderViewPager;
import com.lannovia.thousandday_android.widget.viewPager.TabPagerAdapter;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.course.ChapterDetailPresenter;
import app.util.DirUtils;
import app.util.DownloadUtil;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;
import app.view.DetailView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterDetailActivity extends BaseActivity implements DetailView<ChapterDetailBean>, ActionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.detail_player)
    CustomGSYVideoController videoPlayer;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_chapter)
    ViewPager vpChapter;
    @BindView(R.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.backImg)
    ImageView backImg;
    /**
     * Both presenters are built with this activity as their view; onDestroy detaches it from both.
     */
    private ChapterDetailPresenter chapterPresenter;
    private ApiPresenter studyPresenter;
    private String chapterId;
    private BaseDialog testStartDialog;
    private ShareDialog shareDialog;
    private List<BaseFragment> tabFragments;
    private List<String> tabTitles;
    private OrientationUtils orientationUtils;
    /**
     * Becomes true only in the player's onPrepared; until then onConfigurationChanged ignores
     * rotation.
     */
    private boolean videoReady;
    /**
     * Tracks onPause and onResume so that a rotation while paused does not trigger fullscreen.
     */
    private boolean paused;
    private int totalExamCount;//题目总数量
    private int testNum;//第几次答题
    private int answeredCount;//答题数量
    private int correctCount;//正确答题数量
    private int examState;//1 时可查看测试
    private ChapterDetailBean chapterBean;
    /**
     * Maps a chapter id to its last playback position in milliseconds, stored as a decimal string.
     * It is loaded from and written back to SpUtil under "progress".
     */
    private Map<String, String> playProgressMap;
    /**
     * Keeps the 80% study-note submit to a single request per activity instance; onActionError
     * clears it so a later progress tick can send it again.
     */
    private boolean progressReported = false;
    private int chapterType;
    /**
     * Tag for the last ApiPresenter request: 1 collect, 2 un-collect, 3 progress note, 4
     * deleteRecord. onActionSuccess shows a toast only for 1 and 2.
     */
    private int pendingAction;

    private DownloadUtil downloadTask;
    /**
     * Full courseware URL, or null when the chapter has none. Both buttons and the courseware tab
     * test it with TextUtils.isEmpty.
     */
    private String coursewareUrl;
    /**
     * Set in showDetail from whether coursewareFile already exists, and set again after a download
     * from the download button succeeds.
     */
    private boolean coursewareDownloaded;
    private File coursewareFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_detail;
    }

    @Override
    public void initView() {
        chapterPresenter = new ChapterDetailPresenter(this);
        studyPresenter = new ApiPresenter(this);

        // The loading indicator stays up until showDetail or onLoadFailed dismisses it.
        showLoading();
        chapterPresenter.loadChapterDetail(chapterId);

        // Tag 4 is set before deleteRecord, so its success produces no toast.
        pendingAction = 4;
        studyPresenter.deleteRecord(1);
    }

    @Override
    public void initData() {
        getSwipeBackLayout().setEnableGesture(false);
        playProgressMap = SpUtil.getMap("progress");

        chapterId = getIntent().getStringExtra("rvid");
        // Orientation handling starts disabled and is enabled only in onPrepared, so the device
        // cannot rotate into fullscreen before the video is ready.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setOnClickListener(v -> this.onFullscreenClick(v));
        videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) ->
                ChapterDetailActivity.this.onVideoProgress(progress, secProgress, currentPosition, duration));

        //进入播放进度
        if (playProgressMap.containsKey(chapterId)) {
            // The stored value was written with String.valueOf(int), so it parses as a millisecond
            // offset. The player then starts from that position instead of zero.
            videoPlayer.setSeekOnStart(Long.parseLong(playProgressMap.get(chapterId)));
        }
    }

    /**
     * Tab order matters: onPageSelected treats position 2 as the courseware tab. This runs from
     * showDetail, after coursewareUrl has been set for the loaded bean.
     */
    private void initTabs(String profile, int cateId) {
        tabFragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        tabTitles.add("简介");
        tabTitles.add("大纲");
        tabTitles.add("课件");
        tabFragments.add(IntroductionFragment.newInstance(profile, false));
        tabFragments.add(OutlineFragment.newInstance(chapterId, cateId));
        // The flag is true when the chapter has no courseware URL.
        tabFragments.add(CourseWareFragment.newInstance(TextUtils.isEmpty(coursewareUrl)));

        // The selected tab's text switches to the bold style, and the tab being left goes back to
        // the normal style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, R.style.TabLayoutBoldTheme_CourseDetail);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, R.style.TabLayoutTheme_CourseDetail);
            }
        });

        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), tabFragments, tabTitles);
        vpChapter.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpChapter);

        //设置滑动
        ScreenUtils.measureView(rlTitle);
        int topHeight = rlTitle.getMeasuredHeight();
        scrollableLayout.setTopOffset(topHeight);
        scrollableLayout.setCurrentScrollableContainer(tabFragments.get(0));

        vpChapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The header pager needs the visible fragment as its scroll container so that
                // header and list scroll together.
                scrollableLayout.setCurrentScrollableContainer(tabFragments.get(position));
                // On the courseware tab, the test button is replaced by the preview and download
                // buttons; every other tab shows only the test button.
                if (position == 2) {
                    tvTest.setVisibility(View.GONE);
                    tvPreview.setVisibility(View.VISIBLE);
                    tvDownload.setVisibility(View.VISIBLE);
                } else {
                    tvTest.setVisibility(View.VISIBLE);
                    tvPreview.setVisibility(View.GONE);
                    tvDownload.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        scrollableLayout.setOnScrollListener((currentY, maxY) -> updateTitleBarAlpha(topHeight, currentY, maxY));
    }

    /**
     * Opens the test screen with the current counters under request code 1000, whose result
     * onActivityResult reads.
     */
    private void openTestPage() {
        Intent intent = new Intent(this, TestDetailActivity.class);
        intent.putExtra("rvid", chapterId);
        intent.putExtra("answered", answeredCount);
        intent.putExtra("correctNum", correctCount);
        intent.putExtra("isSeeTest", examState == 1);
        intent.putExtra("fromType", 2);
        this.startActivityForResult(intent, 1000);
    }

    /**
     * Like openTestPage, but it also passes the attempt number testNum + 1 and may reset the
     * correct count.
     */
    private void openNextTestPage() {
        Intent intent = new Intent(this, TestDetailActivity.class);
        intent.putExtra("rvid", chapterId);
        intent.putExtra("answered", answeredCount);
        //已测试过且本次尚未答题时，正确数从 0 开始
        int correctNum = (testNum > 0 && answeredCount == 0) ? 0 : correctCount;
        intent.putExtra("correctNum", correctNum);
        intent.putExtra("isSeeTest", examState == 1);
        intent.putExtra("fromType", 2);
        intent.putExtra("num", testNum + 1);
        this.startActivityForResult(intent, 1000);
    }


    /**
     * 锁屏回调
     */
    private void setOrientationLocked(View v, boolean lock) {
        // While the player is locked, orientation sensing is disabled so the screen does not
        // rotate.
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * 全屏回调
     */
    private void onFullscreenClick(View v) {
        // First the orientation is switched by the click, then the player enters window fullscreen
        // with both flags set to true.
        orientationUtils.resolveByClick();
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * 播放进度回调
     */
    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        Log.d("videoPlayer", "progress-->" + progress + "    secProgress-->" + secProgress
                + "    currentPosition-->" + currentPosition + "    duration-->" + duration);
        // 记录播放位置
        playProgressMap.put(chapterId, String.valueOf(currentPosition));

        //播放超过80%时提交一次
        if (progress > 80 && !progressReported) {
            progressReported = true;
            if (!MyApplication.getInstance().isTokenEmpty()) {
                pendingAction = 3;
                // currentPosition is in milliseconds. Example: 754000 becomes 754 seconds, which
                // is then passed to TimeUtil.formatSeconds.
                String startTime = TimeUtil.formatSeconds(currentPosition / 1000);
                studyPresenter.submitNote(chapterId, startTime);
            }
        }

        //播放完成
        if (currentPosition + 1000 >= duration) {
            playProgressMap.remove(chapterId);
        }

        // 持久化保存
        SpUtil.putMap("progress", playProgressMap);
    }

    /**
     * 设置标题栏的渐变效果
     */
    private void updateTitleBarAlpha(int topHeight, int currentY, int maxY) {
        // There are three bands. At 1 or below, the bar is transparent with white icons. Up to
        // topHeight, the background and icons fade in. Above topHeight, the bar is solid white
        // with dark icons. In the middle band the collect drawable keeps whichever version was set
        // last.
        if (currentY <= 1) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            Drawable collectDrawable = getResources().getDrawable(R.drawable.check_collect_white);
            backImg.setColorFilter(Color.WHITE);
            ivShare.setColorFilter(Color.WHITE);
            cbCollect.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null);
        } else {
            if (currentY > 1 && currentY <= topHeight) {
                // Example: topHeight 200 and currentY 100 give 100 / 200 * 255 = 127.5, which is
                // truncated to an alpha of 127.
                int alpha = (int) (currentY / (float) topHeight * 255);
                rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                backImg.setColorFilter(Color.argb(alpha, 0, 0, 0));
                ivShare.setColorFilter(Color.argb(alpha, 0, 0, 0));
            } else if (currentY > topHeight) {
                rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                Drawable collectDrawable = getResources().getDrawable(R.drawable.check_collect);
                backImg.setColorFilter(getResources().getColor(R.color.color_333333));
                ivShare.setColorFilter(getResources().getColor(R.color.color_333333));
                cbCollect.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null);
            }
        }
    }

    /**
     * Runs from the share dialog's start listener. The loading indicator it shows is dismissed by
     * onPause.
     */
    private void onShareFinished() {
        showLoading();
    }

    /**
     * 打开文件
     */
    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;
        // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI is
        // built and read permission is granted on the intent.
        if (Build.VERSION.SDK_INT >= 24) {
            fileUri = FileProvider.getUriForFile(this,
                    "com.lannovia.thousandday_android.fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        intent.setDataAndType(fileUri, "application/pdf");
        // The activity is started only when some app can handle a PDF; otherwise nothing is
        // launched.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        // The player is paused before super.onPause. Any loading indicator is dismissed, because
        // leaving the screen ends the share and file-open flows.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
        dismissLoading();
    }

    @Override
    protected void onResume() {
        // Playback resumes when the screen returns, and the paused flag is cleared so rotation
        // works again.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    @OnClick({R.id.backImg, R.id.cb_collect, R.id.iv_share, R.id.tv_preview, R.id.tv_download, R.id.tv_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;

            case R.id.cb_collect:
                // A guest cannot collect, so the checkbox toggle is undone and the login screen is
                // opened.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    cbCollect.setChecked(false);
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.tab);
                cbCollect.startAnimation(animation);
                // The checkbox has already toggled on click, so isChecked gives the state the user
                // just asked for.
                boolean collect = cbCollect.isChecked();
                showLoading();
                // A checked box sends submitTag with tag 1; an unchecked box sets tag 2 and calls
                // fetchDetail.
                if (collect) {
                    pendingAction = 1;
                    studyPresenter.submitTag(chapterId, chapterType);
                } else {
                    pendingAction = 2;
                    studyPresenter.fetchDetail(chapterId);
                }
                break;

            case R.id.iv_share:
                // Sharing needs the loaded bean for the cover, title and share info.
                if(chapterBean == null){
                    return;
                }
                // The dialog is built once, from the bean as it was at the first tap, and reused
                // after that.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this, chapterBean.getCover(), chapterBean.getTitle(),
                            "为你精选好课", chapterBean.getSharingCourseInfo());
                    shareDialog.setShareStartListener(() -> this.onShareFinished());
                }
                shareDialog.show();
                break;

            case R.id.tv_preview:
                if (TextUtils.isEmpty(coursewareUrl)) {
                    new BaseDialog(this, R.mipmap.dialog_tips,
                            "本套课程无课件", "", "", "确认")
                            .show();
                    return;
                }
                // A file already found on disk opens directly. Otherwise storage permission
                // (request code 8) is requested, and the file is downloaded with PathInfo type 5
                // and opened.
                if (coursewareDownloaded) {
                    showLoading();
                    openFile(coursewareFile);
                } else {
                    PermissionRequester.requestPermissions(context,
                            "存储权限使用说明：用于课件下载场景",
                            8,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            new PermissionRequester.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    downloadTask = new DownloadUtil(ChapterDetailActivity.this);
                                    downloadTask.setDownloadListener(new DownloadUtil.DownloadCallback() {
                                        @Override
                                        public void onFailure() {
                                            // Download callbacks are posted to the UI thread
                                            // before they touch views.
                                            runOnUiThread(() -> {
                                                dismissLoading();
                                                ToastUtil.showToast("下载失败");
                                            });
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // This path opens the downloaded file but does not
                                            // update coursewareDownloaded or coursewareFile.
                                            runOnUiThread(() -> openFile(file));
                                        }
                                    });
                                    showLoading();
                                    downloadTask.download(new PathInfo(5, coursewareUrl));
                                }

                                @Override
                                public void onDenied(String[] permissions, boolean hasAlwaysDeniedPermission) {
                                    // A rationale dialog is shown only when the permission was
                                    // denied permanently; an ordinary denial does nothing.
                                    if (hasAlwaysDeniedPermission) {
                                        PermissionDialog.show(context, "存储");
                                    }
                                }
                            });
                }
                break;

            case R.id.tv_download:
                if (TextUtils.isEmpty(coursewareUrl)) {
                    new BaseDialog(this, R.mipmap.dialog_tips,
                            "本套课程无课件", "", "", "确认")
                            .show();
                    return;
                }
                // Permission is requested before the downloaded check here, so opening an existing
                // file also needs storage permission.
                PermissionRequester.requestPermissions(context,
                        "存储权限使用说明：用于课件下载场景",
                        8,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // When the file is already downloaded this button opens it;
                                // otherwise it downloads with PathInfo type 4.
                                if (coursewareDownloaded) {
                                    showLoading();
                                    openFile(coursewareFile);
                                } else {
                                    downloadTask = new DownloadUtil(ChapterDetailActivity.this);
                                    downloadTask.setDownloadListener(new DownloadUtil.DownloadCallback() {
                                        @Override
                                        public void onFailure() {
                                            dismissLoading();
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // On success the button is relabelled and the file is
                                            // remembered, so the next tap of either button opens
                                            // it directly.
                                            runOnUiThread(() -> {
                                                dismissLoading();
                                                coursewareDownloaded = true;
                                                coursewareFile = file;
                                                ToastUtil.showToast("下载完成");
                                                tvDownload.setText("打开课件");
                                            });
                                        }

                                    });
                                    showLoading();
                                    downloadTask.download(new PathInfo(4, coursewareUrl));
                                }
                            }

                            @Override
                            public void onDenied(String[] permissions, boolean hasAlwaysDeniedPermission) {
                                if (hasAlwaysDeniedPermission) {
                                    PermissionDialog.show(context, "存储");
                                }
                            }
                        });
                break;

            case R.id.tv_test:
                // Tests require login, and a chapter whose total exam count is 0 shows a toast
                // instead.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                if (totalExamCount == 0) {
                    ToastUtil.showToast("暂无测试题");
                    return;
                }
                // Only a first attempt with no answers asks for confirmation first; "稍后测试" just
                // closes the dialog.
                if (testNum == 0 && answeredCount == 0) {
                    testStartDialog = new BaseDialog(this, R.mipmap.dialog_test, "准备好开始测试了吗？",
                            "建议您学习完整课程后开始测试哦", "稍后测试", "开始测试");
                    testStartDialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {

                        }

                        @Override
                        public void onTwoClicked() {
                            openNextTestPage();
                        }
                    });
                    testStartDialog.show();
                } else {
                    openNextTestPage();
                }
                break;
        }
    }

    private void applyTabStyle(TabLayout.Tab tab, int style) {
        // The custom view is inflated only once per tab. The tab's text is then copied into it
        // before the style is applied.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_text_layout);
        }
        TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
        text.setText(tab.getText());
        text.setTextAppearance(this, style);
    }


    @Override
    public void showDetail(ChapterDetailBean bean) {
        dismissLoading();
        chapterBean = bean;
        // A collection value of 1 means the chapter is already collected.
        cbCollect.setChecked(bean.getCollection() == 1);
        chapterType = bean.getType();
        totalExamCount = bean.getTotalexam();
        testNum = bean.getNum();
        answeredCount = bean.getAnswered();
        correctCount = bean.getCurrect();
        examState = bean.getExamState();
        Log.d("getDetailSuccess", "answered-->" + answeredCount);
        Log.d("getDetailSuccess", "correctNum-->" + correctCount);
        Log.d("getDetailSuccess", "examState-->" + examState);
        Log.d("getDetailSuccess", "num-->" + testNum);

        // The local file name is the last URL segment inside the "download" directory. Example:
        // ".../files/a.pdf" maps to "a.pdf". If that file exists, the chapter counts as
        // downloaded.
        if (!TextUtils.isEmpty(bean.getCourseware())) {
            coursewareUrl = ImageUtils.getFullUrl(bean.getCourseware());
            String[] name = coursewareUrl.split("/");
            coursewareFile = new File(DirUtils.getDir("download"),
                    name[name.length - 1]);
            coursewareDownloaded = coursewareFile.exists();
            tvDownload.setText(coursewareDownloaded ? "打开课件" : "下载课件");
        }

        tvTitle.setText(bean.getTitle());
        // No answers and testNum 0 gives "去测试"; no answers and an earlier attempt gives "重新测试";
        // any answers give "继续测试".
        if (answeredCount == 0) {
            tvTest.setText(testNum == 0 ? "去测试" : "重新测试");
        } else {
            tvTest.setText("继续测试");
        }

        initTabs(bean.getProfile(), bean.getCate_id());

        // A thumbnail view is built to show the cover before playback starts.
        ImageView imageView = new ImageView(this);
        ImageUtils.loadImageWithPlaceholder(imageView, bean.getCover());
        // The video URL comes from the bean's location field. Playback caches while playing, touch
        // gestures are off, and fullscreen can be locked.
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(ImageUtils.getFullUrl(bean.getLocation()))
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
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Leaving fullscreen turns the screen back to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开启监听得到的oritationUtils
                        orientationUtils.setEnable(true);
                        // Gates the rotate-to-fullscreen handling.
                        videoReady = true;
                        // The video time nodes are handed to the player only once it is prepared.
                        videoPlayer.setVideoNodes(chapterBean.getVideo_time_node());
                    }
                })
                .setLockClickListener((view, lock) -> setOrientationLocked(view, lock))
                .build(videoPlayer);

    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String message) {
        dismissLoading();
        if (pendingAction == 1) {
            ToastUtil.showImageToast(R.mipmap.dialog_collect, "收藏成功！");
        } else if (pendingAction == 2) {
            ToastUtil.showImageToast(R.mipmap.dialog_collect, "取消收藏！");
        }
    }

    @Override
    public void onActionError() {
        dismissLoading();
        progressReported = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, and that result is expected to carry the counter extras.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            // Counters missing from the result default to 0; examState is not refreshed here.
            answeredCount = data.getIntExtra("answered", 0);
            correctCount = data.getIntExtra("correctNum", 0);
            testNum = data.getIntExtra("num", 0);
            // The button label follows the same rule as in showDetail.
            if (answeredCount == 0) {
                tvTest.setText(testNum == 0 ? "去测试" : "重新测试");
            } else {
                tvTest.setText("继续测试");
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // The screen is turned back to portrait first. If the player was in window fullscreen,
            // backFromWindowFull closes it and consumes the back press.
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
        if (videoReady && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        chapterPresenter.detachView(this);
        studyPresenter.detachView(this);

        // The player is released whether or not the video became ready.
        videoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) {
            // The orientation listener is released after the player is released.
            orientationUtils.releaseListener();
        }
    }
}
