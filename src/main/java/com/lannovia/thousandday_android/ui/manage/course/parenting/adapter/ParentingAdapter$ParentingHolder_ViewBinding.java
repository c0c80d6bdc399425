/*
 * Connects the six text views of a parenting record row to a ParentingHolder's fields, and
 * releases them on unbind. Both constructor and unbind must handle the same set of fields so none
 * is left referencing a detached view.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ParentingAdapter$ParentingHolder_ViewBinding implements Unbinder {
  private ParentingAdapter.ParentingHolder target;

  @UiThread
  public ParentingAdapter$ParentingHolder_ViewBinding(ParentingAdapter.ParentingHolder target,
      View source) {
    this.target = target;

    // Every view is required. A layout lacking any of these ids makes ButterKnife throw here,
    // naming the missing field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvBabyWeeks = Utils.findRequiredViewAsType(source, R.id.tv_baby_weeks, "field 'tvBabyWeeks'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingAdapter.ParentingHolder target = this.target;
    // target is set to null after the first call, so unbind may be called only once per binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvCreatedName = null;
    target.tvBabyWeeks = null;
    target.tvNurturer = null;
    target.tvSee = null;
  }
}
