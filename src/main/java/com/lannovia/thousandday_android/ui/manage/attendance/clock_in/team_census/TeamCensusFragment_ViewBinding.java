/*
 * Fills TeamCensusFragment's radio group and pager fields from the layout by id, with no click
 * bindings. unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.team_census;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class TeamCensusFragment_ViewBinding implements Unbinder {
  private TeamCensusFragment target;

  @UiThread
  public TeamCensusFragment_ViewBinding(TeamCensusFragment target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCensusFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
  }
}
