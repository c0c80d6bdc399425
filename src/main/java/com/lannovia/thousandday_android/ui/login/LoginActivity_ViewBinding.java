/*
 * Connects the login layout to LoginActivity. The constructor looks up each view by id, stores it
 * in the activity's fields, and gives eight views a click listener that forwards to onViewClicked.
 * Every clickable view is also kept in this object's own fields, including those the activity has
 * no field for, so unbind can remove their listeners. unbind clears both the activity's view
 * fields and these listeners, and may run only once.
 */
package com.lannovia.thousandday_android.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View ivDeleteView;

  private View tvForgetView;

  private View tvGetCodeView;

  private View tvSwitchView;

  private View weixinView;

  private View qqView;

  private View tvServiceView;

  private View tvPrivacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field for that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // The view is found untyped first and then cast, because the same view also needs a click
    // listener and must be kept in ivDeleteView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.cbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // The WeChat, QQ, service and privacy views have no field in the activity; they are kept here
    // only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_weixin, "method 'onViewClicked'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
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
    // Copying target to a local and nulling the field first makes a second call fail at the check
    // below instead of touching the views again.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.ivDelete = null;
    target.etPwd = null;
    target.cbEye = null;
    target.rlPwd = null;
    target.tvForget = null;
    target.tvGetCode = null;
    target.tvSwitch = null;
    target.cbProtocol = null;

    // Each listener is removed before its view reference is released, dropping the anonymous
    // classes that capture the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
