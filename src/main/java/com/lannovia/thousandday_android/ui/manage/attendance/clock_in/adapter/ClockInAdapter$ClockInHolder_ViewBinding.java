/*
 * Links the six views of a clock-in row holder to views found by id in the row's root view. Four
 * are text views. The two connector lines above and below the row are looked up as plain Views,
 * with no type check. unbind clears all six fields and makes the binding unusable after that.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ClockInAdapter$ClockInHolder_ViewBinding implements Unbinder {
  private ClockInAdapter.ClockInHolder target;

  @UiThread
  public ClockInAdapter$ClockInHolder_ViewBinding(ClockInAdapter.ClockInHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // findRequiredView skips the type cast, which matches the plain View type of the line fields.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInAdapter.ClockInHolder target = this.target;
    // Calling unbind twice throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTag = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.lineTop = null;
    target.lineBottom = null;
  }
}
