/*
 * Tip dialog with a checkbox and a button that, together with a five-second timer, leads to
 * OnTipKnowListener.onKnow. The timer starts in the constructor. When it ends, it dismisses the
 * dialog and notifies the listener only if one is still set. Tapping tv_know dismisses, notifies
 * and then clears the listener, so the timer cannot notify a second time. Outside touches and the
 * back key are ignored.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.util.SpUtil;

public class VideoPlayerTipDialog extends Dialog {
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private Context context;
    /**
     * Nulled after a tv_know tap, which disarms the timer's callback.
     */
    private OnTipKnowListener listener;

    public VideoPlayerTipDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_video_player_tip, null);
        ButterKnife.bind(this, view);

        // Stores the inverse of the box: checking it writes false under "KEY_COURSE_VIDEO_TIP",
        // and unchecking it writes true.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtil.putBoolean("KEY_COURSE_VIDEO_TIP", !isChecked));
        // Five seconds with one-second ticks that do nothing. The countdown starts when the dialog
        // is built, not when it is shown, and dismissing does not cancel it.
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Acts only when a listener is present. With no listener the dialog is left as it
                // is when the time runs out.
                if (listener != null) {
                    dismiss();
                    listener.onKnow();
                }
            }
        }.start();

        setCanceledOnTouchOutside(false);
        setContentView(view);

        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setOnConfirmListener(OnTipKnowListener listener) {
        this.listener = listener;
    }

    /**
     * tv_no_prompt is routed here but matches no case, so tapping it has no effect in this method.
     */
    @OnClick({R.id.tv_no_prompt, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_know:
                dismiss();
                if (listener != null) {
                    listener.onKnow();
                    // Clearing the listener makes the later timer finish a no-op.
                    listener = null;
                }
                break;
        }
    }

    public interface OnTipKnowListener {
        void onKnow();
    }
}
