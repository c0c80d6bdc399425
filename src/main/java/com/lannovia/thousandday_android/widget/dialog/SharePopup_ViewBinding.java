/*
 * Connects a SharePopup to its inflated view. The constructor finds the forward and share views in
 * the source view and sends clicks on both to the popup's one onViewClicked handler through
 * debouncing listeners. unbind removes those listeners and drops every reference, and it may run
 * only once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SharePopup_ViewBinding implements Unbinder {
  private SharePopup target;

  private View forwardView;

  private View shareView;

  @UiThread
  public SharePopup_ViewBinding(final SharePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onViewClicked'");
    this.forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    this.shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target marks the binding as spent, so a second unbind call stops here with an
    // exception instead of touching the already-nulled views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;
    this.forwardView.setOnClickListener(null);
    this.forwardView = null;
    this.shareView.setOnClickListener(null);
    this.shareView = null;
  }
}
