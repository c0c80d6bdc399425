/*
 * Binds a ReturnEnterActivity to its layout. The constructor fills seven view fields by id and
 * makes the submit view call onViewClicked through a debounced listener; unbind clears those
 * fields and the listener. Every lookup is required, so a missing id or a wrong view type fails
 * when the binding is built, not later.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class ReturnEnterActivity_ViewBinding implements Unbinder {
  private ReturnEnterActivity target;

  /**
   * The submit view, kept only so unbind can remove its listener.
   */
  private View view2131363285;

  @UiThread
  public ReturnEnterActivity_ViewBinding(ReturnEnterActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnEnterActivity_ViewBinding(final ReturnEnterActivity target, View source) {
    this.target = target;

    View view;
    target.ftBorrowingInfo = Utils.findRequiredViewAsType(source, R.id.ft_borrowing_info, "field 'ftBorrowingInfo'", FormTextView.class);
    target.ftBaby = Utils.findRequiredViewAsType(source, R.id.ft_baby, "field 'ftBaby'", FormTextView.class);
    target.ftLendNo = Utils.findRequiredViewAsType(source, R.id.ft_lend_no, "field 'ftLendNo'", FormTextView.class);
    target.tvToy = Utils.findRequiredViewAsType(source, R.id.tv_toy, "field 'tvToy'", TitleView.class);
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TitleView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnEnterActivity target = this.target;
    // Throws on a second call, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftBorrowingInfo = null;
    target.ftBaby = null;
    target.ftLendNo = null;
    target.tvToy = null;
    target.rvToy = null;
    target.tvBook = null;
    target.rvBook = null;

    // Removing the listener stops the view from holding a listener that captures the activity.
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
  }
}
