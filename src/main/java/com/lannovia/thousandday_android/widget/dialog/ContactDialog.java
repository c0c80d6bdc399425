/*
 * Shows contact details fetched through a presenter: a title, a QR image, a WeChat number and an
 * email. It also offers buttons to copy the number, save the QR image or close. The constructor
 * starts the load and then inflates and binds the layout. Results arrive in onDetailSuccess, which
 * fills the views and keeps the QR image URL for the save button. Saving first asks for
 * write-storage permission and downloads the image only after permission is granted.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.ContactusBean;

import presenter.mine.ContactusPresenter;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.DetailView;

/**
 * Acts as the presenter's DetailView, so the presenter reports back through onDetailSuccess and
 * onDetailError.
 */
public class ContactDialog extends Dialog implements DetailView<ContactusBean> {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_weChat_num)
    TextView tvWeChatNum;
    @BindView(R.id.tv_emil)
    TextView tvEmil;

    private Context context;
    private ContactusPresenter presenter;
    /**
     * URL of the QR image from the last successful load; it stays null until then, which keeps the
     * save button inert.
     */
    private String qrcode;

    public ContactDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The presenter gets this dialog as its view and is asked to load at once, so loading
        // starts as soon as the dialog is built, whether or not it is shown yet.
        presenter = new ContactusPresenter(this);
        presenter.loadContactus();
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_contact, null);
        // Binding assigns the four @BindView fields and wires the copy, save and close ids to
        // onViewClicked; binding throws if any of them is missing from dialog_contact.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);

        setContentView(view);
        // Consume the back key so the dialog can only be closed with its close button
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @Override
    public void onDetailSuccess(ContactusBean contactusBean) {
        // A null result leaves the views and qrcode unchanged.
        if (contactusBean == null) {
            return;
        }
        this.qrcode = contactusBean.getQrcode();
        tvTitle.setText(contactusBean.getTitle());
        // The same URL is displayed here and kept in qrcode for saving.
        ImageUtils.loadImageWithPlaceholder(ivCode, contactusBean.getQrcode());
        tvWeChatNum.setText(contactusBean.getWechat());
        tvEmil.setText(contactusBean.getEmail());
    }

    @Override
    public void onDetailError() {

    }

    @OnClick({R.id.tv_copy, R.id.tv_save, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently displayed in the number view, not a stored value.
                clipboard.setText(tvWeChatNum.getText());
                ToastUtil.showImageToast(R.mipmap.dialog_copy, "复制成功！");
                break;
            case R.id.tv_save:
                // There is nothing to save until a load has delivered a QR URL.
                if (qrcode == null) {
                    return;
                }
                // Passes a rationale text with the request; on grant the QR image is downloaded
                // from its URL, and on a permanent denial PermissionDialog is opened for storage.
                PermissionRequester.requestPermissions(context, "存储权限使用说明：用于保存图片场景", 8,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                ImageUtils.saveImageFromUrl(context, qrcode);
                            }

                            @Override
                            public void onDenied(String[] permissions, boolean neverAskAgain) {
                                if (neverAskAgain) {
                                    PermissionDialog.show(context, "存储");
                                }
                            }
                        });
                break;
        }
    }
}
