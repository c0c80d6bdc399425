/*
 * Binds each annotated view field of ReturnToyInputFragment to the view with the same id in the
 * fragment's layout, and clears all of them again on unbind. Each lookup fails at once if the id
 * is missing or the view has another type, naming the field in the message. After unbind every
 * view field of the fragment is null, so fragment code that touches its views must not run after
 * that point.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class ReturnToyInputFragment_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private ReturnToyInputFragment target;

  @UiThread
  public ReturnToyInputFragment_ViewBinding(ReturnToyInputFragment target, View source) {
    this.target = target;

    // Looks up all nineteen fields in declaration order, so ids in the fragment's annotations and
    // in the layout must match these.
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.iconEmpty = Utils.findRequiredViewAsType(source, R.id.icon_empty, "field 'iconEmpty'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvToy = Utils.findRequiredViewAsType(source, R.id.tv_toy, "field 'tvToy'", TitleView.class);
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TitleView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvLendNo = Utils.findRequiredViewAsType(source, R.id.tv_lend_no, "field 'tvLendNo'", TextView.class);
    target.tvToyNum = Utils.findRequiredViewAsType(source, R.id.tv_toy_num, "field 'tvToyNum'", TextView.class);
    target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvToyDetail = Utils.findRequiredViewAsType(source, R.id.tv_toy_detail, "field 'tvToyDetail'", TitleView.class);
    target.rvToyDetail = Utils.findRequiredViewAsType(source, R.id.rv_toy_detail, "field 'rvToyDetail'", RecyclerView.class);
    target.tvBookDetail = Utils.findRequiredViewAsType(source, R.id.tv_book_detail, "field 'tvBookDetail'", TitleView.class);
    target.rvBookDetail = Utils.findRequiredViewAsType(source, R.id.rv_book_detail, "field 'rvBookDetail'", RecyclerView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnToyInputFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the fragment object lives on.
    target.viewEmpty = null;
    target.iconEmpty = null;
    target.tvTitle = null;
    target.llInput = null;
    target.tvToy = null;
    target.rvToy = null;
    target.tvBook = null;
    target.rvBook = null;
    target.llDetail = null;
    target.tvLendTime = null;
    target.tvLendNo = null;
    target.tvToyNum = null;
    target.tvBookNum = null;
    target.tvReturnTime = null;
    target.tvToyDetail = null;
    target.rvToyDetail = null;
    target.tvBookDetail = null;
    target.rvBookDetail = null;
    target.tvRemarks = null;
  }
}
