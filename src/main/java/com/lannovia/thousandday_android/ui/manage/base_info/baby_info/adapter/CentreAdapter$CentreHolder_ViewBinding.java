/*
 * Looks up the four views of a centre list row (selection icon, title, arrow and tip) by id and
 * stores each, with its expected type, in the holder's fields. unbind later sets those fields back
 * to null, so the holder no longer references the row's views.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CentreAdapter$CentreHolder_ViewBinding implements Unbinder {
  private CentreAdapter.CentreHolder target;

  @UiThread
  public CentreAdapter$CentreHolder_ViewBinding(CentreAdapter.CentreHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source, so item_centre must
    // contain all four ids.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentreAdapter.CentreHolder target = this.target;
    // The field is copied to a local and nulled before the views are cleared, so a second unbind
    // call finds null and throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvTitle = null;
    target.ivInto = null;
    target.tvTip = null;
  }
}
