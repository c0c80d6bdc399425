/*
 * Binds BabyChangeDetailActivity's views and click handlers. The one-argument constructor binds
 * against the window's decor view. The two-argument constructor looks up each required view by id,
 * assigns it to the activity's field, and gives the refuse and agree buttons a debouncing listener
 * that forwards to onViewClicked. unbind clears the fields and both listeners, and throws if
 * called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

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

public class BabyChangeDetailActivity_ViewBinding implements Unbinder {
  private BabyChangeDetailActivity target;

  /**
   * The activity has no field for the refuse and agree buttons, so they are kept here so that
   * unbind can remove their listeners.
   */
  private View refuseView;

  private View agreeView;

  @UiThread
  public BabyChangeDetailActivity_ViewBinding(BabyChangeDetailActivity target) {
    // Using the decor view lets the lookup reach every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyChangeDetailActivity_ViewBinding(final BabyChangeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has a different type.
    // The quoted description names the field in that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    target.tvChangeContent = Utils.findRequiredViewAsType(source, R.id.tv_change_content, "field 'tvChangeContent'", TextView.class);
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_title_value, "field 'tvTitleValue'", TextView.class);
    target.tvChangeReason = Utils.findRequiredViewAsType(source, R.id.tv_change_reason, "field 'tvChangeReason'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // One local is reused for both buttons. Each view is stored before its listener is set, so
    // unbind can later reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
    refuseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one. This keeps a fast double tap from calling onViewClicked twice and sending
    // two audits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both buttons route to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    agreeView = view;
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
    BabyChangeDetailActivity target = this.target;
    // Nulling target first turns any repeated unbind into an exception before fields or listeners
    // are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvCentre = null;
    target.tvStudyNum = null;
    target.tvCreatedTime = null;
    target.tvModifyTime = null;
    target.tvStatus = null;
    target.tvChangeDate = null;
    target.tvChangeContent = null;
    target.tvChangeTitle = null;
    target.tvTitleValue = null;
    target.tvChangeReason = null;
    target.tvRemarks = null;
    target.rlBottom = null;

    // Removing the listeners drops the references from the buttons' anonymous classes to the
    // activity before the views themselves are released.
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
