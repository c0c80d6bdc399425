/*
 * Wires MakesUpDetailActivity's views: it looks up each required view by id in the given source
 * and assigns it to the matching field. It also hooks the refuse and agree views to the activity's
 * onViewClicked through debounced click listeners. It keeps its own references to those two views,
 * so unbind can remove their listeners after the activity's fields have been cleared.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

/**
 * Binds MakesUpDetailActivity's fields; refuse and agree also route to onViewClicked.
 */
public class MakesUpDetailActivity_ViewBinding implements Unbinder {
  private MakesUpDetailActivity target;

  /**
   * Held apart from the activity's fields, so unbind can still reach the view to drop its listener
   * after the field is nulled.
   */
  private View tvRefuseView;

  private View tvAgreeView;

  @UiThread
  public MakesUpDetailActivity_ViewBinding(MakesUpDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakesUpDetailActivity_ViewBinding(final MakesUpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApprovalNumber = Utils.findRequiredViewAsType(source, R.id.tv_approval_number, "field 'tvApprovalNumber'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReviewed = Utils.findRequiredViewAsType(source, R.id.tv_reviewed, "field 'tvReviewed'", TextView.class);
    // findRequiredView and castView are split so the same view can both fill the field and take
    // the click listener. The error text names both the field and the method, so a missing id
    // points to both.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    // The debouncing listener drops further clicks until the main thread has run the reset it
    // posts after the first one, so a quick double tap on agree or refuse sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakesUpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvApprovalNumber = null;
    target.tvCentre = null;
    target.tvCardTime = null;
    target.tvReason = null;
    target.tvReviewed = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.rlBottom = null;

    // The listeners capture the activity, so they must be removed; otherwise the views would keep
    // the activity reachable after unbind.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
