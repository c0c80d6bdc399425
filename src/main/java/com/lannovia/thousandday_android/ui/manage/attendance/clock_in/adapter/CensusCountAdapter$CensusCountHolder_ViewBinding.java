/*
 * Links the two text views of a census count row holder to views found by id in the row's root
 * view, and releases them again on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CensusCountAdapter$CensusCountHolder_ViewBinding implements Unbinder {
  private CensusCountAdapter.CensusCountHolder target;

  @UiThread
  public CensusCountAdapter$CensusCountHolder_ViewBinding(
      CensusCountAdapter.CensusCountHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CensusCountAdapter.CensusCountHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
