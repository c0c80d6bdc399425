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

public class ToDoListConnectCourseActivity_ViewBinding implements Unbinder {
  private ToDoListConnectCourseActivity target;

  /**
   * Kept so that unbind can remove the confirm listener after the tvConfirm field has been set to
   * null.
   */
  private View tvConfirmView;

  @UiThread
  public ToDoListConnectCourseActivity_ViewBinding(ToDoListConnectCourseActivity target) {
    // In the activity form, the whole window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoListConnectCourseActivity_ViewBinding(final ToDoListConnectCourseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type. A layout without any of these views therefore fails at bind time rather than at first
    // use.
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
    View view;
    // One lookup serves both the field and the click listener, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Clicks that arrive while one is still being handled are dropped, so a double tap submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and null-checking makes a second unbind throw instead of clearing twice.
    ToDoListConnectCourseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.tvConfirm = null;

    // This also removes the listener, which holds the activity it captured.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
