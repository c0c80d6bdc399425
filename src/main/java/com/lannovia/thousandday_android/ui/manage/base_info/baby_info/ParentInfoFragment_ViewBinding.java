/*
 * Each lookup uses ButterKnife's required-view helpers, which throw when an id is missing from
 * source or the view has another type, so the layout must contain every id bound here. The binding
 * holds the target from construction until unbind clears it, and a second unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

/**
 * Binds the ParentInfoFragment fields to views found in source. Both education views send their
 * clicks to onViewClicked. unbind() undoes all of this.
 */
public class ParentInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ParentInfoFragment target;

  private View fatherEducationView;
  private View motherEducationView;

  @UiThread
  public ParentInfoFragment_ViewBinding(final ParentInfoFragment target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.ftFatherName = Utils.findRequiredViewAsType(source, R.id.ft_father_name, "field 'ftFatherName'", FormEditText.class);
    target.ftFatherAge = Utils.findRequiredViewAsType(source, R.id.ft_father_age, "field 'ftFatherAge'", FormEditText.class);
    target.ftFatherNation = Utils.findRequiredViewAsType(source, R.id.ft_father_nation, "field 'ftFatherNation'", FormEditText.class);
    target.groupFather = Utils.findRequiredViewAsType(source, R.id.group_father, "field 'groupFather'", RadioGroup.class);
    // Fetched untyped first because the same view also gets a listener; castView then checks it is
    // a FormTextView.
    view = Utils.findRequiredView(source, R.id.ft_father_education, "field 'ftFatherEducation' and method 'onViewClicked'");
    target.ftFatherEducation = Utils.castView(view, R.id.ft_father_education, "field 'ftFatherEducation'", FormTextView.class);
    // The clicked view is kept so that unbind() can remove its listener later.
    fatherEducationView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just passed on, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftMotherName = Utils.findRequiredViewAsType(source, R.id.ft_mother_name, "field 'ftMotherName'", FormEditText.class);
    target.ftMotherAge = Utils.findRequiredViewAsType(source, R.id.ft_mother_age, "field 'ftMotherAge'", FormEditText.class);
    target.ftMotherNation = Utils.findRequiredViewAsType(source, R.id.ft_mother_nation, "field 'ftMotherNation'", FormEditText.class);
    target.groupMother = Utils.findRequiredViewAsType(source, R.id.group_mother, "field 'groupMother'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ft_mother_education, "field 'ftMotherEducation' and method 'onViewClicked'");
    target.ftMotherEducation = Utils.castView(view, R.id.ft_mother_education, "field 'ftMotherEducation'", FormTextView.class);
    // Kept for unbind, like fatherEducationView.
    motherEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentInfoFragment target = this.target;
    // Clearing target first makes any second call fail here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, which is why the fragment
    // must not use them afterwards.
    target.ftFatherName = null;
    target.ftFatherAge = null;
    target.ftFatherNation = null;
    target.groupFather = null;
    target.ftFatherEducation = null;
    target.ftMotherName = null;
    target.ftMotherAge = null;
    target.ftMotherNation = null;
    target.groupMother = null;
    target.ftMotherEducation = null;

    // The listeners hold the old target, so removing them stops a late click from reaching a
    // fragment that is no longer bound.
    fatherEducationView.setOnClickListener(null);
    fatherEducationView = null;
    motherEducationView.setOnClickListener(null);
    motherEducationView = null;
  }
}
