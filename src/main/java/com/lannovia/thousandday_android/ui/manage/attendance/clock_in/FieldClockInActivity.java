/*
 * A clock-in form that needs a photo and a written remark, and shows an address passed in by the
 * caller and a live clock. Submitting takes two requests through one ApiPresenter: first the photo
 * is uploaded, and when that succeeds the record is submitted with the image path returned by the
 * server. clockStep tells onActionSuccess which of the two replies it is handling. initView must
 * run before initData and before any click, because it creates the presenter.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;

import app.base.AvatarPickActivity;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;

import java.io.File;

public class FieldClockInActivity extends AvatarPickActivity implements ActionView {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Created in initView, used for both the upload and the submission, and detached in onDestroy.
     */
    private ApiPresenter presenter;
    /**
     * Read from the "id" intent extra, which gives 0 when the extra is absent; it is sent with the
     * submission.
     */
    private int recordId;
    private double longitude;
    private double latitude;
    private String address;

    /**
     * An empty or null value means there is no photo; onImageSelected sets it and the delete
     * button clears it.
     */
    private String photoPath;

    /**
     * Receives the picked image path, shows the delete button and previews the local file.
     */
    @Override
    protected void onImageSelected(String path, String type) {
        photoPath = path;
        ivDelete.setVisibility(View.VISIBLE);
        ImageUtils.loadLocalFile(ivPhoto, photoPath);
    }

    /**
     * It is set to 1 just before the upload and to 2 just before the submission, so each reply is
     * routed by the step that started it.
     */
    private int clockStep; // 0: 无状态 1: 上传图片 2: 提交打卡

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String data) {
        if (clockStep == 1) {
            // The upload reply nests the path: for {"data":{"path":"a.jpg"}}, imageData holds the
            // inner object and imagePath is "a.jpg".
            String imageData = JsonUtil.getStringField(data, "data");
            String imagePath = JsonUtil.getStringField(imageData, "path");
            clockStep = 2;
            // The submitted time is whatever the ticking clock shows at this moment, in HH:mm:ss
            // format, and the remark is trimmed.
            presenter.submitActivity(2, recordId, tvTime.getText().toString(), address
                    , imagePath, editRemarks.getText().toString().trim());
        } else {
            // Any reply outside step 1 is treated as a finished submission: loading is hidden, a
            // toast is shown and the screen closes.
            dismissLoading();
            ToastUtil.showToast("打卡成功");
            onBackPressed();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                timeHandler.sendEmptyMessageDelayed(1, 1000);
                CharSequence time = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                tvTime.setText(time);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending message ends the one-second loop so it no longer touches the views
        // after the activity is destroyed.
        timeHandler.removeMessages(1);
        timeHandler = null;
        presenter.detachView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.iv_photo, R.id.iv_delete, R.id.ll_clock_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Asks for camera and storage permissions with request code 16. The camera opens
                // only once they are granted, and if the user has refused permanently a dialog
                // about the camera permission is shown instead.
                PermissionRequester.requestPermissions(context, "相机、存储权限使用说明：用于外勤打卡拍照上传场景"
                        , 16
                        , new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}
                        , new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                openCamera();
                            }

                            @Override
                            public void onDenied(String[] permission, boolean never) {
                                if (never) {
                                    PermissionDialog.show(context, "相机");
                                }
                            }
                        });
                break;
            case R.id.iv_delete:
                // With an empty path, TextUtils.isEmpty blocks submission until a new photo is
                // picked, and resource 0 clears the preview.
                photoPath = "";
                ivPhoto.setImageResource(0);
                ivDelete.setVisibility(View.GONE);
                break;
            case R.id.ll_clock_in:
                // The photo is checked before the remark, and because the remark is trimmed, one
                // made only of spaces is rejected.
                String remarks = editRemarks.getText().toString().trim();
                if (TextUtils.isEmpty(photoPath)) {
                    ToastUtil.showToast("请上传照片");
                    return;
                }
                if (remarks.isEmpty()) {
                    ToastUtil.showToast("请填写说明信息");
                    return;
                }
                clockStep = 1;
                showLoading();
                // The chosen path is turned into a real file path before uploading, together with
                // AppConstants.phone.
                presenter.uploadImage(AppConstants.phone, new File(FileUtil.getRealPath(photoPath)));
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("外勤打卡");

        Intent intent = getIntent();
        recordId = intent.getIntExtra("id", 0);
        address = intent.getStringExtra("address");
        tvAddress.setText(address);
        // Starts the clock right away so tvTime has a value before any submission reads it.
        timeHandler.sendEmptyMessage(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_field_clock_in;
    }
}
