/*
 * Lets the user compose and send a circle post of one of three kinds chosen by the "type" extra:
 * images (2), one video (3) or a forward of an existing post (4). initData reads the extras and
 * shows the matching controls, and the picker callbacks fill selectedMedia and mediaList or
 * videoPath. On send, onViewClicked either uploads each image or the video through
 * uploadPresenter, or it calls updateCircle or publishCircle directly. For uploads,
 * onActionSuccess calls publishCircle once the needed upload paths have come back, and uploadStep
 * tells it which kind of result it is handling. showDetail receives the resulting post, posts an
 * EventBus event and closes the screen.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.circle.DynamicBean;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;
import com.lannovia.thousandday_android.ui.circle.adapter.AddImageAdapter;
import com.lannovia.thousandday_android.widget.editText.DynamicEditText;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.circle.presenter.CirclePresenter;
import app.util.JsonUtil;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.DetailView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as ActionView for upload responses and as DetailView<CircleBean> for the published post;
 * both presenters are created with this activity in initView and detached in onDestroy.
 */
public class ReleaseCircleActivity extends BaseActivity implements ActionView, DetailView<CircleBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.edit_content)
    DynamicEditText editContent;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.iv_video_cover)
    RoundImageView ivVideoCover;
    @BindView(R.id.rl_forward)
    RelativeLayout rlForward;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    private ApiPresenter uploadPresenter;
    private CirclePresenter circlePresenter;

    // 占位的“添加图片”按钮，路径为 "addImage"
    private LocalMedia addButtonMedia;
    /**
     * Backs the grid adapter: the picked media followed by the addButtonMedia placeholder, which
     * is present while fewer than 9 items are picked.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds only the picked media, with no placeholder, so indexes match selectedMedia; it is
     * handed back to the picker as the current selection and read for single-image orientation.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private AddImageAdapter imageAdapter;

    /**
     * An empty string means no video is chosen, and the send handler then skips the video upload.
     */
    private String videoPath = "";
    private long videoDuration;
    /**
     * Set to 1 when the picked video is wider than tall, 2 when taller, 3 when square, and sent
     * with publishCircle.
     */
    private int videoOrientation = 0;

    /**
     * Server paths gathered from each image upload response in arrival order; its size is compared
     * with pathInfoList to spot the last response.
     */
    private List<String> uploadPaths;
    /**
     * One entry per real image queued for upload on the current send.
     */
    private ArrayList<PathInfo> pathInfoList;

    /**
     * 1 = 上传图片
     * 2 = 上传视频
     */
    private int uploadStep;

    /**
     * 2 = 图片动态
     * 3 = 视频动态
     * 4 = 转发动态
     */
    private int releaseType;

    private String address;

    /**
     * Read from the "circleDetail" extra only when releaseType is 4.
     */
    private CircleBean forwardCircle;
    /**
     * Stored at send time because onActionSuccess needs the text and mentions after the
     * asynchronous uploads finish.
     */
    private String content;
    private String mentionIds;

    /**
     * Passed unchanged to publishCircle and updateCircle, and never assigned after initialisation
     * here.
     */
    private String extraA = "";
    private String extraB = "";


    /**
     * The picker is preloaded with selectionList, and its whole result replaces both lists rather
     * than being appended, so callers pass mediaList to keep earlier picks.
     */
    private void pickMedia(List<LocalMedia> selectionList) {
        MediaPicker.getInstance().openImagePicker(2, 9, selectionList, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                refreshMediaList(selectedMedia, mediaList, result, imageAdapter);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Only the placeholder tile, recognised by its "addImage" path, opens the picker; taps on real
     * images do nothing here.
     */
    private void onMediaItemClicked(View v, int position, LocalMedia localMedia) {
        if (localMedia.getRealPath().equals("addImage")) {
            pickMedia(mediaList);
        }
    }

    /**
     * Removes the same index from both lists, which stay aligned because the placeholder always
     * sits after the real items. With 9 images there is no placeholder, so removing one leaves 8
     * images and re-adds the add tile; with fewer, it is already present and is not duplicated.
     */
    private void removeMedia(int position) {
        selectedMedia.remove(position);
        mediaList.remove(position);
        if (!selectedMedia.contains(addButtonMedia)) {
            selectedMedia.add(addButtonMedia);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds both lists from the picker result and appends the placeholder unless exactly 9
     * items came back, so 4 picks give 5 tiles and 9 picks give 9.
     */
    private void refreshMediaList(List<LocalMedia> mSelectedMedia,
                                  List<LocalMedia> mMediaList,
                                  List<LocalMedia> result,
                                  AddImageAdapter adapter) {
        mSelectedMedia.clear();
        mMediaList.clear();
        mSelectedMedia.addAll(result);
        mMediaList.addAll(result);
        if (result.size() != 9) {
            mSelectedMedia.add(addButtonMedia);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the created or forwarded post: a forward posts event 8 with the original post's id,
     * other kinds post event 5 with an empty id, and the screen then closes.
     */
    @Override
    public void showDetail(CircleBean circle) {
        dismissLoading();

        if (releaseType == 4) {
            EventBus.getDefault().post(new EventBusBean(8, circle, forwardCircle.getCl_ClId()));
            ToastUtil.showImageToast(R.mipmap.dialog_release, "转发成功！");
        } else {
            EventBus.getDefault().post(new EventBusBean(5, circle, ""));
            ToastUtil.showImageToast(R.mipmap.dialog_release, "发布成功！");
        }
        onBackPressed();
    }

    /**
     * Only hides the loading indicator; the text and media stay so the user can send again.
     */
    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String response) {
        // The "path" and "duration" fields are read from inside the response's "data" object.
        String data = JsonUtil.getStringField(response, "data");

        switch (uploadStep) {
            case 1:
                // Each image response adds one path, and publishing waits until the count equals
                // the number queued, so 3 images publish on the third response.
                uploadPaths.add(JsonUtil.getStringField(data, "path"));
                if (uploadPaths.size() == pathInfoList.size()) {
                    int orientation = 0;
                    // Orientation is worked out only for a single image, from the first picked
                    // item's size; multi-image posts send 0.
                    if (uploadPaths.size() == 1) {
                        int width = mediaList.get(0).getWidth();
                        int height = mediaList.get(0).getHeight();
                        if (width > height) {
                            orientation = 1;
                        } else if (width < height) {
                            orientation = 2;
                        } else {
                            orientation = 3;
                        }
                    }
                    // Joins the paths with commas and drops the trailing one, so paths a and b
                    // become "a,b".
                    StringBuffer paths = new StringBuffer();
                    for (String path : uploadPaths) {
                        paths.append(path);
                        paths.append(",");
                    }
                    circlePresenter.publishCircle(content, mentionIds, orientation,
                            paths.substring(0, paths.length() - 1), "", address,
                            extraA, extraB);
                }
                break;
            case 2:
                // The video response supplies path and duration, which are published with the
                // orientation saved when the video was picked.
                String path = JsonUtil.getStringField(data, "path");
                String duration = JsonUtil.getStringField(data, "duration");
                circlePresenter.publishCircle(content, mentionIds, videoOrientation,
                        path, duration, address, extraA, extraB);
                break;
        }
    }

    /**
     * Request 1000 returns the members chosen in AddUserActivity under "memberList"; each is
     * inserted into the editor as a mention holding its id and nickname.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                List<MemberBean> datas = data.getParcelableArrayListExtra("memberList");
                for (MemberBean bean : datas) {
                    editContent.setObject(new DynamicBean(bean.getMe_Id(), bean.getMe_NickName()));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        uploadPresenter.detachView(this);
        circlePresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_close, R.id.iv_delete, R.id.iv_video, R.id.iv_picture, R.id.tv_send, R.id.iv_aite, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_delete:
                // Clearing the path makes the next send skip the video upload; the hidden preview
                // keeps its old image until another video is picked.
                videoPath = "";
                rlVideo.setVisibility(View.GONE);
                break;
            case R.id.iv_picture:
                pickMedia(mediaList);
                break;
            case R.id.iv_video:
                // On a result, the first item's path, size and dimensions set the fields, and its
                // shape picks the preview box: wider gives 240x180 dp, taller 180x240 dp, square
                // 200x200 dp.
                MediaPicker.getInstance().openVideoPicker(1, 1, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        rlVideo.setVisibility(View.VISIBLE);
                        videoPath = result.get(0).getRealPath();
                        videoDuration = result.get(0).getSize();
                        int VideoWidth = result.get(0).getWidth();
                        int VideoHeight = result.get(0).getHeight();
                        Log.d("LocalMedia", videoPath);
                        Log.d("LocalMedia", "视频Width：" + VideoWidth);
                        Log.d("LocalMedia", "视频Height：" + VideoHeight);
                        ViewGroup.LayoutParams layoutParams = rlVideo.getLayoutParams();
                        if (VideoWidth > VideoHeight) {
                            videoOrientation = 1;
                            layoutParams.width = ScreenUtils.dpToPxRounded(240.0F);
                            layoutParams.height = ScreenUtils.dpToPxRounded(180.0F);
                        } else if (VideoWidth < VideoHeight) {
                            videoOrientation = 2;
                            layoutParams.width = ScreenUtils.dpToPxRounded(180.0F);
                            layoutParams.height = ScreenUtils.dpToPxRounded(240.0F);
                        } else {
                            videoOrientation = 3;
                            layoutParams.width = ScreenUtils.dpToPxRounded(200.0F);
                            layoutParams.height = ScreenUtils.dpToPxRounded(200.0F);
                        }
                        rlVideo.setLayoutParams(layoutParams);
                        ImageUtils.loadLocalFile(ivVideoCover, videoPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_send:
                // Text and mentions are captured before branching because the upload branches
                // return early and onActionSuccess reads them later.
                content = editContent.getText().toString().trim();

                StringBuffer mentionId = new StringBuffer();
                List<DynamicBean> mentionBeans = editContent.getObjects();
                for (DynamicBean bean : mentionBeans) {
                    mentionId.append(bean.getId());
                    mentionId.append(",");
                }
                // Mention ids are comma-joined without a trailing comma, so ids 3 and 7 give
                // "3,7", and no mentions give "".
                mentionIds = mentionId.length() == 0 ? "" : mentionId.substring(0, mentionId.length() - 1);

                // More than one entry means at least one real image is present (placeholder plus
                // images, or 9 images). Images take priority over the video, forward and text
                // branches and skip the empty-text check.
                if (selectedMedia.size() > 1) {
                    showLoading();
                    uploadStep = 1;
                    pathInfoList = new ArrayList<>();
                    uploadPaths = new ArrayList<>();
                    // Each non-placeholder item is queued and its upload started at once, without
                    // waiting for earlier ones; results return through onActionSuccess.
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        if (!selectedMedia.get(i).getRealPath().equals("addImage")) {
                            pathInfoList.add(new PathInfo(1, selectedMedia.get(i).getRealPath()));
                            uploadPresenter.uploadImage(AppConstants.phone, new File(pathInfoList.get(i).getPath()));
                        }
                    }
                    return;
                }

                // A chosen video is uploaded as one file, and publishing follows in
                // onActionSuccess under step 2.
                if (!videoPath.isEmpty()) {
                    showLoading();
                    uploadStep = 2;
                    uploadPresenter.uploadFile(new File(videoPath));
                    return;
                }

                // A forward updates using the original post's id and is allowed with empty text.
                if (releaseType == 4) {
                    showLoading();
                    circlePresenter.updateCircle(forwardCircle.getCl_ClId(), content, mentionIds, address,
                            extraA, extraB);
                    return;
                }

                // Only a text-only post reaches the empty check; it is published with orientation
                // 0 and no media or duration.
                if (content.isEmpty()) {
                    ToastUtil.showImageToast(R.mipmap.dialog_empty, "不能为空！");
                    return;
                }

                showLoading();
                circlePresenter.publishCircle(content, mentionIds, 0, "", "", address,
                        extraA, extraB);
                break;
            case R.id.iv_aite:
                // Passes the current mention count to AddUserActivity; the picked members arrive
                // in onActivityResult under request 1000.
                startActivityForResult(new Intent(this, AddUserActivity.class)
                        .putExtra("number", editContent.getObjects().size()), 1000);
                break;
        }
    }

    @Override
    public void initView() {
        uploadPresenter = new ApiPresenter(this);
        circlePresenter = new CirclePresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "type" gives 0, which shows none of the type-specific views.
        releaseType = intent.getIntExtra("type", 0);

        // The address may be missing (a forward from CircleDetailActivity passes none); it is then
        // sent as "". It is shown only when non-empty, but it is passed to publish either way.
        address = Objects.toString(intent.getStringExtra("mechanismAddress"), "");
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }

        switch (releaseType) {
            case 2:
                ivPicture.setVisibility(View.VISIBLE);
                rvImage.setVisibility(View.VISIBLE);

                // The placeholder is made only for image posts, so removeMedia and
                // refreshMediaList rely on releaseType being 2.
                addButtonMedia = new LocalMedia();
                addButtonMedia.setRealPath("addImage");
                selectedMedia.add(addButtonMedia);

                // A three-column grid with vertical scrolling turned off.
                rvImage.setLayoutManager(new GridLayoutManager(this, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                imageAdapter = new AddImageAdapter(selectedMedia);
                rvImage.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener((v, position, media) -> onMediaItemClicked(v, position, media));
                imageAdapter.setDeleteListener(this::removeMedia);
                break;
            case 3:
                ivVideo.setVisibility(View.VISIBLE);
                break;
            case 4:
                forwardCircle = intent.getParcelableExtra("circleDetail");
                tvTitle.setText("转发动态");
                rlForward.setVisibility(View.VISIBLE);
                // With no images the launcher icon is shown; with images but no encoded cover, the
                // first comma-separated image is shown; otherwise the encoded cover is shown with
                // the play icon.
                if (forwardCircle.getCl_Images() == null || forwardCircle.getCl_Images().isEmpty()) {
                    ivCover.setImageResource(R.mipmap.ic_launcher);
                } else {
                    if (forwardCircle.getCl_Encode_Cover() == null) {
                        ImageUtils.loadImageWithPlaceholder(ivCover, forwardCircle.getCl_Images().split(",")[0]);
                    } else {
                        ivPlay.setVisibility(View.VISIBLE);
                        ImageUtils.loadImageWithPlaceholder(ivCover, forwardCircle.getCl_Encode_Cover());
                    }
                }
                tvName.setText(forwardCircle.getCl_NickName());
                tvContent.setText(forwardCircle.getCl_Content());
                break;
        }

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 500, for example "12/500"; this line only displays
                // the count.
                tvNumber.setText(String.format("%d/500", editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * A failed upload only hides loading; any paths already collected are discarded when the next
     * send creates new lists.
     */
    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_circle;
    }
}
