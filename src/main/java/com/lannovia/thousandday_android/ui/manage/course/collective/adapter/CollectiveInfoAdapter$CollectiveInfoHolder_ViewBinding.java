/*
 * Binds the name text and the selection icon of one activity-info row into a CollectiveInfoHolder
 * by id. Each lookup throws if the id is missing or the view has the wrong type. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CollectiveInfoAdapter$CollectiveInfoHolder_ViewBinding implements Unbinder {
  private CollectiveInfoAdapter.CollectiveInfoHolder target;

  @UiThread
  public CollectiveInfoAdapter$CollectiveInfoHolder_ViewBinding(
      CollectiveInfoAdapter.CollectiveInfoHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectiveInfoAdapter.CollectiveInfoHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
