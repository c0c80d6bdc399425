/*
 * Settings screen that shows the combined cache size and a version label, opens the safety,
 * protocol and account-logout screens, clears caches after confirmation, and logs the user out.
 * initData sums three cache sources into the label and sets hasCache, which gates the clear
 * dialog; the dialog is built on first use and reused afterwards. The quit button sends the
 * presenter's bindDevice request, and because that is the only presenter call in this class,
 * onActionSuccess treats any success as a completed logout: it clears the stored user, opens
 * MainActivity and finishes this screen.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.cache.CacheCallback;
import com.lannovia.thousandday_android.widget.cache.CacheManager;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.shared.core.util.CacheUtil;
import app.util.DirUtils;
import app.util.ToastUtil;

import app.imaging.loader.ImageLoader;

import java.io.File;

public class SetActivity extends BaseActivity implements ActionView {

    private ApiPresenter presenter;
    /**
     * Created on the first clear tap and reused, so its listener is attached only once.
     */
    private BaseDialog clearDialog;
    private CacheManager cacheManager;
    /**
     * True when the summed cache size is non-zero; set false when the user confirms clearing, so
     * later taps on the row do nothing.
     */
    private boolean hasCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.rl_safety, R.id.rl_clear, R.id.rl_privacy, R.id.rl_service,
            R.id.rl_logout, R.id.tv_quit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_safety:
                intent = new Intent(this, SafetyActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clear:
                // With no cache the row tap is ignored and no dialog appears.
                if (hasCache) {
                    if (clearDialog == null) {
                        clearDialog = new BaseDialog(this, R.mipmap.dialog_tips, "提示",
                                "是否清除缓存？", "取消", "确认");
                        clearDialog.setButtonListener(new BaseDialog.ButtonListener() {
                            @Override
                            public void onOneClicked() {

                            }

                            @Override
                            public void onTwoClicked() {
                                // Cleared right away, before the folder deletions report back, so
                                // the dialog cannot be reopened.
                                hasCache = false;
                                CacheUtil.getInstance().clearAllCache(context);
                                //清除缓存目录
                                cacheManager.clearFolder(new File(cacheManager.getCachePath()), new CacheCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                                //清除下载文件
                                cacheManager.clearFolder(DirUtils.getDir("download"), new CacheCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                });
                                // Also drops the image loader's in-memory cache, which the
                                // displayed size did not include.
                                ImageLoader.getInstance().clearMemoryCache(SetActivity.this);
                                // The label is set to zero at once, without waiting for the folder
                                // callbacks.
                                tvCache.setText("0B");
                                ToastUtil.showToast("清除成功");
                            }
                        });
                    }
                    clearDialog.show();
                }
                break;
            case R.id.rl_privacy:
                intent = new Intent(this, ProtocolActivity.class);
                // The privacy and service rows open the same ProtocolActivity and differ only in
                // this type value.
                intent.putExtra("type", 150001);
                startActivity(intent);
                break;
            case R.id.rl_service:
                intent = new Intent(this, ProtocolActivity.class);
                intent.putExtra("type", 150002);
                startActivity(intent);
                break;
            case R.id.rl_logout:
                intent = new Intent(this, LogoutActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_quit:
                // The loading indicator stays up until onActionSuccess or onActionError.
                showLoading();
                presenter.bindDevice();
                break;
        }
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("设置");

        cacheManager = new CacheManager();
        // Total of three sources: CacheUtil's cache, the CacheManager app cache and the download
        // folder. Example: 2048 + 0 + 0 gives hasCache true and a label from formatSize; all three
        // at 0 give hasCache false.
        long cacheSize = CacheUtil.getInstance().getCacheSize(this)
                + cacheManager.getAppCacheSize()
                + cacheManager.getFolderSize(DirUtils.getDir("download"));
        hasCache = cacheSize != 0;
        tvCache.setText(CacheUtil.formatSize(cacheSize));
        // The label is built from fixed constants, not read from the installed package.
        tvVersion.setText(String.format("版本号 v%s %d %s", "4.1.4", 28, "online"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        ToastUtil.showToast("退出登录");
        // Saving a null user clears the stored login before the app returns to the main screen.
        MyApplication.getInstance().saveUserInfo(null);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onActionError() {
        // On failure only the loading indicator is hidden, and the user stays logged in.
        dismissLoading();
    }
}
