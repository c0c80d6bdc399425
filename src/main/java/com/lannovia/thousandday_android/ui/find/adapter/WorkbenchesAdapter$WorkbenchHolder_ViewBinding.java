/*
 * Finds a workbench tile's icon, name, badge and remove mark in the item view and stores them in
 * the holder; unbind clears all four.
 */
package com.lannovia.thousandday_android.ui.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one workbench tile.
 */
public class WorkbenchesAdapter$WorkbenchHolder_ViewBinding implements Unbinder {
  private WorkbenchesAdapter.WorkbenchHolder target;

  @UiThread
  public WorkbenchesAdapter$WorkbenchHolder_ViewBinding(WorkbenchesAdapter.WorkbenchHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Looked up as a plain View, so any view type under view_msg satisfies it.
    target.viewMsg = Utils.findRequiredViewAsType(source, R.id.view_msg, "field 'viewMsg'", View.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchesAdapter.WorkbenchHolder target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.viewMsg = null;
    target.ivDelete = null;
  }
}
