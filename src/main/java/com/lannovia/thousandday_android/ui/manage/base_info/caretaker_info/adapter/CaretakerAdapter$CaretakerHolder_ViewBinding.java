/*
 * Fills the name text and authentication icon fields of a caretaker row holder from its item view,
 * and nulls them on unbind. A missing or mistyped view throws at construction, and a second unbind
 * throws because target is already cleared.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class CaretakerAdapter$CaretakerHolder_ViewBinding implements Unbinder {
  private CaretakerAdapter.CaretakerHolder target;

  @UiThread
  public CaretakerAdapter$CaretakerHolder_ViewBinding(CaretakerAdapter.CaretakerHolder target,
      View source) {
    this.target = target;

    // Both lookups search only the row view passed in, not the whole list.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaretakerAdapter.CaretakerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivAuth = null;
  }
}
