/*
 * Connects a SignUpDialog to its layout. The constructor looks up each required view by id, stores
 * it in the dialog's package-visible fields, and routes clicks on the confirm and close views to
 * onViewClicked. unbind undoes this by nulling the dialog's fields and detaching both click
 * listeners, and it can succeed only once per instance.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SignUpDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already released.
   */
  private SignUpDialog target;

  /**
   * The click-wired views are kept here so that unbind can detach their listeners later.
   */
  private View closeView;

  private View confirmView;

  @UiThread
  public SignUpDialog_ViewBinding(SignUpDialog target) {
    // Uses the window's decor view as the lookup root, which finds the views only after content
    // has been set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpDialog_ViewBinding(final SignUpDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not of
    // the given class; the description string names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.editOrganization = Utils.findRequiredViewAsType(source, R.id.edit_organization, "field 'editOrganization'", EditText.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing them on, so a double
    // tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Close shares the same handler as confirm; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpDialog target = this.target;
    // A second call to unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.radioGroup = null;
    target.editOrganization = null;
    target.line = null;
    target.editEmail = null;

    // Detaching the listeners drops their references to the dialog held by the confirm and close
    // views.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
