/*
 * Connects a SelectTeachingAidActivity's view fields and click handling to the views in its
 * layout, and disconnects them again in unbind. The one-argument constructor uses the window's
 * decor view as the search root and hands off to the two-argument one. That constructor looks up
 * each view by id, assigns five fields on the activity, and gives four views a debouncing click
 * listener that forwards to the activity's onViewClicked. Those four views are also kept in fields
 * of this binding so unbind can remove their listeners; a second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SelectTeachingAidActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private SelectTeachingAidActivity target;

    /**
     * These hold the views that get click listeners, so unbind can clear them. The plain field
     * views need no such reference because unbind nulls them directly on the target.
     */
    private View viewBackImg;
    private View viewTvSearch;
    private View viewTvConfirm;
    private View viewIvScreen;

    @UiThread
    public SelectTeachingAidActivity_ViewBinding(SelectTeachingAidActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTeachingAidActivity_ViewBinding(final SelectTeachingAidActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the layout has no view with that id or the view is of another type.
        // The string names the field for the error message.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        viewBackImg = view;
        // All four listeners call the same onViewClicked, so the activity tells the clicks apart
        // by the id of the view passed in. The debouncing base class drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
        viewIvScreen = view;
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
        // Works on a local copy and nulls this.target before clearing, so any later call finds
        // null and throws instead of touching a released activity.
        SelectTeachingAidActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editSearch = null;
            target.tvTitle = null;
            target.llSelected = null;
            target.tvNumber = null;
            target.recyclerView = null;
            // Removes the listener before dropping the reference, so the view no longer holds a
            // listener that captures the activity.
            this.viewBackImg.setOnClickListener(null);
            this.viewBackImg = null;
            this.viewTvSearch.setOnClickListener(null);
            this.viewTvSearch = null;
            this.viewTvConfirm.setOnClickListener(null);
            this.viewTvConfirm = null;
            this.viewIvScreen.setOnClickListener(null);
            this.viewIvScreen = null;
        }
    }
}
