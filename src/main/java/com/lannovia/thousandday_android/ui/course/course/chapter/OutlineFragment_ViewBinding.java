/*
 * Binds OutlineFragment's recyclerView field to the recyclerView id in the source view through
 * ButterKnife and clears it on unbind; the lookup throws if the id is absent or is not an
 * XRecyclerView.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OutlineFragment_ViewBinding implements Unbinder {
  private OutlineFragment target;

  @UiThread
  public OutlineFragment_ViewBinding(OutlineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutlineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a repeated unbind throws.
    this.target = null;

    target.recyclerView = null;
  }
}
