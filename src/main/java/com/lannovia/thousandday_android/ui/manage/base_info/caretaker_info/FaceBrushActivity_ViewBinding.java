/*
 * Connects FaceBrushActivity's centre title and count views to its layout and routes clicks on its
 * two rows to onViewClicked. The constructor finds and casts each required view and attaches
 * debouncing listeners. unbind clears the fields, detaches those listeners and may succeed only
 * once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class FaceBrushActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the bindings as cleared.
     */
    private FaceBrushActivity target;

    /**
     * Held only so unbind can detach this row's listener.
     */
    private View view7f0a0378;

    private View view7f0a038b;

    @UiThread
    public FaceBrushActivity_ViewBinding(FaceBrushActivity target) {
        // The decor view is the search root, so the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceBrushActivity_ViewBinding(final FaceBrushActivity target, View source) {
        this.target = target;

        View view;
        // The view must be a TitleView, otherwise binding throws with this field name.
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TitleView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_basic_info, "method 'onViewClicked'");
        view7f0a0378 = view;
        // Repeat clicks arriving right after one another are dropped before onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_face_info, "method 'onViewClicked'");
        view7f0a038b = view;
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
        FaceBrushActivity target = this.target;
        // Guards against a second unbind, whose listener fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCentre = null;
        target.tvNumber = null;

        view7f0a0378.setOnClickListener(null);
        view7f0a0378 = null;
        view7f0a038b.setOnClickListener(null);
        view7f0a038b = null;
    }
}
