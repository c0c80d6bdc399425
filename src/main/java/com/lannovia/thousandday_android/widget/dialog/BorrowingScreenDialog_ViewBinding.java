/*
 * Connects BorrowingScreenDialog to its inflated layout. Each bound view is looked up by id and
 * stored in the dialog's field, and nine clickable views are pointed at the dialog's onViewClicked
 * through debouncing click listeners. The two time labels are both fields and click targets, so
 * each is found once, cast into its field and also kept here. The click views get their own fields
 * because unbind detaches their listeners after clearing the dialog's fields.
 * ButterKnife.bind(this, view) in the dialog reaches the two-argument constructor, with the
 * inflated view as the source.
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

public class BorrowingScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BorrowingScreenDialog target;

  /**
   * Each click view is kept only so that unbind can remove its listener.
   */
  private View startTimeView;

  private View endTimeView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View createdView;

  private View selectBabyView;

  private View selectCentreView;

  private View createdRoleView;

  @UiThread
  public BorrowingScreenDialog_ViewBinding(BorrowingScreenDialog target) {
    // Looks up views under the window's decor view, so content must already be set on the dialog
    // when this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingScreenDialog_ViewBinding(final BorrowingScreenDialog target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws IllegalStateException with the quoted
    // description in the message, so the layout must contain every id listed here.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCreatedRole = Utils.findRequiredViewAsType(source, R.id.tv_created_role, "field 'tvCreatedRole'", TextView.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", RadioGroup.class);
    target.groupLendTime = Utils.findRequiredViewAsType(source, R.id.group_lend_time, "field 'groupLendTime'", RadioGroup.class);
    View view;
    // Found once and used twice: cast into the dialog's field and given the click routing.
    view = Utils.findRequiredView(source, R.id.tv_lend_start_time, "field 'tvLendStartTime' and method 'onViewClicked'");
    target.tvLendStartTime = Utils.castView(view, R.id.tv_lend_start_time, "field 'tvLendStartTime'", TextView.class);
    startTimeView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lend_end_time, "field 'tvLendEndTime' and method 'onViewClicked'");
    target.tvLendEndTime = Utils.castView(view, R.id.tv_lend_end_time, "field 'tvLendEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.editLendNo = Utils.findRequiredViewAsType(source, R.id.edit_lend_no, "field 'editLendNo'", EditText.class);
    target.editToyName = Utils.findRequiredViewAsType(source, R.id.edit_toy_name, "field 'editToyName'", EditText.class);
    target.editBookName = Utils.findRequiredViewAsType(source, R.id.edit_book_name, "field 'editBookName'", EditText.class);
    target.editToyMin = Utils.findRequiredViewAsType(source, R.id.edit_toy_min, "field 'editToyMin'", EditText.class);
    target.editToyMax = Utils.findRequiredViewAsType(source, R.id.edit_toy_max, "field 'editToyMax'", EditText.class);
    target.editBookMin = Utils.findRequiredViewAsType(source, R.id.edit_book_min, "field 'editBookMin'", EditText.class);
    target.editBookMax = Utils.findRequiredViewAsType(source, R.id.edit_book_max, "field 'editBookMax'", EditText.class);
    // The views from here on are only click targets, so the dialog has no field for them.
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
    view = Utils.findRequiredView(source, R.id.rl_created, "method 'onViewClicked'");
    createdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_baby, "method 'onViewClicked'");
    selectBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    selectCentreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_created_role, "method 'onViewClicked'");
    createdRoleView = view;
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
    // Copied to a local variable so the field can be nulled before the dialog's views are cleared.
    BorrowingScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the dialog's references to the layout views.
    target.groupRange = null;
    target.tvCentre = null;
    target.tvCreatedName = null;
    target.tvCreatedRole = null;
    target.groupStatus = null;
    target.groupLendTime = null;
    target.tvLendStartTime = null;
    target.tvLendEndTime = null;
    target.tvBabyName = null;
    target.editLendNo = null;
    target.editToyName = null;
    target.editBookName = null;
    target.editToyMin = null;
    target.editToyMax = null;
    target.editBookMin = null;
    target.editBookMax = null;

    // Each listener is detached before its view reference is dropped; every click view is non-null
    // here because the constructor assigned them all.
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
