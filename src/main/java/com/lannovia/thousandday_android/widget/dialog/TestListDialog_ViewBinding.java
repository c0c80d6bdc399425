/*
 * Connects a TestListDialog to its layout. The constructor looks up the title, the two count
 * labels and the number grid by id, stores them in the dialog's fields, and routes clicks on the
 * close view to onViewClicked. unbind clears those fields and the close listener, and it can
 * succeed only once.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class TestListDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private TestListDialog target;

  private View closeView;

  @UiThread
  public TestListDialog_ViewBinding(TestListDialog target) {
    // Views are found under the window's decor view, which holds them once content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestListDialog_ViewBinding(final TestListDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type.
    target.tvTestList = Utils.findRequiredViewAsType(source, R.id.tv_test_list, "field 'tvTestList'", TextView.class);
    target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_number, "field 'rvNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The dialog's close handler takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestListDialog target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestList = null;
    target.tvCorrectNum = null;
    target.tvErrorNum = null;
    target.rvNumber = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
