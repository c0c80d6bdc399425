/*
 * Binds the fragment's single recycler view field to the view with that id in the inflated layout
 * and clears it again on unbind.
 */
package com.lannovia.thousandday_android.ui.find.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivitySearchFragment_ViewBinding implements Unbinder {
  private ActivitySearchFragment target;

  @UiThread
  public ActivitySearchFragment_ViewBinding(ActivitySearchFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no view with this id or it is not an XRecyclerView,
    // rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearchFragment target = this.target;
    // The target reference is dropped first, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
