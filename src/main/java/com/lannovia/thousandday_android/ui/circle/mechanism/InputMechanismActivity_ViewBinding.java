/*
 * Links InputMechanismActivity to its layout. The two-argument constructor finds both EditText
 * views by id under the given root and stores them in the activity's fields; the one-argument form
 * uses the window's decor view as that root. unbind clears those fields.
 */
package com.lannovia.thousandday_android.ui.circle.mechanism;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class InputMechanismActivity_ViewBinding implements Unbinder {
  private InputMechanismActivity target;

  @UiThread
  public InputMechanismActivity_ViewBinding(InputMechanismActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMechanismActivity_ViewBinding(InputMechanismActivity target, View source) {
    this.target = target;

    target.editMechanism = Utils.findRequiredViewAsType(source, R.id.edit_mechanism, "field 'editMechanism'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMechanismActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMechanism = null;
    target.editAddress = null;
  }
}
