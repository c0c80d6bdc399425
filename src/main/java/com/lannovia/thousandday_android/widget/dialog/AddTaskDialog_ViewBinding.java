/*
 * Connects AddTaskDialog's annotated fields and its onViewClicked method to views found by id in a
 * source view, in ButterKnife's binding-class form. The constructor looks up each required view,
 * casts it into the dialog's field, and wires the confirm and close buttons to onViewClicked
 * through debouncing click listeners. unbind reverses this once, nulling the fields and detaching
 * both listeners.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class AddTaskDialog_ViewBinding implements Unbinder {
  private AddTaskDialog target;

  private View confirmView;
  private View closeView;

  @UiThread
  public AddTaskDialog_ViewBinding(AddTaskDialog target) {
    // Uses the dialog window's decor view as the source, so the content must already be set for
    // the required lookups to find the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskDialog_ViewBinding(final AddTaskDialog target, View source) {
    this.target = target;

    target.cbReception = Utils.findRequiredViewAsType(source, R.id.cb_reception, "field 'cbReception'", CheckBox.class);
    target.cbType = Utils.findRequiredViewAsType(source, R.id.cb_type, "field 'cbType'", CheckBox.class);
    target.cbHygiene = Utils.findRequiredViewAsType(source, R.id.cb_hygiene, "field 'cbHygiene'", CheckBox.class);
    target.cbNot = Utils.findRequiredViewAsType(source, R.id.cb_not, "field 'cbNot'", CheckBox.class);
    // The description names both the field and the method, for the error raised if the id is
    // missing.
    View confirmButton = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(confirmButton, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // Kept so unbind can detach the listener after tvConfirm has been nulled.
    confirmView = confirmButton;
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View closeButton = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = closeButton;
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTaskDialog target = this.target;
    // target serves as the bound flag, so a second unbind throws instead of running twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cbReception = null;
    target.cbType = null;
    target.cbHygiene = null;
    target.cbNot = null;
    target.tvConfirm = null;

    // Detaching the listeners drops their references to the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
