/*
 * Finds the four views of one menu tile in its item view (icon, name, unread badge and edit
 * marker), assigns them to the holder, and nulls them again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one menu tile.
 */
public class ManageParentAdapter$ChildAdapter$ChildHolder_ViewBinding implements Unbinder {
  private ManageParentAdapter.ChildAdapter.ChildHolder target;

  /**
   * Every lookup is required, so an item layout without one of these ids fails when the holder is
   * built, not later when a tile is bound.
   */
  @UiThread
  public ManageParentAdapter$ChildAdapter$ChildHolder_ViewBinding(ManageParentAdapter.ChildAdapter.ChildHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewMsg = Utils.findRequiredViewAsType(source, R.id.view_msg, "field 'viewMsg'", View.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the first unbind succeeds, because target is cleared first and any later call throws.
    ManageParentAdapter.ChildAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.viewMsg = null;
    target.ivEdit = null;
  }
}
