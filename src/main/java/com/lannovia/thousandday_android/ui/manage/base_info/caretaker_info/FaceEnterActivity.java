/*
 * Lets a user enter, re-enter or delete the face photo of one caretaker, identified by the "ciid"
 * and "phone" extras. A single ApiPresenter serves every request and answers through
 * onActionSuccess or onActionError. For that reason operationType is set before each call, to say
 * how the next success is handled. Entering runs a permission check, a presenter call with the
 * phone, a code screen, the base class's camera, an image upload and a final call with the
 * uploaded path. Deleting is one confirmed call. A successful change reports type 3 or 4 in the
 * result and closes.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.login.InputCodeActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;

import app.base.AvatarPickActivity;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;

import java.io.File;

/**
 * 人脸录入
 */
public class FaceEnterActivity extends AvatarPickActivity implements ActionView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_enter)
    TextView tvEnter;

    private ApiPresenter presenter;
    private String ciid;            //照护人ID
    private String phone;           //照护人手机号
    /**
     * Values 1 to 4 pick the branch in onActionSuccess, and each request sets it right before
     * calling the presenter.
     */
    private int operationType;      //操作类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_enter;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // True when a face already exists, which FaceListActivity decides from a non-empty face
        // image. It switches the title, icon, tip and button text, and it adds the delete action.
        boolean isEnter = intent.getBooleanExtra("isEnter", false);
        String name = intent.getStringExtra("name");
        ciid = intent.getStringExtra("ciid");
        phone = intent.getStringExtra("phone");

        setTitle(name);
        if (isEnter) {
            setRightText("删除");
            setRightTextClickListener(view -> showDeleteDialog(view));
        }
        tvTitle.setText(isEnter ? "已录入" : "暂未录入");
        ivFace.setImageResource(isEnter ? R.mipmap.icon_face : R.mipmap.icon_add_face);
        tvTip.setVisibility(isEnter ? View.VISIBLE : View.GONE);
        tvEnter.setText(isEnter ? "重新录入" : "录入人脸");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 1000 is the code screen started in branch 4; only its RESULT_OK opens the camera, and
        // the chosen picture arrives in onImageSelected.
        if (requestCode == 1000) {
            openCamera();
        }
    }

    /**
     * 显示删除弹窗
     */
    private void showDeleteDialog(View view) {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_delete,
                "确认删除该人脸信息吗?", "", "", "确定");
        dialog.setButtonListener(new BaseDialog.ButtonListener() {
            @Override
            public void onTwoClicked() {
                // A confirmed delete marks the next success as a deletion before the request goes
                // out.
                operationType = 3;
                showLoading();
                presenter.fetchInfo(ciid);
            }

            @Override
            public void onOneClicked() {

            }
        });
        dialog.showCloseButton();
        dialog.show();
    }

    /**
     * 申请相机、存储权限
     */
    @OnClick(R.id.tv_enter)
    public void onViewClicked() {
        PermissionRequester.requestPermissions(context,
                "相机、存储权限使用说明：用于人脸录入场景",
                16,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Once permissions are granted, entering starts with this presenter call
                        // on the phone, and branch 4 handles its success.
                        operationType = 4;
                        showLoading();
                        presenter.removeItem(phone, 5);
                    }

                    @Override
                    public void onDenied(String[] deniedPermissions, boolean neverAskAgain) {
                        if (neverAskAgain) {
                            // Only a permanent denial shows the permission dialog; a plain denial
                            // does nothing, and the user can tap again.
                            PermissionDialog.show(context, "相机");
                        }
                    }
                });
    }

    @Override
    protected void onImageSelected(String path, String fileName) {
        operationType = 1;
        showLoading();
        // The chosen path is resolved to a real file path before upload.
        String realPath = FileUtil.getRealPath(path);
        presenter.uploadImage(AppConstants.phone, new File(realPath));
    }

    @Override
    public void onActionError() {
        // An error only hides loading; operationType keeps its value until the next request sets
        // it.
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        switch (operationType) {
            case 1:
                // The upload reply holds a "data" JSON string, and its "path" field is the stored
                // image URL that goes to the next call with ciid.
                String dataString = JsonUtil.getStringField(result, "data");
                String url = JsonUtil.getStringField(dataString, "path");
                operationType = 2;
                presenter.checkPassword(url, ciid);
                break;
            case 2:
                dismissLoading();
                ToastUtil.showToast("录入成功");
                Intent intent = new Intent();
                // Type 3 is reported only for a first entry, since a re-entry does not change how
                // many people lack a face. A re-entry closes without a result, which the parent
                // sees as not OK.
                if (!getIntent().getBooleanExtra("isEnter", false)) {
                    intent.putExtra("type", 3);
                    setResult(RESULT_OK, intent);
                }
                onBackPressed();
                break;
            case 3:
                dismissLoading();
                ToastUtil.showToast("删除成功");
                // Type 4 tells FaceListActivity, and through it FaceBrushActivity, that one more
                // person lacks a face.
                Intent data = new Intent();
                data.putExtra("type", 4);
                setResult(RESULT_OK, data);
                onBackPressed();
                break;
            case 4:
                dismissLoading();
                // The code screen returns to onActivityResult with request 1000, and that opens
                // the camera.
                startActivityForResult(new Intent(this, InputCodeActivity.class)
                        .putExtra("type", 4)
                        .putExtra("phone", phone), 1000);
                break;
        }
    }
}
