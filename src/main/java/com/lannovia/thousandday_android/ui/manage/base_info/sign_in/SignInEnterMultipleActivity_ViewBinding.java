/*
 * Binds SignInEnterMultipleActivity to its layout. It finds five views by id into the activity's
 * fields and sends taps on four of them to onViewClicked through debouncing listeners. The
 * one-argument constructor binds against the window's decor view. unbind clears every field and
 * listener once; a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class SignInEnterMultipleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private SignInEnterMultipleActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View signInTimeView;
  private View centreView;
  private View submitView;
  private View addBabyView;

  @UiThread
  public SignInEnterMultipleActivity_ViewBinding(SignInEnterMultipleActivity activity) {
    // The decor view is the root of the window, so any id in the activity's layout can be found
    // from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SignInEnterMultipleActivity_ViewBinding(SignInEnterMultipleActivity target, View source) {
    this.target = target;

    // A required view that is missing makes binding fail. The text names the field in the error
    // message.
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ft_sign_in_time, "field 'ftSignInTime' and method 'onViewClicked'");
    target.ftSignInTime = Utils.castView(view, R.id.ft_sign_in_time, "field 'ftSignInTime'", FormTextView.class);
    signInTimeView = view;
    // The debouncing listener drops repeat taps that arrive close together, so one tap cannot open
    // a dialog or send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    centreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBaby = Utils.findRequiredViewAsType(source, R.id.rv_baby, "field 'rvBaby'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Submit and add-baby have no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "method 'onViewClicked'");
    addBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInEnterMultipleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftSignInTime = null;
    target.ftCentre = null;
    target.rvBaby = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    signInTimeView.setOnClickListener(null);
    signInTimeView = null;
    centreView.setOnClickListener(null);
    centreView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addBabyView.setOnClickListener(null);
    addBabyView = null;
  }
}
