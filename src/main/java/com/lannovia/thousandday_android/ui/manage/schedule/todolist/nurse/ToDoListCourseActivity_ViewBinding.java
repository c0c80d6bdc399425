package com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class ToDoListCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null doubles as the
   * already-unbound marker.
   */
  private ToDoListCourseActivity target;

  /**
   * Kept only so unbind can detach the click listener after the activity's field has been cleared.
   */
  private View viewTvRefuse;

  private View viewTvConfirm;

  @UiThread
  public ToDoListCourseActivity_ViewBinding(ToDoListCourseActivity target) {
    // This form searches from the window's decor view, so the activity's content view must be set
    // before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoListCourseActivity_ViewBinding(final ToDoListCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not the given class.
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
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Found as a plain View first, so one instance can be cast into the field, stored for unbind
    // and given a listener.
    View view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewTvRefuse = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched. Both buttons share one handler, which tells them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tvTitleStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDoListCourseActivity target = this.target;
    // Makes a second unbind fail loudly instead of nulling an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a reentrant call trips the guard.
    this.target = null;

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
    target.tvCaretaker = null;
    target.tvPhone = null;
    target.tvCycle = null;
    target.tvTime = null;
    target.tvRefuse = null;
    target.tvConfirm = null;
    target.tvTitleStatus = null;
    target.tvStatus = null;

    // Removing the listeners stops each view from holding the anonymous listener that references
    // the activity.
    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
