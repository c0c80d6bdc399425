/*
 * Attaches SignOutEnterActivity's six form views to its fields with ButterKnife. It forwards
 * clicks on the sign-out time row, the caretaker row and the submit button to onViewClicked. The
 * clickable views are kept here so unbind can remove their listeners. unbind then clears every
 * field it set and may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

/**
 * Binds SignOutEnterActivity's form; the time and caretaker rows and submit route to onViewClicked.
 */
public class SignOutEnterActivity_ViewBinding implements Unbinder {
  private SignOutEnterActivity target;

  /**
   * Held only for unbind.
   */
  private View ftSignOutTimeView;

  private View ftCaretakerView;

  private View tvSubmitView;

  /**
   * Uses the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public SignOutEnterActivity_ViewBinding(SignOutEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignOutEnterActivity_ViewBinding(final SignOutEnterActivity target, View source) {
    this.target = target;

    View view;
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    // A view that is both a field and a click target is found once and then cast to FormTextView,
    // so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ft_sign_out_time, "field 'ftSignOutTime' and method 'onViewClicked'");
    target.ftSignOutTime = Utils.castView(view, R.id.ft_sign_out_time, "field 'ftSignOutTime'", FormTextView.class);
    ftSignOutTimeView = view;
    // The debouncing listener passes the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftCentre = Utils.findRequiredViewAsType(source, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    target.ftBabyName = Utils.findRequiredViewAsType(source, R.id.ft_baby_name, "field 'ftBabyName'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_caretaker, "field 'ftCaretaker' and method 'onViewClicked'");
    target.ftCaretaker = Utils.castView(view, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
    ftCaretakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feReason = Utils.findRequiredViewAsType(source, R.id.fe_reason, "field 'feReason'", FormEditText.class);
    // Submit has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    SignOutEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftCreatedName = null;
    target.ftSignOutTime = null;
    target.ftCentre = null;
    target.ftBabyName = null;
    target.ftCaretaker = null;
    target.feReason = null;

    // Listeners come off before the references are dropped, so the views stop calling into the
    // activity.
    ftSignOutTimeView.setOnClickListener(null);
    ftSignOutTimeView = null;
    ftCaretakerView.setOnClickListener(null);
    ftCaretakerView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
