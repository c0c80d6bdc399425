/*
 * Connects AuditManageActivity to its layout by looking up the three count TextViews and the three
 * clickable rows. Every row click is routed into the activity's onViewClicked through a debouncing
 * listener. The rows are kept in fields so that unbind can later remove their listeners, and
 * unbind may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.audit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class AuditManageActivity_ViewBinding implements Unbinder {
  private AuditManageActivity target;

  private View makesUpView;

  private View leaveView;

  private View overtimeView;

  @UiThread
  public AuditManageActivity_ViewBinding(AuditManageActivity target) {
    // With no view given, lookups run against the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditManageActivity_ViewBinding(final AuditManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvMakesUp = Utils.findRequiredViewAsType(source, R.id.tv_makes_up, "field 'tvMakesUp'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvOvertime = Utils.findRequiredViewAsType(source, R.id.tv_overtime, "field 'tvOvertime'", TextView.class);
    // The local view variable is reused for each row; the separate fields keep each row reachable
    // after the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.rl_makes_up, "method 'onViewClicked'");
    makesUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onViewClicked'");
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_overtime, "method 'onViewClicked'");
    overtimeView = view;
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
    AuditManageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMakesUp = null;
    target.tvLeave = null;
    target.tvOvertime = null;

    // Listeners are removed so the rows no longer call into the activity after unbinding.
    makesUpView.setOnClickListener(null);
    makesUpView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    overtimeView.setOnClickListener(null);
    overtimeView = null;
  }
}
