/*
 * Binds the centre name and head-count text views of an equipment row holder when the holder is
 * built, and sets them back to null on unbind. A view missing from the row throws at once, and
 * calling unbind twice throws since the first call clears target.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class EquipmentAdapter$EquipmentHolder_ViewBinding implements Unbinder {
  private EquipmentAdapter.EquipmentHolder target;

  @UiThread
  public EquipmentAdapter$EquipmentHolder_ViewBinding(EquipmentAdapter.EquipmentHolder target,
      View source) {
    this.target = target;

    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAdapter.EquipmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCentre = null;
    target.tvNumber = null;
  }
}
