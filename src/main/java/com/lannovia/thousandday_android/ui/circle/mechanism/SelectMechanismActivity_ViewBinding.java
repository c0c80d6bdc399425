/*
 * Connects SelectMechanismActivity to its layout. It finds the RecyclerView by id and attaches a
 * debouncing click listener to rl_next that calls the activity's public no-argument onViewClicked.
 * The rl_next view is kept in a field so unbind can detach that listener and clear the activity's
 * field.
 */
package com.lannovia.thousandday_android.ui.circle.mechanism;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SelectMechanismActivity_ViewBinding implements Unbinder {
  private SelectMechanismActivity target;

  private View viewNext;

  @UiThread
  public SelectMechanismActivity_ViewBinding(SelectMechanismActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMechanismActivity_ViewBinding(final SelectMechanismActivity target, View source) {
    this.target = target;

    target.rvMechanism = Utils.findRequiredViewAsType(source, R.id.rv_mechanism, "field 'rvMechanism'", RecyclerView.class);
    // Required lookup: findRequiredView throws at bind time if the layout has no rl_next view.
    View view = Utils.findRequiredView(source, R.id.rl_next, "method 'onViewClicked'");
    viewNext = view;
    // DebouncingOnClickListener ignores further clicks that arrive just after one has been
    // handled, so a quick double tap opens the entry screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMechanismActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMechanism = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
