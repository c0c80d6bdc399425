/*
 * Attaches InputCodeActivity's four view fields from the given root, which is the decor view when
 * none is passed. tv_get_code and tv_complete are both bound as fields and routed to onViewClicked
 * through debouncing listeners, and the activity switches on the view id. unbind nulls the fields
 * and removes both listeners, and throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.VerifyCodeView;

public class InputCodeActivity_ViewBinding implements Unbinder {
  private InputCodeActivity target;

  private View viewTvGetCode;

  private View viewTvComplete;

  @UiThread
  public InputCodeActivity_ViewBinding(InputCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the type
    // differs.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // verify_code_view must be the app's VerifyCodeView, because the activity reads the entered
    // code from it.
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // One lookup serves both the tvGetCode field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // Debouncing drops a repeat tap arriving before the first is handled, so one tap sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    viewTvComplete = view;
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
    InputCodeActivity target = this.target;
    // Nulling the target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.verifyCodeView = null;
    target.tvGetCode = null;
    target.tvComplete = null;

    // The listeners are removed so these views stop calling into the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
