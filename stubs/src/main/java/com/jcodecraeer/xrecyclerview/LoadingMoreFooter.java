// Stands in for XRecyclerView's load-more footer (com.jcodecraeer:xrecyclerview, not served by any
// registry): shows while the next page loads and when there is no more.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class LoadingMoreFooter extends LinearLayout {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NO_MORE = 2;

    private final ProgressBar progressBar;
    private final TextView text;

    LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        text = new TextView(context);
        text.setPadding(padding / 2, 0, 0, 0);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    void setState(int state) {
        switch (state) {
            case STATE_LOADING:
                progressBar.setVisibility(VISIBLE);
                text.setText("正在加载...");
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case STATE_NO_MORE:
                progressBar.setVisibility(GONE);
                text.setText("没有更多了");
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            default:
                // Complete, or any other value, collapses the footer to zero height and keeps its
                // old text and spinner, whereas the library's footer hides itself with GONE.
                setHeight(0);
                break;
        }
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        setLayoutParams(lp);
    }
}
