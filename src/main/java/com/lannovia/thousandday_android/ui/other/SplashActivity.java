/*
 * Decides where the app starts. initView checks the stored "isAgree" flag in the "protocol" file:
 * when it is set, the app goes on at once; otherwise initView builds a ProtocolDialog and waits
 * for its agree callback, which calls MyApplication's initSdk before going on. openNext then picks
 * GuideActivity or MainActivity and finishes the splash.
 */
package com.lannovia.thousandday_android.ui.other;

import android.content.Intent;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.widget.dialog.ProtocolDialog;

import app.base.BaseActivity;
import app.util.SpUtil;

/**
 * 启动页: the launcher. Until the privacy protocol has been agreed to, ProtocolDialog is shown
 * first (disagreeing ends the app). Then the first run goes to GuideActivity and later runs go
 * straight to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // ProtocolDialog stores "isAgree" in the "protocol" file before it calls back.
        if (SpUtil.getBooleanFromFile("protocol", "isAgree", false)) {
            openNext();
        } else {
            // The dialog shows itself when built.
            ProtocolDialog protocolDialog = new ProtocolDialog(this);
            // initSdk is called only here, after agreement; on the already-agreed path above, this
            // activity does not call it.
            protocolDialog.setAgreeListener(() -> {
                MyApplication.getInstance().initSdk();
                openNext();
            });
        }
    }

    /**
     * GuideActivity sets "isGuide" once its last page is left, so it appears on the first run only.
     */
    private void openNext() {
        if (SpUtil.getBoolean2("isGuide", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing keeps the splash out of the back stack.
        finish();
    }
}
