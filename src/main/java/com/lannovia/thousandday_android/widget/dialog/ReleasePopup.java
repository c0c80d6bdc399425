/*
 * A drop-down menu offering three kinds of post: article, picture and video. showWithDim sets the
 * host activity window's alpha to 0.5 and anchors the popup below a view. The dismiss listener
 * sets alpha back to 1, so each dismissal, by an item tap, an outside touch or back, brightens the
 * window again. An item click reports 1, 2 or 3 to the optional OnReleaseTypeListener and then
 * dismisses.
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

public class ReleasePopup extends PopupWindow {

    private Activity activity;
    /**
     * The activity window's attributes object; both dimming and restoring change its alpha and
     * push it back with setAttributes.
     */
    private final WindowManager.LayoutParams windowParams;
    private OnReleaseTypeListener listener;

    public ReleasePopup(Activity activity) {
        super(activity);
        this.activity = activity;
        windowParams = activity.getWindow().getAttributes();

        // The non-null background, together with setOutsideTouchable and setFocusable, lets a
        // touch outside the popup or the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_release, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);

        setOnDismissListener(() -> restoreWindow(activity));

        // measure(0, 0) measures with UNSPECIFIED specs, so the content view has its natural
        // measured size before it is shown, for example to work out offsets for showWithDim.
        getContentView().measure(0, 0);
    }

    /**
     * 弹窗消失-背景变亮
     */
    private void restoreWindow(Activity activity) {
        // Restores full opacity; it runs from the dismiss listener, so it covers every way the
        // popup closes.
        windowParams.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowParams);
    }

    public void setOnReleaseTypeListener(OnReleaseTypeListener listener) {
        this.listener = listener;
    }


    /**
     * 弹窗弹出-背景变暗
     */
    public void showWithDim(View view, int xoff, int yoff) {
        windowParams.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(windowParams);
        // xoff and yoff shift the popup from the anchor view, with Gravity.BOTTOM as its
        // alignment.
        showAsDropDown(view, xoff, yoff, Gravity.BOTTOM);
    }

    @OnClick({R.id.tv_article, R.id.tv_picture, R.id.tv_videos})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, so the caller's code runs while the window is still
        // dimmed; with no listener the tap only dismisses.
        switch (view.getId()) {
            case R.id.tv_article:
                if (listener != null) {
                    listener.onSelect(1);
                }
                dismiss();
                break;
            case R.id.tv_picture:
                if (listener != null) {
                    listener.onSelect(2);
                }
                dismiss();
                break;
            case R.id.tv_videos:
                if (listener != null) {
                    listener.onSelect(3);
                }
                dismiss();
                break;
        }
    }

    public interface OnReleaseTypeListener {
        void onSelect(int type);
    }
}
