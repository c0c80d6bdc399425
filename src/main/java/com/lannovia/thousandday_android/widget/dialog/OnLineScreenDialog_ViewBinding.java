/*
 * Connects the filter dialog's fields and click handlers to views found under a source view, and
 * later undoes that wiring. The constructor looks up each bound view by id and throws if it is
 * missing or of the wrong type. It also routes clicks from the ten clickable ids to
 * OnLineScreenDialog.onViewClicked through debouncing listeners. It keeps each clickable view in
 * its own field so that unbind can detach those listeners. unbind can run only once: it clears the
 * target first, and a second call throws.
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

public class OnLineScreenDialog_ViewBinding implements Unbinder {
  private OnLineScreenDialog target;

  /**
   * Kept only so unbind can remove this view's click listener, and the same holds for the other
   * view fields below.
   */
  private View viewClassStartTime;

  private View viewClassEndTime;

  private View viewClose;

  private View viewReset;

  private View viewConfirm;

  private View viewBabyStatus;

  private View viewCourseInfo;

  private View viewSelectCentre;

  private View viewSelectCaretaker;

  private View viewSelectTbMom;

  /**
   * Binds against the dialog's decor view; the dialog itself uses the two-argument form through
   * ButterKnife.bind(this, view), with the inflated layout before it becomes content.
   */
  @UiThread
  public OnLineScreenDialog_ViewBinding(OnLineScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineScreenDialog_ViewBinding(final OnLineScreenDialog target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.groupClassTime = Utils.findRequiredViewAsType(source, R.id.group_class_time, "field 'groupClassTime'", RadioGroup.class);
    // The start and end time views are both a field and a click source, so each is found once,
    // cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_class_start_time, "field 'tvClassStartTime' and method 'onViewClicked'");
    target.tvClassStartTime = Utils.castView(view, R.id.tv_class_start_time, "field 'tvClassStartTime'", TextView.class);
    viewClassStartTime = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap on confirm calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.groupServiceType = Utils.findRequiredViewAsType(source, R.id.group_service_type, "field 'groupServiceType'", RadioGroup.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
    target.editRecordNo = Utils.findRequiredViewAsType(source, R.id.edit_record_no, "field 'editRecordNo'", EditText.class);
    // Views that only take clicks are found without a cast, since no field in the dialog holds
    // them.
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
    view = Utils.findRequiredView(source, R.id.rl_select_caretaker, "method 'onViewClicked'");
    viewSelectCaretaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_tb_mom, "method 'onViewClicked'");
    viewSelectTbMom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the dialog's view references and removes each listener, so the views no longer point
   * at the dialog through the anonymous click classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnLineScreenDialog target = this.target;
    // Clearing target before the work is what makes a second unbind fail here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.groupRange = null;
    target.tvCentre = null;
    target.groupClassTime = null;
    target.tvClassStartTime = null;
    target.tvClassEndTime = null;
    target.editStuId = null;
    target.editBabyWeek = null;
    target.tvBabyStatus = null;
    target.groupServiceType = null;
    target.tvCourseInfo = null;
    target.tvCaretaker = null;
    target.tvTbMom = null;
    target.editRecordNo = null;

    // Each click view is detached before its reference is dropped, and this relies on the
    // constructor having filled all ten.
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
    viewSelectCaretaker.setOnClickListener(null);
    viewSelectCaretaker = null;
    viewSelectTbMom.setOnClickListener(null);
    viewSelectTbMom = null;
  }
}
