/*
 * Lets the user pick a new avatar image, uploads it, passes the uploaded path to a second request,
 * and returns that path to the screen that opened this one. The phone and current avatar come from
 * the launching intent. The inherited picker reports the chosen file through onImageSelected. Both
 * request replies arrive in onActionSuccess, and step tells them apart. An error only hides the
 * loading indicator and leaves step unchanged.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.AvatarPickActivity;
import app.image.glide.ImageUtils;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.view.ActionView;

import java.io.File;

/**
 * 更换头像
 */
public class ReplaceAvatarActivity extends AvatarPickActivity implements ActionView {

    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;

    private ApiPresenter presenter;
    private String phone, avatarPath;
    /**
     * step is 0 before any pick, 1 while the upload reply is awaited, and 2 while the second reply
     * is awaited; a success with step 0 matches no case and is ignored.
     */
    private int step;

    @Override
    protected void onImageSelected(String path, String fileName) {
        // The local file is shown at once, before the upload has finished.
        ImageUtils.loadLocalFile(ivAvatar, path);

        // step has to be set before the request goes out, so that its reply is handled as case 1.
        step = 1;
        showLoading();
        presenter.uploadImage(phone, new File(path));
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String response) {
        switch (step) {
            case 1:
                // The upload reply is nested: "data" is read as a string and "path" is read from
                // that, so {"data":{"path":"p"}} gives "p".
                response = JsonUtil.getStringField(response, "data");
                avatarPath = JsonUtil.getStringField(response, "path");
                step = 2;
                // step moves to 2 first, so the reply to fetchOrders reaches the dialog branch.
                presenter.fetchOrders(avatarPath);
                break;
            case 2:
                dismissLoading();
                // The dialog's left button is empty, so only its right button leads on.
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_head, "修改成功", "",
                        "", "我知道了");
                dialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onOneClicked() {

                    }

                    @Override
                    public void onTwoClicked() {
                        // "我知道了" is the only (right) button: the caller gets the uploaded path under "avatar", with RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("avatar", avatarPath);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this screen after destruction.
        presenter.detachView(this);
    }

    @OnClick(R.id.tv_replace)
    public void onViewClicked() {
        // The picked image comes back through onImageSelected.
        startAvatarPick("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_avatar;
    }

    @Override
    public void initView() {
        // The presenter is created here and is used later by onImageSelected and onDestroy.
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("更换头像");
        Intent intent = getIntent();
        String avatar = intent.getStringExtra("avatar");
        // phone is passed to uploadImage unchanged and is null if the extra is missing.
        phone = intent.getStringExtra("phone");

        ImageUtils.loadImageWithPlaceholder(ivAvatar, avatar);
    }
}
