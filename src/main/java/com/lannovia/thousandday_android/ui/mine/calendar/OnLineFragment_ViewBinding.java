/*
 * Connects OnLineFragment's recyclerView field to the recyclerView view inside the given root
 * view, and unbind clears it. Only the two-argument constructor exists, so the fragment must
 * supply its content view.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class OnLineFragment_ViewBinding implements Unbinder {
  private OnLineFragment target;

  @UiThread
  public OnLineFragment_ViewBinding(OnLineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnLineFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
