/*
 * Binds ParentingScreenDialog's annotated fields to views found by id under a source view and
 * routes eleven clickable ids to its onViewClicked with the tapped view. Each required lookup
 * throws, naming the field or method, when the id is missing or has the wrong type. Click targets
 * are kept in fields so unbind can detach their listeners, and unbind also sets every bound view
 * field on the dialog back to null.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ParentingScreenDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it.
   */
  private ParentingScreenDialog target;

  /**
   * This and the other view fields hold click targets only so unbind can remove their listeners.
   */
  private View viewClassStartTime;

  private View viewSelectCentre;

  private View viewReset;

  private View viewBabyStatus;

  private View viewSelectBaby;

  private View viewClassEndTime;

  private View viewClose;

  private View viewCourseInfo;

  private View viewSelectCaretaker;

  private View viewConfirm;

  private View viewSelectNurturer;

  @UiThread
  public ParentingScreenDialog_ViewBinding(ParentingScreenDialog target) {
    // The single-argument form searches the window's decor view; the dialog binds its inflated
    // rootView, which goes through the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingScreenDialog_ViewBinding(final ParentingScreenDialog target, View source) {
    // Stored so unbind can later null the dialog's fields.
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a view of another class also fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tvBaby'", TextView.class);
    target.groupClassTime = Utils.findRequiredViewAsType(source, R.id.group_class_time, "field 'groupClassTime'", RadioGroup.class);
    // tv_class_start_time is both a field and a click target, so it is found once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_class_start_time, "field 'tvClassStartTime' and method 'onViewClicked'");
    target.tvClassStartTime = Utils.castView(view, R.id.tv_class_start_time, "field 'tvClassStartTime'", TextView.class);
    viewClassStartTime = view;
    // The debouncing listener drops a click that arrives before an earlier one has been released,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_class_end_time is handled the same way as the start-time view.
    view = Utils.findRequiredView(source, R.id.tv_class_end_time, "field 'tvClassEndTime' and method 'onViewClicked'");
    target.tvClassEndTime = Utils.castView(view, R.id.tv_class_end_time, "field 'tvClassEndTime'", TextView.class);
    viewClassEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editStuId = Utils.findRequiredViewAsType(source, R.id.edit_stu_id, "field 'editStuId'", EditText.class);
    target.editBabyWeek = Utils.findRequiredViewAsType(source, R.id.edit_baby_week, "field 'editBabyWeek'", EditText.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.groupProcess = Utils.findRequiredViewAsType(source, R.id.group_process, "field 'groupProcess'", RadioGroup.class);
    target.groupServiceType = Utils.findRequiredViewAsType(source, R.id.group_service_type, "field 'groupServiceType'", RadioGroup.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.editRecordNo = Utils.findRequiredViewAsType(source, R.id.edit_record_no, "field 'editRecordNo'", EditText.class);
    // Ids bound only for clicks get no field on the dialog, just a stored view and a listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_baby_status, "method 'onViewClicked'");
    viewBabyStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course_info, "method 'onViewClicked'");
    viewCourseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    viewSelectCentre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_baby, "method 'onViewClicked'");
    viewSelectBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_caretaker, "method 'onViewClicked'");
    viewSelectCaretaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_nurturer, "method 'onViewClicked'");
    viewSelectNurturer = view;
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
    ParentingScreenDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    // Nulls every bound view field on the dialog.
    target.scrollView = null;
    target.groupRange = null;
    target.tvCentre = null;
    target.tvBaby = null;
    target.groupClassTime = null;
    target.tvClassStartTime = null;
    target.tvClassEndTime = null;
    target.editStuId = null;
    target.editBabyWeek = null;
    target.tvBabyStatus = null;
    target.groupProcess = null;
    target.groupServiceType = null;
    target.tvCourseInfo = null;
    target.tvCaretaker = null;
    target.tvNurturer = null;
    target.editRecordNo = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the dialog.
    viewClassStartTime.setOnClickListener(null);
    viewClassStartTime = null;
    viewClassEndTime.setOnClickListener(null);
    viewClassEndTime = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBabyStatus.setOnClickListener(null);
    viewBabyStatus = null;
    viewCourseInfo.setOnClickListener(null);
    viewCourseInfo = null;
    viewSelectCentre.setOnClickListener(null);
    viewSelectCentre = null;
    viewSelectBaby.setOnClickListener(null);
    viewSelectBaby = null;
    viewSelectCaretaker.setOnClickListener(null);
    viewSelectCaretaker = null;
    viewSelectNurturer.setOnClickListener(null);
    viewSelectNurturer = null;
  }
}
