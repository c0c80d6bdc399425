/*
 * Binds the activity's tab layout and list by id into its fields. The one-argument constructor
 * searches from the window's decor view. unbind clears both fields, and calling it again throws
 * IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.my_census;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.thousandday_android.R;

public class PersonalCensusDetailActivity_ViewBinding implements Unbinder {
  private PersonalCensusDetailActivity target;

  @UiThread
  public PersonalCensusDetailActivity_ViewBinding(PersonalCensusDetailActivity target) {
    // Using the decor view as the root makes the search cover the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCensusDetailActivity_ViewBinding(PersonalCensusDetailActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rvCensus = Utils.findRequiredViewAsType(source, R.id.rv_census, "field 'rvCensus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCensusDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvCensus = null;
  }
}
