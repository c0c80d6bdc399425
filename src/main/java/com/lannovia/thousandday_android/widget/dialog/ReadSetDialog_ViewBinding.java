/*
 * Assigns ReadSetDialog's two row layouts and two checkboxes from the source view. It also gives
 * the close icon a debounced click listener that forwards to onViewClicked. The checkbox listeners
 * are set by the dialog itself, not here. unbind clears these fields and detaches the close
 * listener once; calling it again throws IllegalStateException.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ReadSetDialog_ViewBinding implements Unbinder {
  private ReadSetDialog target;

  private View view2131362346;

  @UiThread
  public ReadSetDialog_ViewBinding(ReadSetDialog target) {
    // Uses the window's decor view as the search root; the dialog binds with its inflated view,
    // which selects the two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadSetDialog_ViewBinding(final ReadSetDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view type does
    // not match.
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    target.cbFriend = Utils.findRequiredViewAsType(source, R.id.cb_friend, "field 'cbFriend'", CheckBox.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    target.cbTeacher = Utils.findRequiredViewAsType(source, R.id.cb_teacher, "field 'cbTeacher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362346 = view;
    // Debounced so a rapid double tap on the close icon dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFriend = null;
    target.cbFriend = null;
    target.llTeacher = null;
    target.cbTeacher = null;

    // Removing the listener stops the close view from keeping a reference to the dialog through
    // this binding.
    view2131362346.setOnClickListener(null);
    view2131362346 = null;
  }
}
