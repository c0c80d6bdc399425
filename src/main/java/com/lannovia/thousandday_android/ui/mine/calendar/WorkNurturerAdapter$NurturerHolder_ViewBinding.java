/*
 * Looks up the avatar, name and count views inside one nurturer row and stores them in the
 * holder's fields; unbind nulls them again. The constructor must run before the adapter touches
 * those fields. unbind may run once only, because it clears target first and a second call finds
 * null and throws.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

/**
 * Binds one nurturer row of the admin's work calendar.
 */
public class WorkNurturerAdapter$NurturerHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; null marks the bindings as cleared.
   */
  private WorkNurturerAdapter.NurturerHolder target;

  @UiThread
  public WorkNurturerAdapter$NurturerHolder_ViewBinding(WorkNurturerAdapter.NurturerHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkNurturerAdapter.NurturerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
