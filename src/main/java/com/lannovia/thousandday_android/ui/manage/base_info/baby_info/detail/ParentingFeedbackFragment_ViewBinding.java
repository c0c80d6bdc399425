/*
 * Attaches the feedback fragment's XRecyclerView field to the recyclerView view found inside a
 * given root, and clears it on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ParentingFeedbackFragment_ViewBinding implements Unbinder {
  private ParentingFeedbackFragment target;

  @UiThread
  public ParentingFeedbackFragment_ViewBinding(ParentingFeedbackFragment target, View source) {
    this.target = target;

    // The lookup requires a view under that id of type XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingFeedbackFragment target = this.target;
    // The target is nulled before the field, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
