/*
 * Looks up the ten views PreviousReportActivity declares with @BindView and assigns them to its
 * fields, and unbind sets the same ten fields back to null. The one-argument constructor searches
 * the window's decor view, so the activity's layout must already be set. There are no click
 * listeners here, so unbind only clears fields, and calling it twice throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class PreviousReportActivity_ViewBinding implements Unbinder {
  private PreviousReportActivity target;

  @UiThread
  public PreviousReportActivity_ViewBinding(PreviousReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousReportActivity_ViewBinding(PreviousReportActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view has a different type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvHealthCenter = Utils.findRequiredViewAsType(source, R.id.tv_health_center, "field 'tvHealthCenter'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
    target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.rvReportDate = Utils.findRequiredViewAsType(source, R.id.rv_report_date, "field 'rvReportDate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviousReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail the check above instead of
    // clearing again.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCentre = null;
    target.tvHealthCenter = null;
    target.tvNurturer = null;
    target.tvTbMom = null;
    target.tvBabyWeek = null;
    target.tvCaretaker = null;
    target.rvReportDate = null;
  }
}
