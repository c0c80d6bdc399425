/*
 * Shows one child's details for a course week and a two-column grid of up to three videos, which
 * the user can extend by picking and uploading a local video, play, or delete in edit mode. The
 * screen requests the detail through the detail presenter; showDetail fills the video list and
 * appends an add placeholder. Picking a video uploads it; onActionSuccess appends the returned URL
 * and then calls saveVideos, which sends the full comma-joined URL list; that save's success
 * reloads the detail. Upload and save both report through the same action callbacks, so the
 * uploadType field records which request is pending. Leaving edit mode also saves.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.ReportVideoDetailBean;
import com.lannovia.thousandday_android.ui.caretaker.adapter.UploadVideoAdapter;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.caretaker.presenter.ReportVideoDetailPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.DetailView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadVideoActivity extends BaseActivity implements DetailView<ReportVideoDetailBean>,
        ActionView {
    @BindView(R.id.rl_baby_info)
    RelativeLayout rlBabyInfo;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_accompany_mom)
    TextView tvAccompanyMom;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.tv_week_time)
    TextView tvWeekTime;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;

    /**
     * Read from the intent; keys both the detail request and the video upload.
     */
    private String babyLongId;
    private String weekId;
    /**
     * Filled by showDetail; an empty value closes the screen, otherwise it is sent with every
     * save.
     */
    private String weekTimeId;
    /**
     * When true, no edit button is offered and taps on the add placeholder are ignored.
     */
    private boolean completed;
    private boolean editing;

    private UploadVideoAdapter adapter;
    /**
     * Adapter data: the current videos plus, when there are fewer than three, the add placeholder
     * kept as the last entry.
     */
    private List<ReportVideoDetailBean.VideoUrlBean> videoUrls;
    /**
     * The one placeholder instance, told apart by its url "addVideo"; reusing it lets contains and
     * remove find it.
     */
    private ReportVideoDetailBean.VideoUrlBean addVideoBean;
    /**
     * 1 while a video upload is pending, 2 while a save is pending; the action callbacks branch on
     * it.
     */
    private int uploadType;

    private ReportVideoDetailPresenter detailPresenter;
    private ApiPresenter uploadPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    public void initView() {
        detailPresenter = new ReportVideoDetailPresenter(this);
        uploadPresenter = new ApiPresenter(this);

        showLoading();
        loadDetail();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // When true the child info block is hidden.
        boolean isApp = intent.getBooleanExtra("isCaretaker", false);
        babyLongId = intent.getStringExtra("babyLongId");
        weekId = intent.getStringExtra("week_id");
        completed = intent.getBooleanExtra("isCompleted", false);

        setTitle("上传视频");
        if (!completed) {
            setRightText("编辑");
            setRightTextClickListener(v -> toggleEditMode(v));
        }

        rlBabyInfo.setVisibility(isApp ? View.GONE : View.VISIBLE);

        addVideoBean = new ReportVideoDetailBean.VideoUrlBean("addVideo");
        videoUrls = new ArrayList<>();
        // Vertical scrolling is disabled, so the grid lays out all entries at once.
        rvVideo.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new UploadVideoAdapter(videoUrls);
        rvVideo.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) ->
                onVideoClick(view, position, bean));
        adapter.setDeleteListener(position -> confirmDelete(position));
    }

    /*
     * 切换编辑状态
     */
    private void toggleEditMode(View v) {
        // Each tap flips the mode; the tap that leaves edit mode saves the current list.
        editing = !editing;
        setRightText(editing ? "保存" : "编辑");
        adapter.setDeleteMode(editing);
        if (!editing) {
            saveVideos();
        }
    }

    /**
     * 点击添加、播放视频
     */
    private void onVideoClick(View v, int position, ReportVideoDetailBean.VideoUrlBean bean) {
        // The placeholder is recognised by its url text, not by position.
        if (bean.getUrl().equals("addVideo")) {
            if (completed) {
                return;
            }
            // The picker is limited to one item; the callback reads only the first result.
            MediaPicker.getInstance().openVideoPicker(1,
                    1, null, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            String videoPath = result.get(0).getRealPath();
                            result.get(0).getSize();
                            Log.d("LocalMedia", videoPath);

                            // Set before the request so onActionSuccess handles the response as an
                            // upload.
                            uploadType = 1;
                            showLoading();
                            uploadPresenter.uploadVideo(new File(videoPath), babyLongId,
                                    SpUtil.getString2("mrid"));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            // Any real video opens the player with its cover and URL.
            startActivity(new Intent(UploadVideoActivity.this, VideoActivity.class)
                    .putExtra("cover", bean.getVideo_url_img())
                    .putExtra("videoUrl", bean.getUrl())
                    .putExtra("isDownload", false));
        }
    }

    /*
     * 删除视频时弹框确认
     */
    private void confirmDelete(int position) {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_tips,
                "您确定删除这个视频吗", "", "", "确定");
        dialog.showCloseButton();
        dialog.setButtonListener(new BaseDialog.ButtonListener() {
            @Override
            public void onOneClicked() {
            }

            @Override
            public void onTwoClicked() {
                // The removal only changes the local list; it reaches the server through a later
                // saveVideos. Example: three videos, no placeholder; deleting one leaves two, so
                // the placeholder is appended again.
                videoUrls.remove(position);
                if (videoUrls.size() < 3 && !videoUrls.contains(addVideoBean)) {
                    videoUrls.add(addVideoBean);
                }
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /*
     * 获取上传视频信息
     */
    private void loadDetail() {
        detailPresenter.loadReportVideoDetail(babyLongId, weekId);
    }

    /*
     * 保存视频
     */
    private void saveVideos() {
        // Joins only entries containing "http", which skips the placeholder. Example: URLs a and b
        // give "a,b," and the trailing comma is cut to "a,b"; with no videos an empty string is
        // sent.
        StringBuffer url = new StringBuffer();
        for (ReportVideoDetailBean.VideoUrlBean bean : videoUrls) {
            if (bean.getUrl().contains("http")) {
                url.append(bean.getUrl());
                url.append(",");
            }
        }
        uploadType = 2;
        showLoading();
        uploadPresenter.sendCode(babyLongId, url.length() > 0 ? url.substring(0, url.length() - 1) : "",
                weekTimeId);
    }

    @Override
    public void showDetail(ReportVideoDetailBean bean) {
        dismissLoading();

        // An empty week time id means the current time is outside a class period, so the screen
        // shows a toast and closes without filling anything.
        weekTimeId = bean.getWeek_time_id();
        if (TextUtils.isEmpty(weekTimeId)) {
            ToastUtil.showToast("当前时间不在上课的范围时间内");
            onBackPressed();
            return;
        }

        ReportVideoDetailBean.BabyInfo babyInfo = bean.getBaby_info();
        ImageUtils.loadImageWithPlaceholder(ivHeader, babyInfo.getBaby_img());
        tvName.setText(babyInfo.getBaby_name());
        // Any value other than "男", including null, is shown with the "女" text, colours and icon.
        tvSex.setText("男".equals(babyInfo.getBaby_sex()) ? "男" : "女");
        tvSex.setTextColor(getResources().getColor("男".equals(babyInfo.getBaby_sex()) ?
                R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource("男".equals(babyInfo.getBaby_sex()) ?
                R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable("男".equals(babyInfo.getBaby_sex()) ?
                        R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(babyInfo.getBaby_birthday());
        tvCreatedName.setText(babyInfo.getBaby_create_user());
        tvCentre.setText(babyInfo.getBaby_center());
        tvNurturer.setText(SpannableUtil.nullToDash(babyInfo.getBaby_nurse()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(babyInfo.getBaby_mother()));
        tvCreatedTime.setText(babyInfo.getBaby_create_time());
        tvModifyTime.setText(SpannableUtil.nullToDash(babyInfo.getBaby_update_time()));
        tvWeekTime.setText(String.format("周期：%s", bean.getWeek_time()));

        // The list is refilled from the server, then the placeholder is appended if there is room
        // for another video.
        videoUrls.clear();
        videoUrls.addAll(bean.getVideo_url());
        if (videoUrls.size() < 3) {
            videoUrls.add(addVideoBean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // Only a failed upload shows a dialog; a failed save just hides the loading indicator.
        if (uploadType == 1) {
            new BaseDialog(this, R.mipmap.dialog_tips,
                    "上传失败", "请重新上传", "", "我知道了").show();
        }
    }

    @Override
    public void onActionSuccess(String body) {
        dismissLoading();
        if (uploadType == 1) {
            // The upload response carries the new video's path and cover image inside its data
            // object.
            String data = JsonUtil.getStringField(body, "data");
            String videoUrl = JsonUtil.getStringField(data, "path");
            JsonUtil.getStringField(data, "duration");
            String videoCover = JsonUtil.getStringField(data, "first_img");

            // The placeholder is removed first so it can be re-added last. Example: two videos
            // plus placeholder become three videos, and no placeholder is added back.
            videoUrls.remove(addVideoBean);
            ReportVideoDetailBean.VideoUrlBean videoUrlBean = new ReportVideoDetailBean.VideoUrlBean(videoUrl);
            videoUrlBean.setVideo_url_img(videoCover);
            videoUrls.add(videoUrlBean);
            if (videoUrls.size() < 3) {
                videoUrls.add(addVideoBean);
            }
            adapter.notifyDataSetChanged();

            // The new video is saved to the week's list right away, without waiting for edit mode
            // to end.
            saveVideos();

        } else {
            // Reached after a save; reloading brings the list back in line with the server.
            loadDetail();
            ToastUtil.showImageToast(R.mipmap.dialog_save, "保存成功！");
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were created with this activity as their view and are detached here.
        detailPresenter.detachView(this);
        uploadPresenter.detachView(this);
    }
}
