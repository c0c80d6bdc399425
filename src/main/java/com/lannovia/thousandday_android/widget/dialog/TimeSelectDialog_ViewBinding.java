/*
 * Wires a TimeSelectDialog to its layout. The constructor looks up each required view by id,
 * stores it in the dialog's package-visible fields, and routes the close and confirm taps to
 * onViewClicked. unbind clears the fields and listeners and marks the binding as released. The
 * dialog passes its inflated view as the source before that view becomes the content.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TimeSelectDialog_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind, which uses null to detect a second call.
   */
  private TimeSelectDialog target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivCloseView;
  private View tvConfirmView;

  @UiThread
  public TimeSelectDialog_ViewBinding(TimeSelectDialog target) {
    // Searches the window's decor view, which finds the views only after content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSelectDialog_ViewBinding(final TimeSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTagYear = Utils.findRequiredViewAsType(source, R.id.tv_tag_year, "field 'tvTagYear'", TextView.class);
    target.tvTagMonth = Utils.findRequiredViewAsType(source, R.id.tv_tag_month, "field 'tvTagMonth'", TextView.class);
    target.tvTagDay = Utils.findRequiredViewAsType(source, R.id.tv_tag_day, "field 'tvTagDay'", TextView.class);
    target.tvTagHour = Utils.findRequiredViewAsType(source, R.id.tv_tag_hour, "field 'tvTagHour'", TextView.class);
    target.tvTagMin = Utils.findRequiredViewAsType(source, R.id.tv_tag_min, "field 'tvTagMin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener drops taps that arrive before its re-enable is posted on the main
    // thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view goes through the same handler, and onViewClicked tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    TimeSelectDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the dialog's fields so they stop holding the views.
    target.tvTitle = null;
    target.rlContent = null;
    target.tvTagYear = null;
    target.tvTagMonth = null;
    target.tvTagDay = null;
    target.tvTagHour = null;
    target.tvTagMin = null;

    // Removing the listeners drops their references to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
