/*
 * Assigns ScheduleViewHolder's title, percentage and progress views from a row's item view, and
 * clears them on unbind. A missing view or a view of the wrong type makes the lookup fail during
 * construction. Because target is nulled on the first unbind, calling unbind a second time throws
 * IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.schedule;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  private ScheduleAdapter.ScheduleViewHolder target;

  @UiThread
  public ScheduleAdapter$ScheduleViewHolder_ViewBinding(ScheduleAdapter.ScheduleViewHolder target,
      View source) {
    this.target = target;

    // Lookups start at the row's own view, so ids only need to be unique inside item_schedule.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPercentage = null;
    target.progress = null;
  }
}
