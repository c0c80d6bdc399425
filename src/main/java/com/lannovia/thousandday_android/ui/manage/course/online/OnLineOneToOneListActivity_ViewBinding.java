/*
 * Connects OnLineOneToOneListActivity to its layout. The four view fields are looked up from the
 * decor view or a given root. The back, search and filter views each get a debouncing click
 * listener that forwards to onViewClicked, which tells them apart by view id. unbind undoes all of
 * this by clearing the fields and the listeners.
 */
package com.lannovia.thousandday_android.ui.manage.course.online;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Provides unbinding from {@link com.lannovia.thousandday_android.ui.manage.course.online.OnLineOneToOneListActivity}.
 */
public class OnLineOneToOneListActivity_ViewBinding implements Unbinder {
    private OnLineOneToOneListActivity target;

    /**
     * Clickable views are kept here so that unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View backImgView;

    private View tvSearchView;

    private View ivScreenView;

    @UiThread
    public OnLineOneToOneListActivity_ViewBinding(OnLineOneToOneListActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineOneToOneListActivity_ViewBinding(final OnLineOneToOneListActivity target,
                                                  View source) {
        this.target = target;

        View view;
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        backImgView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not go back twice or open the filter dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
        ivScreenView = view;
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
        OnLineOneToOneListActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.tvTitle = null;
        target.tvInput = null;
        target.recyclerView = null;

        // Listeners are removed because each one captures target; clearing them stops the views
        // from keeping the activity reachable.
        backImgView.setOnClickListener(null);
        backImgView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivScreenView.setOnClickListener(null);
        ivScreenView = null;
    }
}
