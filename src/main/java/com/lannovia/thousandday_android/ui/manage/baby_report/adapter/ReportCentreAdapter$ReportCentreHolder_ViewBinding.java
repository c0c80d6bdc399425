/*
 * Fills the two view fields of a ReportCentreAdapter row holder and nulls them in unbind. The
 * holder constructor clears tvNumber right after this binding, so that field must be set first.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReportCentreAdapter$ReportCentreHolder_ViewBinding implements Unbinder {
    private ReportCentreAdapter.ReportCentreHolder target;

    @UiThread
    public ReportCentreAdapter$ReportCentreHolder_ViewBinding(ReportCentreAdapter.ReportCentreHolder target, View source) {
        this.target = target;

        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportCentreAdapter.ReportCentreHolder target = this.target;
        // A null target shows that unbind already ran, so the repeat throws before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCentre = null;
        target.tvNumber = null;
    }
}
