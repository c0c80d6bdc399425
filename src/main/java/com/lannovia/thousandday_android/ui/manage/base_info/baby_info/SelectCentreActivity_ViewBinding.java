/*
 * Binds three required views of SelectCentreActivity from its window into the activity's fields,
 * and clears them again on unbind. The one-argument constructor uses the decor view as the lookup
 * root, and each typed lookup throws if the id is missing or the view has a different type.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class SelectCentreActivity_ViewBinding implements Unbinder {
  private SelectCentreActivity target;

  @UiThread
  public SelectCentreActivity_ViewBinding(SelectCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCentreActivity_ViewBinding(SelectCentreActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.vpCentre = Utils.findRequiredViewAsType(source, R.id.vp_centre, "field 'vpCentre'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCentreActivity target = this.target;
    // unbind may run once: target is nulled before the fields are cleared, so a second call throws
    // here instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.llTab = null;
    target.vpCentre = null;
  }
}
