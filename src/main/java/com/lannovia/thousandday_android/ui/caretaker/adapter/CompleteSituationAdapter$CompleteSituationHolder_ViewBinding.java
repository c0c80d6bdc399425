/*
 * Connects a CompleteSituationHolder to the views in its item layout. The constructor looks up the
 * title TextView and the nested RecyclerView by id and stores them in the holder. unbind clears
 * those fields and the stored target so the views can be released.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CompleteSituationAdapter$CompleteSituationHolder_ViewBinding implements Unbinder {
  private CompleteSituationAdapter.CompleteSituationHolder target;

  @UiThread
  public CompleteSituationAdapter$CompleteSituationHolder_ViewBinding(
      CompleteSituationAdapter.CompleteSituationHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteSituationAdapter.CompleteSituationHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
