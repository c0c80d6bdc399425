/*
 * Full-width tip dialog that closes only through its iv_know view, since outside touches and the
 * back key are ignored. Tapping that view dismisses the dialog and stores true under "isKnow"
 * through SpUtil.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;
import app.util.SpUtil;

public class TipsDialog extends Dialog {
    private Context context;

    public TipsDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a root and no attach flag, inflate attaches the layout to this new RelativeLayout
        // and returns that wrapper. So the wrapper is what gets bound and set as the content.
        View view = inflater.inflate(R.layout.dialog_tips, new RelativeLayout(context));
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        int screenWidth = ScreenUtils.getScreenWidth(context);
        layoutParams.width = screenWidth;

        setCanceledOnTouchOutside(false);
        // Width is the full screen width from ScreenUtils.
        setContentView(view, layoutParams);

        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }


    @OnClick(R.id.iv_know)
    public void onViewClicked() {
        // Dismisses first, then records the flag.
        dismiss();
        SpUtil.putBoolean("isKnow",true);
    }
}
