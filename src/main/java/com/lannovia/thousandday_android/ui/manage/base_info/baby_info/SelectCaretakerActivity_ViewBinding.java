/*
 * Binds SelectCaretakerActivity's search box and list from its layout by id, and clears both
 * references on unbind. No click handlers are bound here; the activity sets its confirm action
 * through setRightTextClickListener.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SelectCaretakerActivity_ViewBinding implements Unbinder {
  private SelectCaretakerActivity target;

  @UiThread
  public SelectCaretakerActivity_ViewBinding(SelectCaretakerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCaretakerActivity_ViewBinding(SelectCaretakerActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nurturer, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCaretakerActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.recyclerView = null;
  }
}
