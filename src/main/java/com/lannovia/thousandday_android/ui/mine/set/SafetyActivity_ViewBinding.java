/*
 * Binds SafetyActivity's two name labels and routes clicks on its four rows (modify phone, modify
 * password, WeChat, QQ) to the activity's onViewClicked. The rows are looked up only to attach
 * debouncing listeners and are not stored on the activity; each is kept here so unbind can detach
 * it. unbind clears the labels and listeners and throws if it is called a second time.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check in unbind relies on this.
   */
  private SafetyActivity target;

  private View viewModifyPhone;

  private View viewModifyPwd;

  private View viewWeChat;

  private View viewQq;

  @UiThread
  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.tvWeChatName = Utils.findRequiredViewAsType(source, R.id.tv_weChat_name, "field 'tvWeChatName'", TextView.class);
    target.tvQqName = Utils.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'tvQqName'", TextView.class);
    // The description mentions only the method because this row is not assigned to an activity
    // field.
    view = Utils.findRequiredView(source, R.id.rl_modify_phone, "method 'onViewClicked'");
    viewModifyPhone = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from starting
    // two SDK flows or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weChat, "method 'onViewClicked'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
    viewQq = view;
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
    SafetyActivity target = this.target;
    // Calling unbind twice fails here rather than on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeChatName = null;
    target.tvQqName = null;

    // Detaching the listeners stops the released rows from calling back into the finished
    // activity.
    viewModifyPhone.setOnClickListener(null);
    viewModifyPhone = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
