/*
 * Shows a bottom-anchored, full-width dialog with a quiz result from a ScoreBean and lets the user
 * share a screenshot of it. All content is filled in once, at construction: the texts, a score
 * image picked by the fraction, one star per point and a QR image. Each share button first
 * notifies the optional click listener and then asks for storage permissions. Once they are
 * granted, the content area is captured to a bitmap with the close icon hidden, handed to
 * ShareAction for the chosen platform, and the dialog is dismissed. A successful share is
 * forwarded to the optional result listener, and show() brings the close icon back.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.ScoreBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.util.permission.PermissionRequester;

/**
 * 答题得分dialog
 */
public class ScoreDialog extends Dialog {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_score)
    ImageView ivScore;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear_star)
    LinearLayout linearStar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    private ScoreBean scoreBean;
    /**
     * Used for inflation, sizing and sharing; share2 and the share-board listener cast it to
     * Activity, so the dialog must be built with an Activity context or sharing throws a
     * ClassCastException.
     */
    private Context context;
    /**
     * Screenshot of rlContent taken on the first granted share and reused for every later share
     * from this dialog instance.
     */
    private Bitmap shareBitmap;
    // 委托dialog响应click事件
    private ViewClickListener clickListener;
    private ShareResultListener resultListener;  // 委托分享结果监听事件
    /**
     * Used only by the share-board listener, to check whether the target platform's app is
     * installed.
     */
    private UMShareAPI shareApi;


    /**
     * The whole view is built here, so scoreBean must be non-null and already hold its final
     * values; later changes to the bean are not reflected.
     */
    public ScoreDialog(Context context, ScoreBean scoreBean) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.scoreBean = scoreBean;
        shareApi = UMShareAPI.get(context);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root is passed because the dialog window is the parent; the width comes from the
        // layout params given to setContentView at the end.
        @SuppressLint("InflateParams")
        View contentView = inflater.inflate(R.layout.dialog_score, null);
        // Binds the annotated fields and the share-button handler under contentView, so this must
        // run before any field below is used.
        ButterKnife.bind(this, contentView);

        tvTitle.setText(scoreBean.getTitle());
        tvContent.setText(scoreBean.getEvaluate());
        tvCorrectNum.setText(String.format("正确 %d", scoreBean.getCurrect()));
        tvErrorNum.setText(String.format("错误 %d", scoreBean.getError()));

        // Only fractions 0 to 5 have a matching image; any other value leaves ivScore with
        // whatever the layout set.
        switch (scoreBean.getFraction()) {
            case 0:
                ivScore.setImageResource(R.mipmap.icon_score_zero);
                break;
            case 1:
                ivScore.setImageResource(R.mipmap.icon_score_one);
                break;
            case 2:
                ivScore.setImageResource(R.mipmap.icon_score_two);
                break;
            case 3:
                ivScore.setImageResource(R.mipmap.icon_score_three);
                break;
            case 4:
                ivScore.setImageResource(R.mipmap.icon_score_four);
                break;
            case 5:
                ivScore.setImageResource(R.mipmap.icon_score_five);
                break;
        }

        // Adds one star per point, e.g. fraction 3 adds three star views, each padded 10dp left
        // and right; a zero or negative fraction adds none.
        if (scoreBean.getFraction() != 0) {
            for (int i = 0; i < scoreBean.getFraction(); i++) {
                ImageView ivStar = new ImageView(context);
                ivStar.setImageResource(R.mipmap.icon_star);
                ivStar.setPadding(ScreenUtils.dpToPxRounded(10.0F), 0, ScreenUtils.dpToPxRounded(10.0F), 0);
                linearStar.addView(ivStar);
            }
        }

        tvName.setText(scoreBean.getNickname());
        tvScore.setText(String.format("我的成绩 获得了%d分", scoreBean.getFraction()));
        ImageUtils.loadImageWithPlaceholder(ivCode, scoreBean.getApp_qrcode());

        // Close is wired by hand because it is not in the @OnClick list below.
        ivClose.setOnClickListener(this::onCloseClicked);

        // Fresh layout params whose width is the full screen width, so the bottom sheet spans edge
        // to edge.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setCanceledOnTouchOutside(true);
        setContentView(contentView, lp);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @OnClick({R.id.tv_weChat, R.id.tv_circle, R.id.tv_qq, R.id.tv_sina, R.id.tv_space})
    public void onViewClicked(View view) {
        if (clickListener != null) {
            clickListener.onClick();
        }
        switch (view.getId()) {
            case R.id.tv_weChat:
                share2(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_circle:
                share2(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_qq:
                share2(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_space:
                share2(SHARE_MEDIA.QZONE);
                break;
            case R.id.tv_sina:
                share2(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * The permission request is asynchronous: sharing happens only in onGranted, while onDenied
     * only shows a toast and leaves the dialog open.
     */
    private void share2(SHARE_MEDIA platform) {
        PermissionRequester.requestPermissions(context,
                "存储权限使用说明：用于图片分享场景", 8,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 截取内容区域作为分享图片
                        if (shareBitmap == null) {
                            ivClose.setVisibility(View.GONE);
                            shareBitmap = getViewBitmap(rlContent);
                        }
                        // The same bitmap serves as both image and thumbnail, and is scaled rather
                        // than quality-compressed when the library shrinks it.
                        UMImage image = new UMImage(context, shareBitmap);
                        image.setThumb(new UMImage(context, shareBitmap));
                        image.compressStyle = UMImage.CompressStyle.SCALE;

                        new ShareAction((Activity) context).setPlatform(platform)
                                .withMedia(image).setCallback(umShareListener)
                                .setShareboardclickCallback(shareBoardListener)
                                .share();

                        // Dismisses right after handing off to the share action; results arrive
                        // later through umShareListener, which still reads resultListener on this
                        // instance.
                        dismiss();
                    }

                    @Override
                    public void onDenied(String[] denied, boolean forever) {
                        ToastUtil.showToast("请配置权限");
                    }
                });
    }

    /**
     * The view must already be laid out and drawn, which holds here because this runs only from
     * clicks inside the shown dialog; the Bitmap is made from the drawing cache before caching is
     * turned off, since turning it off discards the cache.
     */
    public Bitmap getViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 分享面板点击监听事件
     */
    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA shareMedia) {
            // A missing app is only reported by toast, e.g. WEIXIN without the app shows the
            // WeChat message; for SINA a missing app returns with no toast, and other platforms
            // are not checked.
            switch (shareMedia) {
                case QQ:
                    if (!shareApi.isInstall((Activity) context, SHARE_MEDIA.QQ)) {
                        ToastUtil.showToast("分享失败,您还未安装QQ");
                    }
                    break;
                case QZONE:
                    if (!shareApi.isInstall((Activity) context, SHARE_MEDIA.QZONE)) {
                        ToastUtil.showToast("分享失败,您还未安装QQ");
                    }
                    break;
                case WEIXIN:
                    if (!shareApi.isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtil.showToast("分享失败,您还未安装微信");
                    }
                    break;
                case SINA:
                    if (!shareApi.isInstall((Activity) context, SHARE_MEDIA.SINA)) {
                        return;
                    }
                    break;
                case WEIXIN_CIRCLE:
                    if (!shareApi.isInstall((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                        ToastUtil.showToast("分享失败,您还未安装微信");
                    }
                    break;
            }
        }
    };

    /**
     * 分享回调结果
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            if (resultListener != null) {
                resultListener.onResult2();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToast("分享失败,请检查网络");
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public void show() {
        ivClose.setVisibility(View.VISIBLE);
        super.show();
    }

    /**
     * The listener is called on each share-button click, before the permission request.
     */
    public void setOnShareListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Called from umShareListener.onResult, after the dialog has already been dismissed.
     */
    public void setResultListener(ShareResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * 响应view点击事件
     */
    public interface ViewClickListener {
        void onClick();
    }

    /**
     * 分享结果监听事件
     */
    public interface ShareResultListener {
        void onResult2();
    }
}
