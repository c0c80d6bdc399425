/*
 * Connects OverTimeApplyActivity to its layout. Nine views are found and stored in the activity's
 * fields. Six views get click listeners that all forward to the single onViewClicked method, which
 * switches on the view id. The clicked views are also kept in this object's own fields, so unbind
 * can remove the listeners after nulling the activity's fields. A second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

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
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

public class OverTimeApplyActivity_ViewBinding implements Unbinder {
  private OverTimeApplyActivity target;

  /**
   * Views that received listeners are kept here so unbind can detach each listener. This includes
   * rl_add and tv_submit, which have no field in the activity.
   */
  private View viewFtOvertimePeople;

  private View viewFtStartTime;

  private View viewFtEndTime;

  private View viewFtMode;

  private View viewRlAdd;

  private View viewTvSubmit;

  @UiThread
  public OverTimeApplyActivity_ViewBinding(OverTimeApplyActivity target) {
    // With only the activity given, lookups search its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverTimeApplyActivity_ViewBinding(final OverTimeApplyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The description names both uses, so a
    // missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.ft_overtime_people, "field 'ftOvertimePeople' and method 'onViewClicked'");
    // castView fails if the found view is not a FormTextView.
    target.ftOvertimePeople = Utils.castView(view, R.id.ft_overtime_people, "field 'ftOvertimePeople'", FormTextView.class);
    viewFtOvertimePeople = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_start_time, "field 'ftStartTime' and method 'onViewClicked'");
    target.ftStartTime = Utils.castView(view, R.id.ft_start_time, "field 'ftStartTime'", FormTextView.class);
    viewFtStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_end_time, "field 'ftEndTime' and method 'onViewClicked'");
    target.ftEndTime = Utils.castView(view, R.id.ft_end_time, "field 'ftEndTime'", FormTextView.class);
    viewFtEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mode, "field 'ftMode' and method 'onViewClicked'");
    target.ftMode = Utils.castView(view, R.id.ft_mode, "field 'ftMode'", FormTextView.class);
    viewFtMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are only stored; they get no listener here.
    target.ftDuration = Utils.findRequiredViewAsType(source, R.id.ft_duration, "field 'ftDuration'", FormTextView.class);
    target.groupHoliday = Utils.findRequiredViewAsType(source, R.id.group_holiday, "field 'groupHoliday'", RadioGroup.class);
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // rl_add and tv_submit are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    OverTimeApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.ftOvertimePeople = null;
    target.ftStartTime = null;
    target.ftEndTime = null;
    target.ftMode = null;
    target.ftDuration = null;
    target.groupHoliday = null;
    target.editReason = null;
    target.tvApproval = null;
    target.flowLayout = null;

    // Removing the listeners stops taps from reaching an activity whose fields are now null.
    viewFtOvertimePeople.setOnClickListener(null);
    viewFtOvertimePeople = null;
    viewFtStartTime.setOnClickListener(null);
    viewFtStartTime = null;
    viewFtEndTime.setOnClickListener(null);
    viewFtEndTime = null;
    viewFtMode.setOnClickListener(null);
    viewFtMode = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
