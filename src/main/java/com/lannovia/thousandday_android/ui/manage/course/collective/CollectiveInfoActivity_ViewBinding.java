/*
 * Connects CollectiveInfoActivity's search box, title, counter, selection bar and list to its
 * fields and sends clicks on the back, search and confirm views to its onViewClicked. unbind
 * clears those fields and removes the listeners, and it may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CollectiveInfoActivity_ViewBinding implements Unbinder {
  private CollectiveInfoActivity target;

  /**
   * These click-only views have no field on the activity, so they are kept here for unbind to
   * detach their listeners.
   */
  private View viewBackImg;

  private View viewTvSearch;

  private View viewTvConfirm;

  @UiThread
  public CollectiveInfoActivity_ViewBinding(CollectiveInfoActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectiveInfoActivity_ViewBinding(final CollectiveInfoActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search view's click reaches the same handler, which decides what to do by view id.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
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
    CollectiveInfoActivity target = this.target;
    // The guard makes a second unbind fail with a clear message rather than a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.llSelected = null;
    target.tvNumber = null;
    target.recyclerView = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
