/*
 * Binds six MakesUpApplyActivity view fields and routes clicks on four views to its single
 * onViewClicked handler, which tells them apart by view id. The four are the re-choose button, the
 * time field, the add button and the submit button. The clicked views are kept in fields so unbind
 * can remove their listeners as well as clear the activity's fields.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

public class MakesUpApplyActivity_ViewBinding implements Unbinder {
  private MakesUpApplyActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the same goes for the three fields
   * below.
   */
  private View replaceView;

  private View timeView;

  private View addView;

  private View submitView;

  @UiThread
  public MakesUpApplyActivity_ViewBinding(MakesUpApplyActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakesUpApplyActivity_ViewBinding(final MakesUpApplyActivity target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    replaceView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_time, "field 'ftTime' and method 'onViewClicked'");
    target.ftTime = Utils.castView(view, R.id.ft_time, "field 'ftTime'", FormTextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
    target.tvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'tvApproval'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // The add and submit views have no field on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    MakesUpApplyActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvReplace = null;
    target.ftTime = null;
    target.editReason = null;
    target.tvApproval = null;
    target.flowLayout = null;

    // Removing the listeners drops the activity reference that each anonymous listener captured.
    replaceView.setOnClickListener(null);
    replaceView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
