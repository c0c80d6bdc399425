/*
 * Binds the single XRecyclerView of BabyParentingActivity by id and clears it on unbind. The
 * one-argument constructor searches from the window's decor view, so the content layout must
 * already be set when it runs.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BabyParentingActivity_ViewBinding implements Unbinder {
  private BabyParentingActivity target;

  @UiThread
  public BabyParentingActivity_ViewBinding(BabyParentingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyParentingActivity_ViewBinding(BabyParentingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyParentingActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
