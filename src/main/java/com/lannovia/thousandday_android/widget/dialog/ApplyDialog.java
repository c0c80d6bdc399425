/*
 * A bottom-anchored dialog at screen width with three application actions and a cancel button. The
 * constructor inflates dialog_apply, binds its clicks and calls show(), so creating the dialog
 * displays it. Each action click calls the matching listener method, if one is set, and then
 * dismisses; cancel only dismisses. setApplyListener therefore runs while the dialog is already
 * visible, which works because the listener is only read on click.
 */
package com.lannovia.thousandday_android.widget.dialog;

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

import app.util.ScreenUtils;

public class ApplyDialog extends Dialog {

    private ApplyDialogListener listener;
    private Context context;

    public ApplyDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set on the window before show() below, so the first display already uses this gravity
        // and animation.
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_apply, null);
        ButterKnife.bind(this, view);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Only the width is set, to the screen width reported by ScreenUtils.
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, params);
        show();
    }

    public void setApplyListener(ApplyDialogListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_makes_up, R.id.tv_leave, R.id.tv_overtime, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_makes_up:
                if (listener != null) {
                    listener.onMakeUp();
                }
                // Dismisses whether or not a listener is set, and only after the callback returns.
                dismiss();
                break;
            case R.id.tv_leave:
                if (listener != null) {
                    listener.onLeave();
                }
                dismiss();
                break;
            case R.id.tv_overtime:
                if (listener != null) {
                    listener.onOvertime();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface ApplyDialogListener {
        /**
         * 补打卡申请
         */
        void onMakeUp();

        /**
         * 请假申请
         */
        void onLeave();

        /**
         * 加班申请
         */
        void onOvertime();
    }
}
