/*
 * Fills the single date field of a ReportDateAdapter row holder and nulls it in unbind, which may
 * run only once.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReportDateAdapter$ReportDateHolder_ViewBinding implements Unbinder {
    private ReportDateAdapter.ReportDateHolder target;

    @UiThread
    public ReportDateAdapter$ReportDateHolder_ViewBinding(ReportDateAdapter.ReportDateHolder target, View source) {
        this.target = target;

        // Throws when tv_date is missing from the row or is not a TextView.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportDateAdapter.ReportDateHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
    }
}
