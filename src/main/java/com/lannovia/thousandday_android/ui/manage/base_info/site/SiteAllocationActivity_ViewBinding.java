/*
 * Binds the site-allocation list screen's views to its fields and sends taps on back, search and
 * filter to its onViewClicked, which tells them apart by view id. The one-argument constructor
 * searches the activity's decor view, so the content layout must be set first. unbind nulls the
 * four fields, removes the three click listeners and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiteAllocationActivity_ViewBinding implements Unbinder {
  private SiteAllocationActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backImgView;

  private View tvSearchView;

  private View ivScreenView;

  @UiThread
  public SiteAllocationActivity_ViewBinding(SiteAllocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteAllocationActivity_ViewBinding(final SiteAllocationActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    // The type check means the view with the recyclerView id must be an XRecyclerView or a
    // subclass of it, not a plain RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    // Each of the three listeners is a DebouncingOnClickListener. It ignores any tap that arrives
    // before the main thread runs the re-enable posted after the previous tap, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    ivScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAllocationActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.recyclerView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
