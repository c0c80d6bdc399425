/*
 * Connects the detail activity's annotated view fields to the views of its layout, and later
 * releases them. Each binding serves one activity, searching either its window's decor view or a
 * given root view. The second constructor looks up each id and stores the view in the matching
 * field. unbind then nulls every field and the target, and may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class OnLineOneToOneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private OnLineOneToOneDetailActivity target;

  @UiThread
  public OnLineOneToOneDetailActivity_ViewBinding(OnLineOneToOneDetailActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineOneToOneDetailActivity_ViewBinding(OnLineOneToOneDetailActivity target,
      View source) {
    this.target = target;

    // Each view must exist under its id and have the stated type; the quoted field name labels the
    // lookup in the error raised otherwise. A @BindView field added to the activity needs its own
    // line here and a matching line in unbind.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvAccompanyMom = Utils.findRequiredViewAsType(source, R.id.tv_accompany_mom, "field 'tvAccompanyMom'", TextView.class);
    target.tvCreatedTime = Utils.findRequiredViewAsType(source, R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvModifyTime = Utils.findRequiredViewAsType(source, R.id.tv_modify_time, "field 'tvModifyTime'", TextView.class);
    target.tvBabyWeek = Utils.findRequiredViewAsType(source, R.id.tv_baby_week, "field 'tvBabyWeek'", TextView.class);
    target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.tv_course_info, "field 'tvCourseInfo'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields. A second call therefore finds null and
    // throws IllegalStateException instead of touching the activity again.
    OnLineOneToOneDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the activity no longer holds its views after unbinding. This
    // list must stay in step with the lookups above.
    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvCentre = null;
    target.tvNurturer = null;
    target.tvAccompanyMom = null;
    target.tvCreatedTime = null;
    target.tvModifyTime = null;
    target.tvBabyWeek = null;
    target.tvBabyStatus = null;
    target.tvServiceType = null;
    target.tvClassDate = null;
    target.tvRecordNum = null;
    target.tvCourseInfo = null;
    target.tvCaretaker = null;
    target.tvRelationship = null;
    target.tvPhone = null;
    target.rvInfo = null;
  }
}
