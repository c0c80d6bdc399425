/*
 * Connects a ScoreDialog to its layout. The constructor looks up each annotated view by id under a
 * source view and stores it in the dialog's fields. It then attaches debouncing click listeners to
 * the five share buttons, all routed to onViewClicked. References to those buttons are kept so
 * that unbind can detach the listeners and clear every field. ScoreDialog binds with
 * ButterKnife.bind(this, contentView), which uses the two-argument constructor with the inflated
 * content as source, so binding works before the content is on the window.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScoreDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees null and throws.
     */
    private ScoreDialog target;

    private View viewWeChat;
    private View viewCircle;
    private View viewQq;
    private View viewSpace;
    private View viewSina;

    @UiThread
    public ScoreDialog_ViewBinding(ScoreDialog target) {
        // Uses the dialog window's decor view as the search root, so the content must already be
        // set on the window for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreDialog_ViewBinding(final ScoreDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or the view has another type, naming
        // the field in the message, so a layout change fails at bind time.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'ivScore'", ImageView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.linearStar = Utils.findRequiredViewAsType(source, R.id.linear_star, "field 'linearStar'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_weChat, "method 'onViewClicked'");
        viewWeChat = view;
        // The debouncing listener drops rapid repeat clicks, so one tap starts only one permission
        // request and share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
        viewCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
        viewQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_space, "method 'onViewClicked'");
        viewSpace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sina, "method 'onViewClicked'");
        viewSina = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears bindings at most once: target is nulled before the fields, so a repeat call
        // throws instead of clearing twice.
        ScoreDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlContent = null;
        target.ivClose = null;
        target.ivScore = null;
        target.tvCorrectNum = null;
        target.tvErrorNum = null;
        target.tvTitle = null;
        target.linearStar = null;
        target.tvContent = null;
        target.tvName = null;
        target.tvScore = null;
        target.ivCode = null;

        // Removing the listeners drops their references to the dialog, which each anonymous
        // listener holds through target.
        viewWeChat.setOnClickListener(null);
        viewWeChat = null;
        viewCircle.setOnClickListener(null);
        viewCircle = null;
        viewQq.setOnClickListener(null);
        viewQq = null;
        viewSpace.setOnClickListener(null);
        viewSpace = null;
        viewSina.setOnClickListener(null);
        viewSina = null;
    }
}
