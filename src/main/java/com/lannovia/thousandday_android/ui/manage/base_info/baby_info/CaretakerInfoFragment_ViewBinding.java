/*
 * Binds the caretaker fragment's views from a root view by resource id and stores each in the
 * fragment's fields. Clicks on six of these views go to the fragment's single onViewClicked
 * handler, which must tell them apart by the clicked view's id. The constructor must run once the
 * layout exists. unbind reverses it by nulling the fragment's fields and detaching every listener,
 * and may only be called once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class CaretakerInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released and makes a second
   * unbind throw.
   */
  private CaretakerInfoFragment target;

  /**
   * Holds each clickable view apart from the fragment's field, so its listener can still be
   * detached in unbind after the fragment's fields are nulled.
   */
  private View viewTvAddCaretaker;

  private View viewFtName;

  private View viewFtEducation;

  private View viewIvCaretakerPhoto;

  private View viewRlDelete;

  private View viewTvSave;

  @UiThread
  public CaretakerInfoFragment_ViewBinding(final CaretakerInfoFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is missing from the source tree or the view has the wrong type, so
    // a layout change shows up here at bind time rather than later as a null field.
    target.rvCaretaker = Utils.findRequiredViewAsType(source, R.id.rv_caretaker, "field 'rvCaretaker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_caretaker, "field 'tvAddCaretaker' and method 'onViewClicked'");
    target.tvAddCaretaker = Utils.castView(view, R.id.tv_add_caretaker, "field 'tvAddCaretaker'", TextView.class);
    viewTvAddCaretaker = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, then passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_name, "field 'ftName' and method 'onViewClicked'");
    target.ftName = Utils.castView(view, R.id.ft_name, "field 'ftName'", FormTextView.class);
    viewFtName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.ftRelationship = Utils.findRequiredViewAsType(source, R.id.ft_relationship, "field 'ftRelationship'", FormTextView.class);
    target.ftPhone = Utils.findRequiredViewAsType(source, R.id.ft_phone, "field 'ftPhone'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_education, "field 'ftEducation' and method 'onViewClicked'");
    target.ftEducation = Utils.castView(view, R.id.ft_education, "field 'ftEducation'", FormTextView.class);
    viewFtEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    view = Utils.findRequiredView(source, R.id.iv_caretaker_photo, "field 'ivCaretakerPhoto' and method 'onViewClicked'");
    target.ivCaretakerPhoto = Utils.castView(view, R.id.iv_caretaker_photo, "field 'ivCaretakerPhoto'", RoundImageView.class);
    viewIvCaretakerPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    viewRlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }

    });
    target.cbSet = Utils.findRequiredViewAsType(source, R.id.cb_set, "field 'cbSet'", CheckBox.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    // The save button is wired for clicks only; the fragment has no field for it, so it is
    // reachable only through viewTvSave.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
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
    CaretakerInfoFragment target = this.target;
    // Reads and clears target first, so a repeated unbind fails at once instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCaretaker = null;
    target.tvAddCaretaker = null;
    target.rlInfo = null;
    target.ftName = null;
    target.ftRelationship = null;
    target.ftPhone = null;
    target.ftEducation = null;
    target.ivCaretakerPhoto = null;
    target.rlDelete = null;
    target.cbSet = null;
    target.editRemarks = null;

    // Removing the listeners drops the anonymous listener objects that hold the fragment, so the
    // views no longer keep it reachable.
    viewTvAddCaretaker.setOnClickListener(null);
    viewTvAddCaretaker = null;
    viewFtName.setOnClickListener(null);
    viewFtName = null;
    viewFtEducation.setOnClickListener(null);
    viewFtEducation = null;
    viewIvCaretakerPhoto.setOnClickListener(null);
    viewIvCaretakerPhoto = null;
    viewRlDelete.setOnClickListener(null);
    viewRlDelete = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
