/*
 * Links a calendar day cell holder's container, day number text and tag marker to views found by
 * id in the cell's root view. unbind sets all three to null and throws if it is called again.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class DateAdapter$DateHolder_ViewBinding implements Unbinder {
  private DateAdapter.DateHolder target;

  @UiThread
  public DateAdapter$DateHolder_ViewBinding(DateAdapter.DateHolder target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The tag marker is stored as a plain View with no cast, because the holder only toggles its
    // visibility.
    target.tvTag = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.DateHolder target = this.target;
    // A repeated unbind is rejected, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvContent = null;
    target.tvTag = null;
  }
}
