/*
 * Fills ServiceScheduleHolder's three view fields from one item view and nulls them again in
 * unbind. The holder's constructor creates it through ButterKnife.bind, so each row gets its own
 * binding. No click listeners are attached here; taps are handled by the adapter's item listener.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ServiceScheduleAdapter$ServiceScheduleHolder_ViewBinding implements Unbinder {
  private ServiceScheduleAdapter.ServiceScheduleHolder target;

  @UiThread
  public ServiceScheduleAdapter$ServiceScheduleHolder_ViewBinding(
      ServiceScheduleAdapter.ServiceScheduleHolder target, View source) {
    this.target = target;

    // source is the inflated row, so each id resolves within that row only.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScheduleAdapter.ServiceScheduleHolder target = this.target;
    // The guard makes unbind single-use, because target is nulled on the line after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear = null;
    target.tvWeek = null;
    target.tvCount = null;
  }
}
