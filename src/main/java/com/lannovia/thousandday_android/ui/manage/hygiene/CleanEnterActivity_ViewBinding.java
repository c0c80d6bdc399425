/*
 * Connects CleanEnterActivity's annotated form fields and its onViewClicked handler to the views
 * in its layout, and undoes that in unbind. The constructor looks up each required id, casts it
 * into the activity field, and gives the centre, report-type and submit views a debouncing
 * listener that passes the clicked view to onViewClicked. Those three views are also kept here so
 * unbind can remove their listeners after nulling the activity fields.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class CleanEnterActivity_ViewBinding implements Unbinder {
  private CleanEnterActivity target;

  /**
   * These click targets are held so unbind can remove their listeners; tv_submit has no field on
   * the activity.
   */
  private View viewFtCentre;

  private View viewFtReportType;

  private View viewTvSubmit;

  @UiThread
  public CleanEnterActivity_ViewBinding(CleanEnterActivity target) {
    // Binds against the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanEnterActivity_ViewBinding(final CleanEnterActivity target, View source) {
    this.target = target;

    View view;
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    target.ftCleanNo = Utils.findRequiredViewAsType(source, R.id.ft_clean_no, "field 'ftCleanNo'", FormTextView.class);
    // ft_centre is both a field and a click target, so it is found once, cast into the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    viewFtCentre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftCleanDate = Utils.findRequiredViewAsType(source, R.id.ft_clean_date, "field 'ftCleanDate'", FormTextView.class);
    // ft_report_type gets the same field-plus-click treatment as ft_centre.
    view = Utils.findRequiredView(source, R.id.ft_report_type, "field 'ftReportType' and method 'onViewClicked'");
    target.ftReportType = Utils.castView(view, R.id.ft_report_type, "field 'ftReportType'", FormTextView.class);
    viewFtReportType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvImage and editRecord are plain fields with no click handling.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.editRecord = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'editRecord'", EditText.class);
    // The submit button is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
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
    CleanEnterActivity target = this.target;
    // Nulling target first makes a repeated unbind call fail here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftCleanNo = null;
    target.ftCentre = null;
    target.ftCleanDate = null;
    target.ftReportType = null;
    target.rvImage = null;
    target.editRecord = null;

    // Detaching the listeners stops the views from holding the activity through onViewClicked.
    viewFtCentre.setOnClickListener(null);
    viewFtCentre = null;
    viewFtReportType.setOnClickListener(null);
    viewFtReportType = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
