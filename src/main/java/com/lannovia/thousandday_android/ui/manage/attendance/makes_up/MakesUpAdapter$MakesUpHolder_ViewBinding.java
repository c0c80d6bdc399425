/*
 * Fills the six view fields of a MakesUpAdapter row holder from the row's root view and clears
 * them on unbind. MakesUpHolder's constructor triggers this binding through ButterKnife.bind, so
 * every field is set before bindItem reads it.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class MakesUpAdapter$MakesUpHolder_ViewBinding implements Unbinder {
  private MakesUpAdapter.MakesUpHolder target;

  @UiThread
  public MakesUpAdapter$MakesUpHolder_ViewBinding(MakesUpAdapter.MakesUpHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a broken
    // row layout fails when the holder is created rather than when a row is filled.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakesUpAdapter.MakesUpHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row's views.
    target.ivHeader = null;
    target.tvName = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvCardTime = null;
    target.tvReason = null;
  }
}
