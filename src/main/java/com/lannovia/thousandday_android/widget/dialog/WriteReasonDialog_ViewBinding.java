/*
 * Binds a WriteReasonDialog to its views. It looks up the reason EditText and sends clicks on the
 * submit and close views to the dialog's onViewClicked; unbind later detaches them. Create it once
 * the dialog's window holds its content, and call unbind at most once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class WriteReasonDialog_ViewBinding implements Unbinder {
  private WriteReasonDialog target;

  private View viewSubmit;

  private View viewClose;

  @UiThread
  public WriteReasonDialog_ViewBinding(WriteReasonDialog target) {
    // The dialog window's decor view is the root for the lookups, and the required lookups throw
    // if a view is not in that tree yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteReasonDialog_ViewBinding(final WriteReasonDialog target, View source) {
    this.target = target;

    View view;
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once; the clicked view is passed through so the dialog can tell submit
    // from close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteReasonDialog target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editReason = null;

    // The anonymous listeners capture the dialog, so they are removed before the view references
    // are dropped.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
