/*
 * Connects ScheduleFragment's seven annotated view fields and its tv_study click handler to views
 * under a given root, and clears them on unbind. Each lookup fails if the view is missing or has
 * the wrong type. tv_study serves both as the tvStudy field and as the source of a debounced click
 * listener that calls onViewClicked() with no argument. Its view is kept so unbind can remove that
 * listener.
 */
package com.lannovia.thousandday_android.ui.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  private View studyView;

  /**
   * Only a root-view constructor exists, so the caller must pass the fragment's inflated content
   * view.
   */
  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.tvTestNum = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'tvTestNum'", TextView.class);
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", XRecyclerView.class);
    target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_study, "field 'tvStudy' and method 'onViewClicked'");
    target.tvStudy = Utils.castView(view, R.id.tv_study, "field 'tvStudy'", TextView.class);
    studyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseNum = null;
    target.tvDayNum = null;
    target.tvTestNum = null;
    target.rvSchedule = null;
    target.linearEmpty = null;
    target.tvTitle = null;
    target.tvStudy = null;

    // The listener is removed so the view stops calling into the fragment after unbind.
    studyView.setOnClickListener(null);
    studyView = null;
  }
}
