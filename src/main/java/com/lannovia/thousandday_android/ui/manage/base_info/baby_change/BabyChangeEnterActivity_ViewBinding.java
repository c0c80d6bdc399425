/*
 * Connects BabyChangeEnterActivity to its layout. The constructor looks up every bound field by id
 * in the source view and casts it to the declared type. It gives the seven clickable views
 * listeners that forward to onViewClicked. unbind undoes this once: it nulls the activity's fields
 * and removes the listeners, and after that the binding cannot be used again.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class BabyChangeEnterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private BabyChangeEnterActivity target;

  /**
   * Clickable views are kept here as well, so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View viewBabyInfo;

  private View viewChangeDate;

  private View viewChangeContent;

  private View viewNurturer;

  private View viewNewCentre;

  private View viewTbMom;

  /**
   * tv_submit has no field in the activity, so this is the only reference kept to it.
   */
  private View viewSubmit;

  /**
   * Searches from the window's decor view, so the layout must already be in the window or the
   * required lookups fail.
   */
  @UiThread
  public BabyChangeEnterActivity_ViewBinding(BabyChangeEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyChangeEnterActivity_ViewBinding(final BabyChangeEnterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type.
    target.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'", FormTextView.class);
    target.ftCreatedTime = Utils.findRequiredViewAsType(source, R.id.ft_created_time, "field 'ftCreatedTime'", FormTextView.class);
    target.ftModifyTime = Utils.findRequiredViewAsType(source, R.id.ft_modify_time, "field 'ftModifyTime'", FormTextView.class);
    // For clickable fields, the view is found once, cast for the field, and the same instance
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.ft_baby_info, "field 'ftBabyInfo' and method 'onViewClicked'");
    target.ftBabyInfo = Utils.castView(view, R.id.ft_baby_info, "field 'ftBabyInfo'", FormTextView.class);
    viewBabyInfo = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ftBabyStudentId = Utils.findRequiredViewAsType(source, R.id.ft_baby_student_id, "field 'ftBabyStudentId'", FormTextView.class);
    target.ftBirthday = Utils.findRequiredViewAsType(source, R.id.ft_birthday, "field 'ftBirthday'", FormTextView.class);
    target.ftCentre = Utils.findRequiredViewAsType(source, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_change_date, "field 'ftChangeDate' and method 'onViewClicked'");
    target.ftChangeDate = Utils.castView(view, R.id.ft_change_date, "field 'ftChangeDate'", FormTextView.class);
    viewChangeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_change_content, "field 'ftChangeContent' and method 'onViewClicked'");
    target.ftChangeContent = Utils.castView(view, R.id.ft_change_content, "field 'ftChangeContent'", FormTextView.class);
    viewChangeContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Containers and radio groups get no listener here; the activity attaches its checked-change
    // listeners itself in initData.
    target.rlBabyStatus = Utils.findRequiredViewAsType(source, R.id.rl_baby_status, "field 'rlBabyStatus'", RelativeLayout.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ft_nurturer, "field 'ftNurturer' and method 'onViewClicked'");
    target.ftNurturer = Utils.castView(view, R.id.ft_nurturer, "field 'ftNurturer'", FormTextView.class);
    viewNurturer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_new_centre, "field 'ftNewCentre' and method 'onViewClicked'");
    target.ftNewCentre = Utils.castView(view, R.id.ft_new_centre, "field 'ftNewCentre'", FormTextView.class);
    viewNewCentre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_tb_mom, "field 'ftTbMom' and method 'onViewClicked'");
    target.ftTbMom = Utils.castView(view, R.id.ft_tb_mom, "field 'ftTbMom'", FormTextView.class);
    viewTbMom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlServiceType = Utils.findRequiredViewAsType(source, R.id.rl_service_type, "field 'rlServiceType'", RelativeLayout.class);
    target.groupServiceType = Utils.findRequiredViewAsType(source, R.id.group_service_type, "field 'groupServiceType'", RadioGroup.class);
    target.feChangeReason = Utils.findRequiredViewAsType(source, R.id.fe_change_reason, "field 'feChangeReason'", FormEditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    // Only the click method is bound here, which is why the description names no field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyChangeEnterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ftCreatedName = null;
    target.ftCreatedTime = null;
    target.ftModifyTime = null;
    target.ftBabyInfo = null;
    target.ftBabyStudentId = null;
    target.ftBirthday = null;
    target.ftCentre = null;
    target.ftChangeDate = null;
    target.ftChangeContent = null;
    target.rlBabyStatus = null;
    target.groupStatus = null;
    target.ftNurturer = null;
    target.ftNewCentre = null;
    target.ftTbMom = null;
    target.rlServiceType = null;
    target.groupServiceType = null;
    target.feChangeReason = null;
    target.editRemarks = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewBabyInfo.setOnClickListener(null);
    viewBabyInfo = null;
    viewChangeDate.setOnClickListener(null);
    viewChangeDate = null;
    viewChangeContent.setOnClickListener(null);
    viewChangeContent = null;
    viewNurturer.setOnClickListener(null);
    viewNurturer = null;
    viewNewCentre.setOnClickListener(null);
    viewNewCentre = null;
    viewTbMom.setOnClickListener(null);
    viewTbMom = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
