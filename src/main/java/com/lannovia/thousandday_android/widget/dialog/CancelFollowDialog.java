/*
 * Shows a bottom sheet with two choices: confirm closes it and calls the listener's onConfirm,
 * while cancel only closes it. The constructor inflates and binds the layout but does not show it,
 * so the caller calls show().
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.app.Service;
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

import app.util.ScreenUtils;

/**
 * 取消跟进
 */
public class CancelFollowDialog extends Dialog {

    private Context context;
    /**
     * Optional; with no listener set, confirm just closes the sheet.
     */
    private CancelFollowListener listener;

    public CancelFollowDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_cancel_follow, null);
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Full screen width, matching the bottom placement set above.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    public void setListener(CancelFollowListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel_follow, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_follow:
                // The sheet is dismissed before the callback, so the listener runs while the sheet
                // is already closing.
                dismiss();
                if (listener != null) listener.onConfirm();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface CancelFollowListener {
        void onConfirm();
    }
}
