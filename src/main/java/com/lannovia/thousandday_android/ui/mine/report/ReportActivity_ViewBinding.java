/*
 * Binds the report text field and counter into ReportActivity and sends debounced clicks on the
 * confirm view to its no-argument onViewClicked. Lookups search from the activity's decor view, so
 * the layout must already be set, and a missing or mistyped view throws. unbind clears both fields
 * and the confirm listener. It throws if called again after the target has been cleared.
 */
package com.lannovia.thousandday_android.ui.mine.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View confirmView;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The confirm view has no field, so it is kept only privately for later listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editContent = null;
        target.tvNumber = null;

        // Removing the listener drops its captured reference to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
