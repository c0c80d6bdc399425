/*
 * Builds a screen-wide guide dialog by inflating dialog_screen_guide, binding the iv_know click
 * through ButterKnife and setting the content. Outside taps and the back key are both ignored, so
 * onViewClicked is the only way to close it. That method also writes the screenGuide flag.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;
import app.util.SpUtil;

/**
 * One-time hint over the list screens pointing at the filter button. Only iv_know closes it, and
 * that stores "screenGuide" as true so no list screen shows it again.
 */
public class ScreenGuideDialog extends Dialog {
    private Context context;

    public ScreenGuideDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen_guide, null);
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Only the width is changed. The height keeps the MATCH_PARENT default of a fresh
        // WindowManager.LayoutParams.
        layoutParams.width = ScreenUtils.getScreenWidth(context);

        setCanceledOnTouchOutside(false);
        setContentView(view, layoutParams);
        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    @OnClick(R.id.iv_know)
    public void onViewClicked() {
        // Reached only through the iv_know binding. The dialog is dismissed before the flag is
        // stored.
        dismiss();
        SpUtil.putBoolean("screenGuide", true);
    }
}
