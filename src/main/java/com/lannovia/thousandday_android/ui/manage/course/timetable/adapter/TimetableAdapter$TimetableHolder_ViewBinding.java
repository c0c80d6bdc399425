/*
 * Connects a TimetableHolder to its item view: the constructor looks up tv_week, ll_nurturer and
 * ll_content in source and assigns them to tvWeek, llNurturer and llContent. unbind sets all three
 * back to null, so the holder stops referencing the views.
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

public class TimetableAdapter$TimetableHolder_ViewBinding implements Unbinder {
  private TimetableAdapter.TimetableHolder target;

  @UiThread
  public TimetableAdapter$TimetableHolder_ViewBinding(TimetableAdapter.TimetableHolder target,
      View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.llNurturer = Utils.findRequiredViewAsType(source, R.id.ll_nurturer, "field 'llNurturer'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimetableAdapter.TimetableHolder target = this.target;
    // Once cleared, target stays null, so any later unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.llNurturer = null;
    target.llContent = null;
  }
}
