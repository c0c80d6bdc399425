/*
 * Presents a full-width bottom sheet with download and cancel options for one file. Callers record
 * the file's type and URL with download and show the dialog themselves. Pressing download closes
 * the sheet and requests write-storage permission. On grant, a loading dialog stays up while a
 * DownloadUtil fetches the file. A success callback dismisses the loading dialog on the UI thread
 * and shows a confirmation toast.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;

import app.util.DownloadUtil;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;

import java.io.File;

/**
 * Bottom sheet that asks for storage permission and then downloads the file set by download,
 * showing a loading dialog meanwhile.
 */
public class DownloadDialog extends Dialog {
    private Context context;
    /**
     * Created on the first granted download and reused afterwards, so its callback is registered
     * only once.
     */
    private DownloadUtil downloader;
    /**
     * Built in the constructor, so the same instance is shown and dismissed around every download.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set by download and read only when permission is granted, so the values current at that
     * moment are the ones fetched.
     */
    private int fileType;
    private String fileUrl;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setContent("下载中…");
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_download, null);
        ButterKnife.bind(this, view);

        // A fresh LayoutParams with its width set to the screen width makes the sheet span the
        // whole width; the other params keep their defaults.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    /**
     * Only records the target; it neither shows the dialog nor starts a download.
     */
    public void download(int fileType, String fileUrl) {
        this.fileType = fileType;
        this.fileUrl = fileUrl;
    }

    @OnClick({R.id.tv_download, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                // The sheet is dismissed before the permission request, so it is already gone when
                // the prompt or the loading dialog appears.
                dismiss();
                PermissionRequester.requestPermissions(context, "存储权限使用说明：用于文件下载场景", 8,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (downloader == null) {
                                    downloader = new DownloadUtil(context);
                                    downloader.setCallback(new DownloadUtil.DownloadCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            ((Activity) context).runOnUiThread(() -> showSaveSuccess());
                                        }

                                        private void showSaveSuccess() {
                                            loadingDialog.dismiss();
                                            ToastUtil.showImageToast(R.mipmap.dialog_save, "保存成功！");
                                        }
                                    });
                                }
                                // Shown before the download starts and hidden again in
                                // showSaveSuccess.
                                loadingDialog.show();
                                // PathInfo pairs the stored type and URL for the downloader.
                                downloader.download(new PathInfo(fileType, fileUrl));
                            }

                            @Override
                            public void onDenied(String[] permissions, boolean neverAskAgain) {
                                // An ordinary denial does nothing; only a permanent one opens
                                // PermissionDialog for storage.
                                if (neverAskAgain) {
                                    PermissionDialog.show(context, "存储");
                                }
                            }
                        });
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
