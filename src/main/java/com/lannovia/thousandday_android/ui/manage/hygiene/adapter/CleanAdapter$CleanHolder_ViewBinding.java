/*
 * Fills the four TextView fields of a CleanAdapter.CleanHolder from its item view. unbind sets
 * those fields back to null. unbind may run once; a second call throws.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CleanAdapter$CleanHolder_ViewBinding implements Unbinder {
  private CleanAdapter.CleanHolder target;

  @UiThread
  public CleanAdapter$CleanHolder_ViewBinding(CleanAdapter.CleanHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView. The quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanAdapter.CleanHolder target = this.target;
    // Clearing target first means a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCreatedName = null;
    target.tvReportType = null;
    target.tvReportDate = null;
  }
}
