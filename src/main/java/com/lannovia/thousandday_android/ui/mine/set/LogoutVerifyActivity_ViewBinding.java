/*
 * Connects LogoutVerifyActivity to its layout. It fills editPhone, editCode, tvSend and btn from
 * the source view and sends clicks on tvSend and btn to onViewClicked. The two clickable views are
 * also kept here, so unbind can clear their listeners after nulling the activity's fields.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class LogoutVerifyActivity_ViewBinding implements Unbinder {
  private LogoutVerifyActivity target;

  private View viewTvSend;

  private View viewBtn;

  @UiThread
  public LogoutVerifyActivity_ViewBinding(LogoutVerifyActivity target) {
    // Binds against the decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutVerifyActivity_ViewBinding(final LogoutVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // tv_send is both a field and a click target, so it is found once and then cast, sharing one
    // lookup; the same holds for btn below.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", TextView.class);
    viewBtn = view;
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
    LogoutVerifyActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editCode = null;
    target.tvSend = null;
    target.btn = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
