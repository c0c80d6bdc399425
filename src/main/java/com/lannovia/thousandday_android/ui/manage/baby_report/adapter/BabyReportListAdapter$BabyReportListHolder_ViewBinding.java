/*
 * Fills the eight view fields of a BabyReportListAdapter row holder from its item view, and clears
 * them again in unbind. The constructor must finish before bindItem reads the fields. unbind nulls
 * them, and a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class BabyReportListAdapter$BabyReportListHolder_ViewBinding implements Unbinder {
    private BabyReportListAdapter.BabyReportListHolder target;

    @UiThread
    public BabyReportListAdapter$BabyReportListHolder_ViewBinding(BabyReportListAdapter.BabyReportListHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the row layout or the view has another
        // class. The quoted text names the field in that message.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        target.tvHealthCenter = Utils.findRequiredViewAsType(source, R.id.tv_health_center, "field 'tvHealthCenter'", TextView.class);
        target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
        target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BabyReportListAdapter.BabyReportListHolder target = this.target;
        // A null target means unbind already ran, so the repeat is rejected before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeader = null;
        target.tvBabyName = null;
        target.tvSex = null;
        target.tvDate = null;
        target.tvCentre = null;
        target.tvHealthCenter = null;
        target.tvBabyWeek = null;
        target.tvCaretaker = null;
    }
}
