/*
 * Wires ForgetActivity to its layout. The activity's et_phone and iv_delete fields are filled from
 * the root view, which is the decor view when none is passed. Taps on iv_delete and tv_get_code
 * reach onViewClicked, which tells them apart by view id. unbind clears everything once.
 */
package com.lannovia.thousandday_android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View viewIvDelete;

  private View viewTvGetCode;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Throws naming etPhone if the id is missing or the view is not an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener for iv_delete.
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Kept only so unbind can detach the listener.
    viewIvDelete = view;
    // Debouncing ignores repeat taps arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field exists for tv_get_code, so the view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    viewTvGetCode = view;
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
    ForgetActivity target = this.target;
    // The target is nulled first, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.ivDelete = null;

    // Listeners are removed so the views no longer reference the activity through this object.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}
