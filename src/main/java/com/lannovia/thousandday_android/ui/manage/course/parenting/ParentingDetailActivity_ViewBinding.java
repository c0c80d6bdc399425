/*
 * Binds every view field of ParentingDetailActivity to its layout view and routes clicks on
 * tv_course_info and tv_see to onViewClicked. The constructor looks up each id under the given
 * root and fails at once if a view is missing or has the wrong type. unbind later nulls those same
 * fields and detaches the two listeners. The binding holds the activity and the two clickable
 * views between these calls, so unbind must run at most once, after construction.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class ParentingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ParentingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View courseInfoView;

  /**
   * Same role as courseInfoView, for tv_see.
   */
  private View seeView;

  @UiThread
  public ParentingDetailActivity_ViewBinding(ParentingDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingDetailActivity_ViewBinding(final ParentingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBabyInfo = Utils.findRequiredViewAsType(source, R.id.tv_baby_info, "field 'tvBabyInfo'", TextView.class);
    target.tvBabyWeeks = Utils.findRequiredViewAsType(source, R.id.tv_baby_weeks, "field 'tvBabyWeeks'", TextView.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_course_info, "field 'tvCourseInfo' and method 'onViewClicked'");
    target.tvCourseInfo = Utils.castView(view, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    courseInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
    // opens CourseInfoActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same three steps as for tv_course_info. Both listeners forward the clicked view, and
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    seeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvClassDuration = Utils.findRequiredViewAsType(source, R.id.tv_class_duration, "field 'tvClassDuration'", TextView.class);
    target.tvClassRecord = Utils.findRequiredViewAsType(source, R.id.tv_class_record, "field 'tvClassRecord'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentingDetailActivity target = this.target;
    // Guard against a second call, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips even if a later step throws.
    this.target = null;

    // With the fields nulled, any activity code that touches a view after unbind gets a
    // NullPointerException rather than a detached view.
    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvStudyNum = null;
    target.tvNurturer = null;
    target.tvStatus = null;
    target.tvBabyInfo = null;
    target.tvBabyWeeks = null;
    target.tvBabyStatus = null;
    target.tvServiceType = null;
    target.tvCentre = null;
    target.tvClassDate = null;
    target.tvRecordNum = null;
    target.tvCourseInfo = null;
    target.tvSee = null;
    target.tvCaretaker = null;
    target.tvClassDuration = null;
    target.tvClassRecord = null;
    target.tvRemarks = null;
    target.rlContent = null;
    target.llReason = null;
    target.tvReason = null;

    // Listeners are removed through the stored views because the activity fields were just nulled.
    // Nulling the stored fields then releases the views from the binding.
    courseInfoView.setOnClickListener(null);
    courseInfoView = null;
    seeView.setOnClickListener(null);
    seeView = null;
  }
}
