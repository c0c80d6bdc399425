/*
 * Builds a screen-wide bottom sheet from dialog_share. On a platform tap it packs the stored url,
 * title, description and image into a UMWeb, hands it to a Umeng ShareAction for that platform,
 * and closes. All four platform taps and cancel arrive at one onViewClicked, which picks the
 * SHARE_MEDIA by view id. Results come back to the single shareListener field, which forwards
 * start and success to whatever listeners are set when each callback fires, and shows a toast on
 * error.
 */
package com.lannovia.thousandday_android.widget.dialog;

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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.image.glide.ImageUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;

/**
 * Bottom dialog that shares a web link (title, description, thumbnail) to WeChat, WeChat Moments,
 * QQ or QZone. The start listener runs when the share begins, the success listener when the
 * platform reports success. context must be an Activity.
 */
public class ShareDialog extends Dialog {

    private Context context;
    private String image;
    private String title;
    private String description;
    /**
     * All four values are fixed at construction and reused by every share.
     */
    private String url;

    private ShareStartListener startListener;
    private ShareSuccessListener successListener;

    public ShareDialog(@NonNull Context context, String image, String title, String description, String url) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.image = image;
        this.title = title;
        this.description = description;
        this.url = url;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    public void setShareStartListener(ShareStartListener startListener) {
        this.startListener = startListener;
    }

    public void setShareSuccessListener(ShareSuccessListener successListener) {
        this.successListener = successListener;
    }

    @OnClick({R.id.tv_weChat, R.id.tv_circle, R.id.tv_qq, R.id.tv_space, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Only the five ids bound by the click annotation reach this switch, and each one maps to
        // a single case.
        switch (view.getId()) {
            case R.id.tv_weChat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_space:
                share(SHARE_MEDIA.QZONE);
                break;
            // Cancel only closes the dialog; neither listener is called.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void share(SHARE_MEDIA platform) {
        // The shared link is url. The thumbnail is the image path expanded by
        // ImageUtils.getFullUrl before UMImage receives it.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        web.setThumb(new UMImage(context, ImageUtils.getFullUrl(image)));
        // This cast is why the constructor needs an Activity: a plain Context fails here with
        // ClassCastException, not when the dialog is built.
        new ShareAction((Activity) context).setPlatform(platform)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
        // The dialog is dismissed right after share() returns, so the callbacks below run with it
        // already closed; they touch only the listeners and a toast.
        dismiss();
    }

    /**
     * The listener fields are read when each callback fires, so setShareStartListener and
     * setShareSuccessListener still take effect if called after construction.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // With no start listener set, the event is dropped.
            if (startListener != null) {
                startListener.onShareStart();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (successListener != null) {
                successListener.onShareSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            // Every platform error shows the same fixed toast, whatever the throwable.
            ToastUtil.showToast("分享失败,请检查网络");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    public interface ShareStartListener {
        void onShareStart();
    }

    public interface ShareSuccessListener {
        void onShareSuccess();
    }
}
