/*
 * Wires the iv_know view in a ScreenGuideDialog's tree to the dialog's no-argument onViewClicked.
 * The root is either the dialog window's decor view or a view the caller passes in. unbind removes
 * the listener and may run only once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds only the iv_know click; this dialog has no bound fields.
 */
public class ScreenGuideDialog_ViewBinding implements Unbinder {
  private ScreenGuideDialog target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View ivKnowView;

  @UiThread
  public ScreenGuideDialog_ViewBinding(ScreenGuideDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenGuideDialog_ViewBinding(final ScreenGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_know, "method 'onViewClicked'");
    ivKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is dropped because onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenGuideDialog target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivKnowView.setOnClickListener(null);
    ivKnowView = null;
  }
}
