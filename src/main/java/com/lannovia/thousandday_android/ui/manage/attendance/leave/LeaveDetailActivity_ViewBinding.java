/*
 * Connects LeaveDetailActivity's sixteen annotated fields and its click handler to the layout. The
 * constructor looks up each required view in source and casts it to the field's type. The three
 * buttons also get a debouncing listener that forwards to onViewClicked. unbind nulls every field,
 * removes those three listeners, and may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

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

public class LeaveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private LeaveDetailActivity target;

  /**
   * The three clickable views are kept in these fields only so unbind can detach their listeners.
   */
  private View view2131362990;

  private View view2131363206;

  private View view2131362991;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be in place
   * first.
   */
  @UiThread
  public LeaveDetailActivity_ViewBinding(LeaveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes Utils throw, with the description passed in each call as the
   * message.
   */
  @UiThread
  public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step and get no listener.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApprovalNumber = Utils.findRequiredViewAsType(source, R.id.tv_approval_number, "field 'tvApprovalNumber'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReviewed = Utils.findRequiredViewAsType(source, R.id.tv_reviewed, "field 'tvReviewed'", TextView.class);
    // Each button is found once; the same view object is cast into the field, stored for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_again_apply, "field 'tvAgainApply' and method 'onViewClicked'");
    target.tvAgainApply = Utils.castView(view, R.id.tv_again_apply, "field 'tvAgainApply'", TextView.class);
    view2131362990 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap on agree or refuse reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131363206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131362991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so rlBottom can be bound after the buttons.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveDetailActivity target = this.target;
    // Throws on a second call rather than calling setOnClickListener on references that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvApprovalNumber = null;
    target.tvCentre = null;
    target.tvLeaveType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDuration = null;
    target.tvReason = null;
    target.tvReviewed = null;
    target.tvAgainApply = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.rlBottom = null;

    // Clearing the listeners drops the anonymous listener objects, which hold a reference back to
    // the activity.
    view2131362990.setOnClickListener(null);
    view2131362990 = null;
    view2131363206.setOnClickListener(null);
    view2131363206 = null;
    view2131362991.setOnClickListener(null);
    view2131362991 = null;
  }
}
