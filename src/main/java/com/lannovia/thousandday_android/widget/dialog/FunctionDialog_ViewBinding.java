/*
 * Connects a FunctionDialog to its menu layout. The top, zan, report and delete views are each
 * looked up once and serve both as the dialog's fields and as click sources, while reply and
 * cancel are only click sources. All six views get debounced listeners that call onViewClicked.
 * unbind clears the four fields and all six listeners, and it throws if called a second time.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class FunctionDialog_ViewBinding implements Unbinder {
    private FunctionDialog target;

    private View viewTvTop;
    private View viewTvZan;
    private View viewTvDelete;
    private View viewTvReport;
    private View viewTvReply;
    private View viewTvCancel;

    @UiThread
    public FunctionDialog_ViewBinding(FunctionDialog target) {
        // Searches the dialog's decor view; FunctionDialog itself binds with its inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FunctionDialog_ViewBinding(final FunctionDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both roles: findRequiredView checks that the view is present, and
        // castView then checks that it is a TextView before it is stored in the field. Each
        // failure throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
        target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
        // Kept so that unbind can remove this listener.
        viewTvTop = view;
        // Debounced, so a rapid second tap is dropped until the posted re-enable runs, which keeps
        // a double tap from firing two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
        target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
        viewTvZan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        viewTvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Reply and cancel have no fields on the dialog, so only their click views are stored.
        view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
        viewTvReply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target has been nulled.
        FunctionDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeat unbind fail at the check above.
        this.target = null;

        target.tvTop = null;
        target.tvZan = null;
        target.tvReport = null;
        target.tvDelete = null;

        // Removing the listeners means the views no longer hold references to this binding or the
        // dialog.
        viewTvTop.setOnClickListener(null);
        viewTvTop = null;
        viewTvZan.setOnClickListener(null);
        viewTvZan = null;
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewTvReply.setOnClickListener(null);
        viewTvReply = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
