/*
 * Connects the name text and the selection icon of a TeachingAidAdapter row to its holder fields
 * by id, and nulls them again in unbind.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TeachingAidAdapter$TeachingAidHolder_ViewBinding implements Unbinder {
  private TeachingAidAdapter.TeachingAidHolder target;

  @UiThread
  public TeachingAidAdapter$TeachingAidHolder_ViewBinding(TeachingAidAdapter.TeachingAidHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingAidAdapter.TeachingAidHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
