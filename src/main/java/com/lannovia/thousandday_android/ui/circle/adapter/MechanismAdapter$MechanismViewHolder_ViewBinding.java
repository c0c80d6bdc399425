/*
 * Binds a mechanism row holder's name label, arrow icon and selection mark to the inflated row,
 * and clears them once in unbind. A second unbind throws because the target is already null.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class MechanismAdapter$MechanismViewHolder_ViewBinding implements Unbinder {
  private MechanismAdapter.MechanismViewHolder target;

  @UiThread
  public MechanismAdapter$MechanismViewHolder_ViewBinding(
      MechanismAdapter.MechanismViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivInto = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'ivInto'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismAdapter.MechanismViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivInto = null;
    target.ivSelect = null;
  }
}
