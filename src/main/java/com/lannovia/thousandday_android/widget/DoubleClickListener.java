/*
 * Detects two touch-downs on a view within 1000 ms and then calls the OnDoubleClickListener
 * callback. The click count and timestamps live in the instance and carry over between onTouch
 * calls, so taps on every view sharing one instance count together.
 */
package com.lannovia.thousandday_android.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class DoubleClickListener implements View.OnTouchListener {

    private int clickCount = 0; // 总共点击次数
    private long firstClickTime = 0L; // 第一次点击事件
    private long lastClickTime = 0L; // 第二次点击事件，完成双击后清0

    private OnDoubleClickListener listener;

    private final int doubleClickInterval = 1000;

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    public DoubleClickListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN is counted; other actions fall through to the return below.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            clickCount += 1;
            if (1 == clickCount) {
                firstClickTime = System.currentTimeMillis();
            } else if (2 == clickCount) {
                lastClickTime = System.currentTimeMillis();
                // 两次点击间隔小于1s
                if (lastClickTime - firstClickTime < doubleClickInterval) {
                    if (listener != null) {
                        listener.onDoubleClick();
                    }
                    clickCount = 0;
                    firstClickTime = 0;

                } else {
                    // The second tap came too late, so it becomes the new first tap: taps at 0,
                    // 1500 and 2100 ms fire on the third tap.
                    clickCount = 1;
                    firstClickTime = lastClickTime;
                }
                lastClickTime = 0L;
            }
        }
        // Returning true marks every touch event as handled, so the view's own click handling does
        // not run for these events.
        return true;
    }
}
