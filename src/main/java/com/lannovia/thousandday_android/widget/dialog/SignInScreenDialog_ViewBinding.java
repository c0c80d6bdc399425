/*
 * Binds a SignInScreenDialog to a view tree. It finds each @BindView target in the source view,
 * casts it to RadioGroup or TextView, and gives every click target a debouncing listener that
 * calls the dialog's onViewClicked. The six time labels are both fields and click targets, so each
 * is found once and then cast, while the click-only views are kept just in this class. unbind
 * reverses all of it: it nulls the dialog's fields, removes the listeners and drops its own
 * references, and a second call throws.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SignInScreenDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SignInScreenDialog target;

  /**
   * The click target views are kept here only so unbind can remove their listeners.
   */
  private View createStartTimeView;

  private View createEndTimeView;

  private View signInStartTimeView;

  private View signInEndTimeView;

  private View signOutStartTimeView;

  private View signOutEndTimeView;

  private View closeView;

  private View resetView;

  private View confirmView;

  private View selectCentreView;

  private View selectBabyView;

  private View selectCaretakerView;

  private View selectSignInSheetView;

  /**
   * Uses the dialog's decor view as the search root, so the content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public SignInScreenDialog_ViewBinding(SignInScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInScreenDialog_ViewBinding(final SignInScreenDialog target, View source) {
    this.target = target;

    View view;
    // The label string names the field in the exception thrown when the id is missing or the view
    // has the wrong type.
    target.groupRange = Utils.findRequiredViewAsType(source, R.id.group_range, "field 'groupRange'", RadioGroup.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvBaby = Utils.findRequiredViewAsType(source, R.id.tv_baby, "field 'tvBaby'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", RadioGroup.class);
    target.groupSource = Utils.findRequiredViewAsType(source, R.id.group_source, "field 'groupSource'", RadioGroup.class);
    target.groupCreate = Utils.findRequiredViewAsType(source, R.id.group_create, "field 'groupCreate'", RadioGroup.class);
    // One lookup serves both the field and the click handler; castView reuses the same view
    // instead of searching twice.
    view = Utils.findRequiredView(source, R.id.tv_create_start_time, "field 'tvCreateStartTime' and method 'onViewClicked'");
    target.tvCreateStartTime = Utils.castView(view, R.id.tv_create_start_time, "field 'tvCreateStartTime'", TextView.class);
    this.createStartTimeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a double tap doesn't open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_end_time, "field 'tvCreateEndTime' and method 'onViewClicked'");
    target.tvCreateEndTime = Utils.castView(view, R.id.tv_create_end_time, "field 'tvCreateEndTime'", TextView.class);
    this.createEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings that take no clicks are only found and cast.
    target.groupSignIn = Utils.findRequiredViewAsType(source, R.id.group_sign_in, "field 'groupSignIn'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_in_start_time, "field 'tvSignInStartTime' and method 'onViewClicked'");
    target.tvSignInStartTime = Utils.castView(view, R.id.tv_sign_in_start_time, "field 'tvSignInStartTime'", TextView.class);
    this.signInStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in_end_time, "field 'tvSignInEndTime' and method 'onViewClicked'");
    target.tvSignInEndTime = Utils.castView(view, R.id.tv_sign_in_end_time, "field 'tvSignInEndTime'", TextView.class);
    this.signInEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignInSheet = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_sheet, "field 'tvSignInSheet'", TextView.class);
    target.groupSignOut = Utils.findRequiredViewAsType(source, R.id.group_sign_out, "field 'groupSignOut'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_out_start_time, "field 'tvSignOutStartTime' and method 'onViewClicked'");
    target.tvSignOutStartTime = Utils.castView(view, R.id.tv_sign_out_start_time, "field 'tvSignOutStartTime'", TextView.class);
    this.signOutStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out_end_time, "field 'tvSignOutEndTime' and method 'onViewClicked'");
    target.tvSignOutEndTime = Utils.castView(view, R.id.tv_sign_out_end_time, "field 'tvSignOutEndTime'", TextView.class);
    this.signOutEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close, reset, confirm and lookup views are click targets only, with no matching dialog
    // field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    this.resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    this.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_centre, "method 'onViewClicked'");
    this.selectCentreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_baby, "method 'onViewClicked'");
    this.selectBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_caretaker, "method 'onViewClicked'");
    this.selectCaretakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_sign_in_sheet, "method 'onViewClicked'");
    this.selectSignInSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target to a local before clearing the member, so the dialog's fields can still be
   * nulled after the binding is marked spent. Once this returns, the dialog's bound fields are
   * null, so its handlers must not run again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignInScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;
    target.groupRange = null;
    target.tvCentre = null;
    target.tvBaby = null;
    target.tvCaretaker = null;
    target.groupStatus = null;
    target.groupSource = null;
    target.groupCreate = null;
    target.tvCreateStartTime = null;
    target.tvCreateEndTime = null;
    target.groupSignIn = null;
    target.tvSignInStartTime = null;
    target.tvSignInEndTime = null;
    target.tvSignInSheet = null;
    target.groupSignOut = null;
    target.tvSignOutStartTime = null;
    target.tvSignOutEndTime = null;
    // Removing each listener breaks the link from the view back to the dialog before the reference
    // is dropped.
    this.createStartTimeView.setOnClickListener(null);
    this.createStartTimeView = null;
    this.createEndTimeView.setOnClickListener(null);
    this.createEndTimeView = null;
    this.signInStartTimeView.setOnClickListener(null);
    this.signInStartTimeView = null;
    this.signInEndTimeView.setOnClickListener(null);
    this.signInEndTimeView = null;
    this.signOutStartTimeView.setOnClickListener(null);
    this.signOutStartTimeView = null;
    this.signOutEndTimeView.setOnClickListener(null);
    this.signOutEndTimeView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.resetView.setOnClickListener(null);
    this.resetView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.selectCentreView.setOnClickListener(null);
    this.selectCentreView = null;
    this.selectBabyView.setOnClickListener(null);
    this.selectBabyView = null;
    this.selectCaretakerView.setOnClickListener(null);
    this.selectCaretakerView = null;
    this.selectSignInSheetView.setOnClickListener(null);
    this.selectSignInSheetView = null;
  }
}
