/*
 * Binds the people picker's search box, tab row, pager, unassigned row and checkbox by id, either
 * from the activity's decor view or from a given root. unbind nulls these fields once and throws
 * if called again.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class CheckboxPeopleActivity_ViewBinding implements Unbinder {
  private CheckboxPeopleActivity target;

  @UiThread
  public CheckboxPeopleActivity_ViewBinding(CheckboxPeopleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckboxPeopleActivity_ViewBinding(CheckboxPeopleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.llUnassigned = Utils.findRequiredViewAsType(source, R.id.ll_unassigned, "field 'llUnassigned'", LinearLayout.class);
    target.cbUnassigned = Utils.findRequiredViewAsType(source, R.id.cb_unassigned, "field 'cbUnassigned'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxPeopleActivity target = this.target;
    // Clearing target first lets a second unbind detect it and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.llTab = null;
    target.viewPager = null;
    target.llUnassigned = null;
    target.cbUnassigned = null;
  }
}
