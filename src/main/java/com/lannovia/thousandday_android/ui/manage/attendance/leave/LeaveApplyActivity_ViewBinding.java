/*
 * Connects LeaveApplyActivity's annotated fields and its click handler to the layout. The
 * constructor finds each required view in source and casts it to the field's type. For the five
 * clickable views it also installs a debouncing listener that forwards to onViewClicked. unbind
 * later clears the fields and the listeners, and it may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

public class LeaveApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private LeaveApplyActivity target;

  /**
   * Clickable views are held in these fields so unbind can remove their listeners; rl_add and
   * tv_submit have only such a reference and no activity field.
   */
  private View view2131362255;

  private View view2131362243;

  private View view2131362210;

  private View view2131362675;

  private View view2131363285;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set.
   */
  @UiThread
  public LeaveApplyActivity_ViewBinding(LeaveApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws when an id is absent from source, and the exception message
   * names the field or method given in each call.
   */
  @UiThread
  public LeaveApplyActivity_ViewBinding(final LeaveApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ft_type, "field 'ftType' and method 'onViewClicked'");
    target.ftType = Utils.castView(view, R.id.ft_type, "field 'ftType'", FormTextView.class);
    view2131362255 = view;
    // DebouncingOnClickListener drops further clicks until the main loop has moved on, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_start_time, "field 'ftStartTime' and method 'onViewClicked'");
    target.ftStartTime = Utils.castView(view, R.id.ft_start_time, "field 'ftStartTime'", FormTextView.class);
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_end_time, "field 'ftEndTime' and method 'onViewClicked'");
    target.ftEndTime = Utils.castView(view, R.id.ft_end_time, "field 'ftEndTime'", FormTextView.class);
    view2131362210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.ftDuration = Utils.findRequiredViewAsType(source, R.id.ft_duration, "field 'ftDuration'", FormTextView.class);
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    view2131362675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131363285 = view;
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
    LeaveApplyActivity target = this.target;
    // A second unbind throws here instead of failing on the references cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftType = null;
    target.ftStartTime = null;
    target.ftEndTime = null;
    target.ftDuration = null;
    target.editReason = null;
    target.tvApproval = null;
    target.flowLayout = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference back to
    // the activity.
    view2131362255.setOnClickListener(null);
    view2131362255 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362210.setOnClickListener(null);
    view2131362210 = null;
    view2131362675.setOnClickListener(null);
    view2131362675 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
  }
}
