/*
 * Connects SetActivity to its layout: the cache and version labels are assigned to the activity's
 * fields, and six clickable views (safety, clear, privacy, service, logout rows and the quit text)
 * get debouncing listeners that all call the activity's single onViewClicked, which then switches
 * on the view id. None of the clickable views is stored on the activity; each is kept in a field
 * here so unbind can remove its listener. The binding must be created after the content view is
 * set, and it can be unbound only once.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; the null value guards against a second unbind.
   */
  private SetActivity target;

  private View viewSafety;

  private View viewClear;

  private View viewPrivacy;

  private View viewService;

  private View viewLogout;

  private View viewQuit;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Resolves views from the decor view, so every id below must exist in the layout already set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, naming the
    // field in the message.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Only the listener is needed for this row, so the view is kept here and not on the activity.
    view = Utils.findRequiredView(source, R.id.rl_safety, "method 'onViewClicked'");
    viewSafety = view;
    // Debouncing stops rapid repeat taps, so for example a double tap on quit sends only one
    // logout request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Quit is a text view, but it is handled exactly like the rows and shares the same click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onViewClicked'");
    viewQuit = view;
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
    SetActivity target = this.target;
    // A second unbind throws here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCache = null;
    target.tvVersion = null;

    // Each listener is removed and its view reference dropped so the released views no longer
    // point back to the activity.
    viewSafety.setOnClickListener(null);
    viewSafety = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
  }
}
