/*
 * Looks up a lesson row's week title and its two nested lists, morning and afternoon, by id and
 * stores them in the holder. unbind clears all three fields and drops the holder, so a further
 * call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class LessonAdapter$LessonHolder_ViewBinding implements Unbinder {
  private LessonAdapter.LessonHolder target;

  @UiThread
  public LessonAdapter$LessonHolder_ViewBinding(LessonAdapter.LessonHolder target, View source) {
    this.target = target;

    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    // Both lists are plain RecyclerViews here; LessonAdapter gives them their layout managers and
    // adapters at bind time.
    target.rvMorning = Utils.findRequiredViewAsType(source, R.id.rv_morning, "field 'rvMorning'", RecyclerView.class);
    target.rvAfternoon = Utils.findRequiredViewAsType(source, R.id.rv_afternoon, "field 'rvAfternoon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonAdapter.LessonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.rvMorning = null;
    target.rvAfternoon = null;
  }
}
