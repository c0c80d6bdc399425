/*
 * Connects a CleanScreenDialog to its layout. The constructor looks up each required view by
 * resource id, stores the typed ones in the dialog's fields, and sends clicks on seven views to
 * the dialog's single onViewClicked method, keeping its own reference to each clicked view. unbind
 * reverses this by nulling the dialog's fields and detaching the click listeners. It can succeed
 * only once per binding, because it clears target first. Construction needs a view tree that
 * already contains these ids, otherwise a required lookup fails.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CleanScreenDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private CleanScreenDialog target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them; the dialog's own
   * fields cover only the views it reads.
   */
  private View startTimeView;

  private View endTimeView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View reportTypeView;

  private View centreView;

  @UiThread
  public CleanScreenDialog_ViewBinding(CleanScreenDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content must already be set
    // before this overload runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanScreenDialog_ViewBinding(final CleanScreenDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description when the id is absent or the
    // view has another type, instead of leaving a null field.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
    target.groupCleanTime = Utils.findRequiredViewAsType(source, R.id.group_clean_time, "field 'groupCleanTime'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_clean_start_time, "field 'tvCleanStartTime' and method 'onViewClicked'");
    target.tvCleanStartTime = Utils.castView(view, R.id.tv_clean_start_time, "field 'tvCleanStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled; every bound click lands in onViewClicked, which has to tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_end_time, "field 'tvCleanEndTime' and method 'onViewClicked'");
    target.tvCleanEndTime = Utils.castView(view, R.id.tv_clean_end_time, "field 'tvCleanEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRecord = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'editRecord'", EditText.class);
    // Click-only views such as this one are held only by this binding, not by the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_report_type, "method 'onViewClicked'");
    reportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_centre, "method 'onViewClicked'");
    centreView = view;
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
    CleanScreenDialog target = this.target;
    // Reads target into a local before nulling the field so the dialog's fields can still be
    // cleared; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.groupRange = null;
    target.tvCentre = null;
    target.tvReportType = null;
    target.groupCleanTime = null;
    target.tvCleanStartTime = null;
    target.tvCleanEndTime = null;
    target.editRecord = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the dialog.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    reportTypeView.setOnClickListener(null);
    reportTypeView = null;
    centreView.setOnClickListener(null);
    centreView = null;
  }
}
