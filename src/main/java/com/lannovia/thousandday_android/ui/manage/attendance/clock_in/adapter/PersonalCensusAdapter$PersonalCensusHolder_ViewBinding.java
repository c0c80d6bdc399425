/*
 * Links a personal census section holder's title, divider line and content list to views found by
 * id in the root view. unbind clears them and rejects a second call.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class PersonalCensusAdapter$PersonalCensusHolder_ViewBinding implements Unbinder {
  private PersonalCensusAdapter.PersonalCensusHolder target;

  @UiThread
  public PersonalCensusAdapter$PersonalCensusHolder_ViewBinding(
      PersonalCensusAdapter.PersonalCensusHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider is stored as a plain View, because the holder only reads and sets its
    // visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCensusAdapter.PersonalCensusHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.line = null;
    target.llContent = null;
  }
}
