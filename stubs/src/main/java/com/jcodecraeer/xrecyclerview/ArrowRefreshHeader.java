// Stands in for XRecyclerView's ArrowRefreshHeader (com.jcodecraeer:xrecyclerview, not served by any
// registry): the pull-to-refresh header whose visible height follows the pull.
package com.jcodecraeer.xrecyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;
    static final int STATE_DONE = 3;

    private final ImageView progressImage;
    private final ProgressBar progressBar;
    private final TextView statusText;
    private final int contentHeight;
    private int state = STATE_NORMAL;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progressImage = new ImageView(context);
        progressImage.setVisibility(GONE);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        statusText = new TextView(context);
        statusText.setPadding(padding / 2, 0, 0, 0);
        addView(progressImage, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(statusText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
        measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentHeight = getMeasuredHeight();
        setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** The image shown while refreshing, in place of the plain spinner. */
    public void setProgressRes(int resId) {
        progressImage.setImageResource(resId);
        progressImage.setTag(resId);
        setState(state);
    }

    void setState(int newState) {
        state = newState;
        boolean refreshing = newState == STATE_REFRESHING;
        boolean ownImage = progressImage.getTag() != null;
        progressImage.setVisibility(refreshing && ownImage ? VISIBLE : GONE);
        progressBar.setVisibility(refreshing && !ownImage ? VISIBLE : GONE);
        // No arrow is shown or turned between the normal and release states, and no last-refresh
        // time is kept, though the library's header shows both.
        switch (newState) {
            case STATE_RELEASE_TO_REFRESH:
                statusText.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                statusText.setText("正在刷新...");
                break;
            case STATE_DONE:
                statusText.setText("刷新完成");
                break;
            default:
                statusText.setText("下拉刷新");
                break;
        }
    }

    int getState() {
        return state;
    }

    int getContentHeight() {
        return contentHeight;
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : Math.max(lp.height, 0);
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > contentHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** Called when the finger lifts: returns true when the pull went far enough to refresh. */
    boolean releaseAction() {
        boolean refresh = false;
        if (getVisibleHeight() > contentHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            refresh = true;
        }
        animateTo(state == STATE_REFRESHING ? contentHeight : 0);
        return refresh;
    }

    void refreshComplete() {
        if (state == STATE_REFRESHING) {
            setState(STATE_DONE);
        }
        // The header starts closing at once, whereas the library's header first shows the done
        // text for a short moment and only then scrolls back.
        animateTo(0);
        if (state == STATE_DONE) {
            postDelayed(() -> setState(STATE_NORMAL), 200);
        }
    }

    private void animateTo(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setVisibleHeight((int) a.getAnimatedValue()));
        animator.start();
    }
}
