/*
 * Binds the role list into RoleActivity and sends debounced clicks on the confirm button to
 * onViewClicked(View). Only the list is stored in a field. The button is kept privately so unbind
 * can remove its listener. Lookups start at the decor view, so the layout must already be set.
 * unbind works once and throws on a second call.
 */
package com.lannovia.thousandday_android.ui.mine.role;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class RoleActivity_ViewBinding implements Unbinder {
    private RoleActivity target;

    private View confirmView;

    @UiThread
    public RoleActivity_ViewBinding(RoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoleActivity_ViewBinding(final RoleActivity target, View source) {
        this.target = target;

        target.rvRole = Utils.findRequiredViewAsType(source, R.id.rv_role, "field 'rvRole'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on because this handler takes a View.
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRole = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
