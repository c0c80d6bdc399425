/*
 * Connects ReturnDetailActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor takes the activity window's decor view as the root and delegates to
 * the two-argument constructor. That constructor looks up each id under the root with
 * findRequiredViewAsType and stores the cast view in the matching activity field. unbind reverses
 * this by setting those fields to null, and it can be called only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class ReturnDetailActivity_ViewBinding implements Unbinder{
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ReturnDetailActivity target;

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found below
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing or wrongly typed view
    // raises an error that identifies which field failed.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthTime = Utils.findRequiredViewAsType(source, R.id.tv_birth_time, "field 'tvBirthTime'", TextView.class);
    target.tvCreatedName = Utils.findRequiredViewAsType(source, R.id.tv_created_name, "field 'tvCreatedName'", TextView.class);
    target.tvBabyStudentId = Utils.findRequiredViewAsType(source, R.id.tv_baby_student_id, "field 'tvBabyStudentId'", TextView.class);
    target.tvNurturer = Utils.findRequiredViewAsType(source, R.id.tv_nurturer, "field 'tvNurturer'", TextView.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvLendNo = Utils.findRequiredViewAsType(source, R.id.tv_lend_no, "field 'tvLendNo'", TextView.class);
    target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvToyNum = Utils.findRequiredViewAsType(source, R.id.tv_toy_num, "field 'tvToyNum'", TextView.class);
    target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvToy = Utils.findRequiredViewAsType(source, R.id.tv_toy, "field 'tvToy'", TitleView.class);
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TitleView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvCreatedPower = Utils.findRequiredViewAsType(source, R.id.tv_created_power, "field 'tvCreatedPower'", TextView.class);
    target.tvTbMom = Utils.findRequiredViewAsType(source, R.id.tv_tb_mom, "field 'tvTbMom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so none of them can be used
    // after unbinding.
    target.ivHeader = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthTime = null;
    target.tvCreatedName = null;
    target.tvBabyStudentId = null;
    target.tvNurturer = null;
    target.tvLendTime = null;
    target.tvLendNo = null;
    target.tvCaretaker = null;
    target.tvPhone = null;
    target.tvCentre = null;
    target.tvToyNum = null;
    target.tvBookNum = null;
    target.tvReturnTime = null;
    target.tvToy = null;
    target.rvToy = null;
    target.tvBook = null;
    target.rvBook = null;
    target.tvRemarks = null;
    target.tvCreatedPower = null;
    target.tvTbMom = null;
  }
}
