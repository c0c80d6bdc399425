/*
 * Connects the personal home screen's views to fields of a PersonalHomeActivity and sends clicks
 * on four of them to the activity's single onViewClicked(View) handler. The constructor finds each
 * view by id under the source view, casts it to the field's type and stores it. For each clickable
 * view it also keeps a private reference, so its listener can still be removed after the
 * activity's fields are cleared. unbind may run only once; it nulls the fields, drops the
 * listeners, and throws on a second call.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PersonalHomeActivity_ViewBinding implements Unbinder {
    private PersonalHomeActivity target;

    /**
     * These references belong to the binding rather than the activity, so unbind can still reach
     * the views after it has nulled the target's fields.
     */
    private View backImgView;
    private View ivReleaseView;
    private View tvPrivateView;
    private View rlBtnView;

    @UiThread
    public PersonalHomeActivity_ViewBinding(PersonalHomeActivity target) {
        // The window's decor view is the search root, so the activity's layout must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalHomeActivity_ViewBinding(final PersonalHomeActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The find and the cast are separate steps because the same view is both stored in a field
        // and given a click listener.
        View view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
        backImgView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this handler, so the activity must tell them
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
        target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
        ivReleaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
        target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
        tvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_btn, "field 'rlBtn' and method 'onViewClicked'");
        target.rlBtn = Utils.castView(view, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
        rlBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These three views are only stored and get no click handling.
        target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        target.rvCircle = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCircle'", XRecyclerView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomeActivity target = this.target;
        // The null check makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means any repeated call hits the guard above.
        this.target = null;

        target.rlTitle = null;
        target.backImg = null;
        target.ivRelease = null;
        target.tvPrivate = null;
        target.rlBtn = null;
        target.tvBtn = null;
        target.rvCircle = null;
        target.ivCover = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity.
        backImgView.setOnClickListener(null);
        backImgView = null;
        ivReleaseView.setOnClickListener(null);
        ivReleaseView = null;
        tvPrivateView.setOnClickListener(null);
        tvPrivateView = null;
        rlBtnView.setOnClickListener(null);
        rlBtnView = null;
    }
}
