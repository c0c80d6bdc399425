/*
 * Finds a menu group row's title text and nested tile grid in the row's view and assigns them to
 * the holder; unbind clears both again.
 */
package com.lannovia.thousandday_android.ui.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one menu group row: its title and its tile grid.
 */
public class ManageParentAdapter$ParentHolder_ViewBinding implements Unbinder {
  private ManageParentAdapter.ParentHolder target;

  /**
   * Both views are required, so a row layout missing either id fails here, when ParentHolder is
   * constructed.
   */
  @UiThread
  public ManageParentAdapter$ParentHolder_ViewBinding(ManageParentAdapter.ParentHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is cleared before the fields.
    ManageParentAdapter.ParentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvChild = null;
  }
}
