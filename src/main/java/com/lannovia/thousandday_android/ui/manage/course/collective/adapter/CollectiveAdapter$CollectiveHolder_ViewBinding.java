/*
 * Binds the six TextViews of one collective activity row into a CollectiveHolder by id, and clears
 * them again on unbind. Each lookup throws if the row layout lacks the id or if the view is not a
 * TextView. unbind throws on a second call, because the first call sets target to null.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CollectiveAdapter$CollectiveHolder_ViewBinding implements Unbinder {
  private CollectiveAdapter.CollectiveHolder target;

  @UiThread
  public CollectiveAdapter$CollectiveHolder_ViewBinding(CollectiveAdapter.CollectiveHolder target,
      View source) {
    this.target = target;

    // Values are written straight into the holder's package-visible fields, which
    // CollectiveAdapter.bindItem then reads.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvBabyNumber = Utils.findRequiredViewAsType(source, R.id.tv_baby_number, "field 'tvBabyNumber'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectiveAdapter.CollectiveHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvCreatedName = null;
    target.tvBabyNumber = null;
    target.tvCentre = null;
    target.tvSee = null;
  }
}
