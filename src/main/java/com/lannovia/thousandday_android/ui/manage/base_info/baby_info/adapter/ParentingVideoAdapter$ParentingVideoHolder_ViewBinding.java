/*
 * Connects a ParentingVideoHolder's three text fields (time, week age and uploader name) to their
 * views by id, and clears them in unbind. The holder's ButterKnife.bind call finds this class by
 * the holder's name and runs the constructor. A second unbind throws because the target is already
 * null.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ParentingVideoAdapter$ParentingVideoHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It becomes null after unbind, which is how a repeated unbind is
   * detected and rejected.
   */
  private ParentingVideoAdapter.ParentingVideoHolder target;

  @UiThread
  public ParentingVideoAdapter$ParentingVideoHolder_ViewBinding(
      ParentingVideoAdapter.ParentingVideoHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvUploadName = Utils.findRequiredViewAsType(source, R.id.tv_upload_name, "field 'tvUploadName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingVideoAdapter.ParentingVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvWeek = null;
    target.tvUploadName = null;
  }
}
