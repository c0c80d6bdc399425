/*
 * Binds a ScheduleHolder to its item layout. The constructor finds the RelativeLayout container,
 * the title and percentage TextViews and the ProgressBar by id, and assigns them to the holder.
 * The holder needs these set before its own constructor pads the container. unbind clears the four
 * fields and the target.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScheduleAdapter$ScheduleHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleHolder target;

  @UiThread
  public ScheduleAdapter$ScheduleHolder_ViewBinding(ScheduleAdapter.ScheduleHolder target,
      View source) {
    this.target = target;

    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    // The ProgressBar is the one field here that is not a TextView or layout, and ScheduleAdapter
    // sets its progress directly.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ScheduleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a second call throws IllegalStateException.
    this.target = null;

    target.relative = null;
    target.tvTitle = null;
    target.tvPercentage = null;
    target.progress = null;
  }
}
