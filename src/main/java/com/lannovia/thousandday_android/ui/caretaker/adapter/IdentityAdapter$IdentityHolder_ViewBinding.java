/*
 * Looks up the CheckBox with id checkbox in an IdentityAdapter row and stores it in the holder.
 * unbind nulls that field and the target reference, and throws IllegalStateException if called
 * again after the bindings are cleared.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class IdentityAdapter$IdentityHolder_ViewBinding implements Unbinder {
  private IdentityAdapter.IdentityHolder target;

  @UiThread
  public IdentityAdapter$IdentityHolder_ViewBinding(IdentityAdapter.IdentityHolder target,
      View source) {
    this.target = target;

    // Fails with an exception when the layout has no CheckBox with this id.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAdapter.IdentityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
  }
}
