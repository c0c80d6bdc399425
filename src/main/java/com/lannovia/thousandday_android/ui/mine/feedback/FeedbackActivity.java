/*
 * Runs the feedback screen: the user types text whose length is shown against 300, picks a type
 * with the radio group, and adds pictures through a 3-column grid that ends in an add tile while
 * fewer than 9 pictures are chosen. On confirm it starts one upload per picture through
 * ApiPresenter. When every upload has returned a path, the paths are joined with "@" and sent with
 * the text and type; with no pictures the text is sent at once. uploadState tells onActionSuccess
 * whether a response belongs to an image upload or to the final submission.
 */
package com.lannovia.thousandday_android.ui.mine.feedback;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.image.glide.MediaPicker;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements ActionView {

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_feedback)
    RecyclerView rvFeedback;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    // 数据类型 意见反馈：160001 Bug反馈：160002
    private int feedbackType;
    /**
     * Trimmed text read on confirm and kept so onActionSuccess can send it after the uploads
     * return.
     */
    private String content;
    private FeedBackAdapter adapter;
    private ApiPresenter presenter;

    // 上传状态
    private int uploadState;
    // 展示List
    private List<LocalMedia> adapterMedia = new ArrayList<>();
    // 已选择List
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    // PathInfo实体类
    private ArrayList<PathInfo> pathInfos;
    /**
     * Server paths gathered from upload responses in the order they arrive; when its size reaches
     * pathInfos.size(), the last upload has returned.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    // 添加图片的实体类
    private LocalMedia addImageMedia;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("意见反馈");
        // 监听问题类型选择RadioButton
        radioGroup.setOnCheckedChangeListener(this::onTypeChecked);

        // 添加图片
        addImageMedia = new LocalMedia();
        // FeedBackAdapter and onMediaItemClick recognise the add tile by this path. The same
        // instance is reused throughout so that contains and remove can find it.
        addImageMedia.setPath("addImage");
        adapterMedia.add(addImageMedia);

        // adapterMedia is handed to the adapter here and later edited in place, with
        // notifyDataSetChanged after each edit.
        rvFeedback.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FeedBackAdapter(adapterMedia);
        rvFeedback.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onMediaItemClick);
        adapter.setDeleteListener(this::removeMedia);

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, e.g. "12/300" after twelve characters.
                tvNumber.setText(String.format("%d/300", editContent.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Maps the checked button to its type code; any other id keeps the previous value, and before
     * any check the field holds 0.
     */
    private void onTypeChecked(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_opinion:
                feedbackType = 160001;
                break;
            case R.id.radio_bug:
                feedbackType = 160002;
                break;
            default:
                break;
        }
    }

    private void onMediaItemClick(View v, int position, LocalMedia item) {
        // Only the add tile reacts to a tap. It asks for camera and storage permission, then opens
        // the picker with selectedMedia so the pictures already chosen are passed in.
        if (item.getPath().equals("addImage")) {
            PermissionRequester.requestPermissions(context, "相机、存储权限使用说明：用于意见反馈图片拍照上传场景",
                    16,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            MediaPicker.getInstance().openImagePicker(2, 9, selectedMedia,
                                    new OnResultCallbackListener<LocalMedia>() {
                                        // The picker returns the whole new selection, which
                                        // replaces both lists rather than being appended to them.
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> selectList) {
                                            //更新适配器
                                            refreshMedia(adapterMedia, selectedMedia,
                                                    selectList, adapter);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(String[] permissions, boolean never) {
                            // PermissionDialog is shown only when never is true; any other denial
                            // does nothing.
                            if (never) {
                                PermissionDialog.show(context, "相机");
                            }
                        }
                    });
        }
    }

    /**
     * Removing the same index from both lists works because adapterMedia holds the selected
     * pictures in the same order, followed by the add tile, and the add tile has no delete button.
     * Example: with 9 pictures there is no add tile; removing index 3 leaves 8 in each list, and
     * the add tile is appended at index 8.
     */
    private void removeMedia(int position) {
        adapterMedia.remove(position);
        selectedMedia.remove(position);
        // 添加"加号"图片，已存在时不重复添加
        if (!adapterMedia.contains(addImageMedia)) {
            adapterMedia.add(addImageMedia);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @param src         适配后原图片集
     * @param srcsel      适配器已选图片集
     * @param selected    当前选择图片集
     * @param mediaadater 对于适配器
     */
    private void refreshMedia(List<LocalMedia> src, List<LocalMedia> srcsel,
                              List<LocalMedia> selected, FeedBackAdapter mediaadater) {
        // Both lists are rebuilt from the picker result. Example: 4 pictures give selectedMedia of
        // 4 and adapterMedia of 5 with the add tile last, while 9 pictures give 9 and 9 with no
        // add tile.
        src.clear();
        srcsel.clear();
        src.addAll(selected);
        srcsel.addAll(selected);
        // 未选满9张时添加一个"加号"图片；加号图片不属于已选列表
        if (selected.size() != 9) {
            src.add(addImageMedia);
        }
        mediaadater.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // A new pathInfos and an empty uploadedPaths on each submit keep counts from an earlier
        // attempt out of this one.
        pathInfos = new ArrayList<>();
        uploadedPaths.clear();
        content = editContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showImageToast(R.mipmap.dialog_empty, "不能为空！");
            return;
        }

        showLoading();
        // More than one item means at least one picture besides the add tile. A full set of 9 has
        // no add tile and also passes.
        if (adapterMedia.size() > 1) {
            // 先上传图片
            uploadState = 1;
            // The add tile is removed so the loop sees only pictures; onActionError puts it back
            // if the request fails.
            adapterMedia.remove(addImageMedia);
            for (int i = 0; i < adapterMedia.size(); i++) {
                pathInfos.add(new PathInfo(1, adapterMedia.get(i).getRealPath()));
                // pathInfos started empty, so index i is the entry added on the line above.
                String pathFile = FileUtil.getRealPath(pathInfos.get(i).getPath());
                presenter.uploadImage(AppConstants.phone, new File(pathFile));
            }
        } else {
            uploadState = 0;
            // Without pictures, the images argument is an empty string.
            presenter.updateStatusText(feedbackType, content, "");
        }
    }

    @Override
    public void onActionError() {
        // A failure from either the upload or the text submission hides the loading
        // indicator and brings back the add tile when fewer than 9 pictures are chosen.
        dismissLoading();
        // The add tile is missing here only after onViewClicked removed it for an upload; the
        // selectedMedia check keeps a full set of 9 without it.
        if (!adapterMedia.contains(addImageMedia) && selectedMedia.size() != 9) {
            adapterMedia.add(addImageMedia);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionSuccess(String data) {
        if (uploadState == 1) {
            // Each upload response carries the server path under data.path. When the count matches
            // pathInfos, the paths are joined and the trailing "@" is cut off; for example, paths
            // a and b give "a@b".
            String jsonData = JsonUtil.getStringField(data, "data");
            String path = JsonUtil.getStringField(jsonData, "path");
            uploadedPaths.add(path);
            if (uploadedPaths.size() == pathInfos.size()) {
                // Setting the state to 2 sends the response of the final submission to the else
                // branch.
                uploadState = 2;
                // 全部图片上传成功后，传递图片路径
                StringBuffer buffer = new StringBuffer();
                for (String p : uploadedPaths) {
                    buffer.append(p).append("@");
                }
                presenter.updateStatusText(feedbackType, content,
                        buffer.substring(0, buffer.length() - 1));
            }
        } else {
            // Reached for the text submission, whether it was sent directly (state 0) or after the
            // uploads (state 2).
            dismissLoading();
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_feedback, "提交成功",
                    "感谢您提出的宝贵意见", "", "我知道了");
            dialog.setButtonListener(new BaseDialog.ButtonListener() {
                @Override
                public void onOneClicked() {
                }

                @Override
                public void onTwoClicked() {
                    // The second button closes the screen.
                    onBackPressed();
                }
            });
            dialog.show();
        }
    }
}
