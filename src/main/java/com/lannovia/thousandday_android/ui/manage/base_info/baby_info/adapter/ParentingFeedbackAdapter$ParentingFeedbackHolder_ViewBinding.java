/*
 * Connects a ParentingFeedbackHolder's two text fields to the tv_time and tv_week views in its
 * row, and later clears them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name and runs this constructor. The unbind method empties the fields and can succeed
 * only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ParentingFeedbackAdapter$ParentingFeedbackHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. unbind sets it to null, so a second unbind call sees null and throws
   * instead of clearing the fields again.
   */
  private ParentingFeedbackAdapter.ParentingFeedbackHolder target;

  @UiThread
  public ParentingFeedbackAdapter$ParentingFeedbackHolder_ViewBinding(
      ParentingFeedbackAdapter.ParentingFeedbackHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingFeedbackAdapter.ParentingFeedbackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvWeek = null;
  }
}
