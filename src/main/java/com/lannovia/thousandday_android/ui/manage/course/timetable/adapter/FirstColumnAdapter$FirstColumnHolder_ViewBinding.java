/*
 * Connects a FirstColumnHolder to its item view: the constructor finds the tv_week TextView and
 * the ll_nurturer LinearLayout in source and assigns them to tvWeek and llNurturer, and unbind
 * clears both.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class FirstColumnAdapter$FirstColumnHolder_ViewBinding implements Unbinder {
  private FirstColumnAdapter.FirstColumnHolder target;

  @UiThread
  public FirstColumnAdapter$FirstColumnHolder_ViewBinding(FirstColumnAdapter.FirstColumnHolder target,
      View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.llNurturer = Utils.findRequiredViewAsType(source, R.id.ll_nurturer, "field 'llNurturer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstColumnAdapter.FirstColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the null check and throw.
    this.target = null;

    target.tvWeek = null;
    target.llNurturer = null;
  }
}
