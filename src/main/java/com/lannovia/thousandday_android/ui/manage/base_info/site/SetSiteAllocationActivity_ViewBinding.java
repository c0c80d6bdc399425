/*
 * Binds the site-allocation detail screen's views to its fields, routes the add button's tap to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the activity's
 * decor view, so the content layout must be set before binding. unbind nulls the fields, removes
 * the click listener and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class SetSiteAllocationActivity_ViewBinding implements Unbinder {
  private SetSiteAllocationActivity target;

  /**
   * Held only so unbind can remove the listener it sets.
   */
  private View tvAddView;

  @UiThread
  public SetSiteAllocationActivity_ViewBinding(SetSiteAllocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSiteAllocationActivity_ViewBinding(final SetSiteAllocationActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names the method this view exists for, so a missing tv_add id fails with a
    // message pointing at onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has run the
    // re-enable it posts after the previous tap. A quick double tap therefore opens the selector
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSiteAllocationActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.ivTag = null;
    target.tvPhone = null;
    target.tvCentre = null;
    target.tvStatus = null;
    target.tvCreatedTime = null;
    target.tvCount = null;
    target.recyclerView = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
