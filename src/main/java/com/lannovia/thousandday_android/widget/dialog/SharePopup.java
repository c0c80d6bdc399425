/*
 * Shows a wrap-content popup under an anchor view and dims the host activity while it is open.
 * showWithDimming lowers the activity window's alpha and then drops the popup below the anchor.
 * Every dismissal, whether from a row tap, an outside touch or back, runs restoreWindow through
 * the dismiss listener, which brings the alpha back to 1. Row taps dismiss first and only then
 * call onForward or onShare on the listener, if one is set.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

/**
 * Small popup under a post's share button with two rows: forward inside the app, or share out.
 */
public class SharePopup extends PopupWindow {

    private Activity activity;
    /**
     * The activity window's attributes object, fetched once; dimming and restoring both edit it
     * and write it back with setAttributes.
     */
    private final WindowManager.LayoutParams windowParams;
    private PopupActionListener listener;

    public SharePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        windowParams = activity.getWindow().getAttributes();

        // A background drawable lets outside touches dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Being focusable lets the back key dismiss the popup.
        setFocusable(true);

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);

        // Every dismissal path goes through this listener, so the window brightens again however
        // the popup closes.
        setOnDismissListener(this::restoreWindow);

        // Measured up front, so callers can place the popup above its anchor from the measured
        // height.
        getContentView().measure(0, 0);
    }

    /**
     * 弹窗消失-背景变亮
     */
    private void restoreWindow() {
        windowParams.alpha = 1.0f;
        activity.getWindow().setAttributes(windowParams);
    }

    public void setListener(PopupActionListener listener) {
        this.listener = listener;
    }

    /**
     * 弹窗弹出-背景变暗
     */
    public void showWithDimming(View anchor, int xOff, int yOff) {
        // The window's alpha drops to 0.5 while the popup is up, and restoreWindow sets it back to
        // 1.0.
        windowParams.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowParams);
        // Gravity.BOTTOM is passed as the popup's alignment against the anchor, and xOff and yOff
        // shift it from there.
        showAsDropDown(anchor, xOff, yOff, Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_forward, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forward:
                // Dismissal runs first, so the window is already restored when the listener acts.
                dismiss();
                if (listener != null) {
                    listener.onForward();
                }
                break;
            case R.id.tv_share:
                dismiss();
                if (listener != null) {
                    listener.onShare();
                }
                break;
        }
    }

    public interface PopupActionListener {
        void onForward();

        void onShare();
    }
}
