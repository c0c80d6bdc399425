/*
 * Binds PrivacyTipDialog's tv_content field and sends tv_know taps, through a debouncing listener,
 * to onViewClicked with the tapped view, which that method checks by id. unbind nulls the field,
 * removes the listener and throws if called twice.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class PrivacyTipDialog_ViewBinding implements Unbinder {
  private PrivacyTipDialog target;

  /**
   * Holds the tv_know view so unbind can remove its listener.
   */
  private View view2131363139;

  @UiThread
  public PrivacyTipDialog_ViewBinding(PrivacyTipDialog target) {
    // Searches the decor view; the dialog binds its inflated rootView through the two-argument
    // form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyTipDialog_ViewBinding(final PrivacyTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    view2131363139 = view;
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
    PrivacyTipDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // The listener is removed before the reference is dropped, so the view no longer points back
    // at the dialog.
    view2131363139.setOnClickListener(null);
    view2131363139 = null;
  }
}
