/*
 * Looks up each view the row holder needs in the inflated row and stores it in the holder's
 * fields, failing at once if an id is missing or has the wrong type. unbind later clears those
 * fields again. The constructor runs once per holder before any binding, and unbind may run only
 * once after that.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class SiteAllocationAdapter$SiteAllocationHolder_ViewBinding implements Unbinder {
  private SiteAllocationAdapter.SiteAllocationHolder target;

  @UiThread
  public SiteAllocationAdapter$SiteAllocationHolder_ViewBinding(
      SiteAllocationAdapter.SiteAllocationHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent from the row or
    // the view is not of the requested class.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAllocationAdapter.SiteAllocationHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected rather than silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCentre = null;
    target.tvStatus = null;
    target.ivTag = null;
  }
}
