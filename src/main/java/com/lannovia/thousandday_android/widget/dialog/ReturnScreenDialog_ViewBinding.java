/*
 * Connects ReturnScreenDialog's view fields to views found by id inside a source view and routes
 * clicks on eleven views to the dialog's onViewClicked. The constructor does all lookups in one
 * pass. It keeps its own reference to each clicked view, including those the dialog has no field
 * for, so that unbind can later detach their listeners. unbind reverses this work once: it nulls
 * the dialog's view fields, removes the click listeners and refuses a second call.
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

public class ReturnScreenDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already undone.
   */
  private ReturnScreenDialog target;

  /**
   * References to every clicked view are kept because unbind has no other way to reach the
   * listeners of views that are not dialog fields.
   */
  private View returnStartView;

  private View returnEndView;

  private View lendStartView;

  private View lendEndView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View createdView;

  private View selectBabyView;

  private View selectCentreView;

  private View createdRoleView;

  /**
   * Searches the dialog window's decor view, so the layout must already be the dialog's content
   * when this runs.
   */
  @UiThread
  public ReturnScreenDialog_ViewBinding(ReturnScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnScreenDialog_ViewBinding(final ReturnScreenDialog target, View source) {
    this.target = target;

    View view;
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCreatedRole = Utils.findRequiredViewAsType(source, R.id.tv_created_role, "field 'tvCreatedRole'", TextView.class);
    target.groupReturn = Utils.findRequiredViewAsType(source, R.id.group_return, "field 'groupReturn'", RadioGroup.class);
    // The four time labels are both fields and click targets: each is found once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_return_start_time, "field 'tvReturnStartTime' and method 'onViewClicked'");
    target.tvReturnStartTime = Utils.castView(view, R.id.tv_return_start_time, "field 'tvReturnStartTime'", TextView.class);
    returnStartView = view;
    // The debounced listeners share one enabled flag, so after a click on any of these views
    // further clicks are dropped until the re-enable posted to that view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_end_time, "field 'tvReturnEndTime' and method 'onViewClicked'");
    target.tvReturnEndTime = Utils.castView(view, R.id.tv_return_end_time, "field 'tvReturnEndTime'", TextView.class);
    returnEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only looked up and type-checked; they get no listener.
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.editLendNo = Utils.findRequiredViewAsType(source, R.id.edit_lend_no, "field 'editLendNo'", EditText.class);
    target.editToyName = Utils.findRequiredViewAsType(source, R.id.edit_toy_name, "field 'editToyName'", EditText.class);
    target.editBookName = Utils.findRequiredViewAsType(source, R.id.edit_book_name, "field 'editBookName'", EditText.class);
    target.editToyMin = Utils.findRequiredViewAsType(source, R.id.edit_toy_min, "field 'editToyMin'", EditText.class);
    target.editToyMax = Utils.findRequiredViewAsType(source, R.id.edit_toy_max, "field 'editToyMax'", EditText.class);
    target.editBookMin = Utils.findRequiredViewAsType(source, R.id.edit_book_min, "field 'editBookMin'", EditText.class);
    target.editBookMax = Utils.findRequiredViewAsType(source, R.id.edit_book_max, "field 'editBookMax'", EditText.class);
    target.groupLendTime = Utils.findRequiredViewAsType(source, R.id.group_lend_time, "field 'groupLendTime'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_lend_start_time, "field 'tvLendStartTime' and method 'onViewClicked'");
    target.tvLendStartTime = Utils.castView(view, R.id.tv_lend_start_time, "field 'tvLendStartTime'", TextView.class);
    lendStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lend_end_time, "field 'tvLendEndTime' and method 'onViewClicked'");
    target.tvLendEndTime = Utils.castView(view, R.id.tv_lend_end_time, "field 'tvLendEndTime'", TextView.class);
    lendEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound only for clicks are held here and never exposed to the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_created, "method 'onViewClicked'");
    createdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_baby, "method 'onViewClicked'");
    selectBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    selectCentreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_created_role, "method 'onViewClicked'");
    createdRoleView = view;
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
    ReturnScreenDialog target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; the removal uses this class's own view
    // references, which stay valid after the dialog's fields are gone.
    target.groupRange = null;
    target.tvCentre = null;
    target.tvCreatedName = null;
    target.tvCreatedRole = null;
    target.groupReturn = null;
    target.tvReturnStartTime = null;
    target.tvReturnEndTime = null;
    target.tvBabyName = null;
    target.editLendNo = null;
    target.editToyName = null;
    target.editBookName = null;
    target.editToyMin = null;
    target.editToyMax = null;
    target.editBookMin = null;
    target.editBookMax = null;
    target.groupLendTime = null;
    target.tvLendStartTime = null;
    target.tvLendEndTime = null;

    // Removing each listener releases that anonymous listener's hold on the dialog through its
    // captured target.
    returnStartView.setOnClickListener(null);
    returnStartView = null;
    returnEndView.setOnClickListener(null);
    returnEndView = null;
    lendStartView.setOnClickListener(null);
    lendStartView = null;
    lendEndView.setOnClickListener(null);
    lendEndView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    createdView.setOnClickListener(null);
    createdView = null;
    selectBabyView.setOnClickListener(null);
    selectBabyView = null;
    selectCentreView.setOnClickListener(null);
    selectCentreView = null;
    createdRoleView.setOnClickListener(null);
    createdRoleView = null;
  }
}
