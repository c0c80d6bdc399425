/*
 * ButterKnife binding for ScoreActivity. The constructor looks up the six views named by the
 * activity's @BindView fields and assigns them, then wires the back, share and see buttons to
 * onViewClicked through debouncing listeners. unbind undoes all of this and may be called once.
 * The three button views are kept here only so unbind can remove their listeners.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScoreActivity_ViewBinding implements Unbinder {
    private ScoreActivity target;

    private View backImgView;
    private View shareView;
    private View seeView;

    /**
     * Binds against the activity's decor view, so the content layout must already be set when this
     * runs.
     */
    @UiThread
    public ScoreActivity_ViewBinding(ScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreActivity_ViewBinding(final ScoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // a layout change fails at bind time rather than later as a null field.
        target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linearStar = Utils.findRequiredViewAsType(source, R.id.linear_star, "field 'linearStar'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
        // The three buttons are not fields of the activity; their views are stored here only so
        // unbind can detach the listeners.
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        backImgView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see, "method 'onViewClicked'");
        seeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivScore = null;
            target.tvTitle = null;
            target.linearStar = null;
            target.tvContent = null;
            target.tvCorrectNum = null;
            target.tvErrorNum = null;
            // Removing the listeners drops the anonymous classes' references to the activity.
            this.backImgView.setOnClickListener(null);
            this.backImgView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.seeView.setOnClickListener(null);
            this.seeView = null;
        }
    }
}
