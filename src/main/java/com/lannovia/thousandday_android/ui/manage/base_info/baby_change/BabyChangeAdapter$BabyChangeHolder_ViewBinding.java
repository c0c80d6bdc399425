/*
 * Wires the five text views of a baby change row into a BabyChangeHolder and clears them again.
 * The constructor finds each view by id in the row and stores it in the matching holder field,
 * failing if any is missing from the layout. unbind nulls the same five fields.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class BabyChangeAdapter$BabyChangeHolder_ViewBinding implements Unbinder {
  private BabyChangeAdapter.BabyChangeHolder target;

  @UiThread
  public BabyChangeAdapter$BabyChangeHolder_ViewBinding(BabyChangeAdapter.BabyChangeHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyChangeAdapter.BabyChangeHolder target = this.target;
    // Clearing target before the fields means a repeated unbind stops here with an exception
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvCentre = null;
    target.tvTime = null;
  }
}
