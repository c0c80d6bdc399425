/*
 * Assigns ReplaceShiftDialog's RecyclerView field and gives the confirm button and the close icon
 * debounced click listeners that forward to onViewClicked, which tells them apart by id. The
 * dialog binds with its inflated view, so the two-argument constructor is the one it uses. unbind
 * clears the field and both listeners once; a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReplaceShiftDialog_ViewBinding implements Unbinder {
  private ReplaceShiftDialog target;

  private View view2131361951;

  private View view2131362346;

  @UiThread
  public ReplaceShiftDialog_ViewBinding(ReplaceShiftDialog target) {
    // Uses the window's decor view as the search root instead of a given view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceShiftDialog_ViewBinding(final ReplaceShiftDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if the layout has no button view; the string names the method in the error message.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    view2131361951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceShiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through this
    // binding.
    view2131361951.setOnClickListener(null);
    view2131361951 = null;
    view2131362346.setOnClickListener(null);
    view2131362346 = null;
  }
}
