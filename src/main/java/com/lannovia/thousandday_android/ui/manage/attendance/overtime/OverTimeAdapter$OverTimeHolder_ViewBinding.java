/*
 * Fills the eight view fields of an OverTimeAdapter.OverTimeHolder from its item view and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class through the
 * holder's nested binary name, which is why the class name contains the '$'.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class OverTimeAdapter$OverTimeHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private OverTimeAdapter.OverTimeHolder target;

  @UiThread
  public OverTimeAdapter$OverTimeHolder_ViewBinding(OverTimeAdapter.OverTimeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated item_overtime view, or if the view
    // is not of the stated type, and names the field in the message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOvertimeName = Utils.findRequiredViewAsType(source, R.id.tv_overtime_name, "field 'tvOvertimeName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeAdapter.OverTimeHolder target = this.target;
    // Calling unbind twice throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this binding's hold on the item's views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvOvertimeName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvReason = null;
  }
}
