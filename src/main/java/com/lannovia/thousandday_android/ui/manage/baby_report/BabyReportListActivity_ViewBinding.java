/*
 * Assigns BabyReportListActivity's five @BindView fields by id and routes clicks on backImg and
 * tv_search to its onViewClicked. The two clickable views are kept in backView and searchView so
 * unbind can remove their listeners. unbind clears the fields and listeners and may run only once,
 * since a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BabyReportListActivity_ViewBinding implements Unbinder {
  private BabyReportListActivity target;

  /**
   * Kept only so unbind can detach the click listener set on backImg.
   */
  private View backView;

  /**
   * Kept only so unbind can detach the click listener set on tv_search.
   */
  private View searchView;

  @UiThread
  public BabyReportListActivity_ViewBinding(BabyReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyReportListActivity_ViewBinding(final BabyReportListActivity target, View source) {
    this.target = target;

    // Reused for both click targets, and each one is also saved to its own field before being
    // overwritten.
    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener suppresses clicks that follow too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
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
    BabyReportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above.
    this.target = null;

    target.editSearch = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.recyclerView = null;

    // The anonymous listeners hold the activity, so removing them drops that reference from the
    // views.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
