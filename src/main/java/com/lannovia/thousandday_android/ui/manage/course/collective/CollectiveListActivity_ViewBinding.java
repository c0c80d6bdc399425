/*
 * Connects CollectiveListActivity's layout views to its fields and its click handler. The
 * constructors find the search box, the title and the list by id. They attach debouncing click
 * listeners to the back, search, input and filter views, and all four forward to onViewClicked.
 * The clickable views are kept so that unbind can remove their listeners and clear the activity's
 * fields, and unbind may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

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

public class CollectiveListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call to unbind is detected and rejected.
   */
  private CollectiveListActivity target;

  private View backImgView;
  private View tvSearchView;
  private View tvInputView;
  private View ivScreenView;

  @UiThread
  public CollectiveListActivity_ViewBinding(CollectiveListActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectiveListActivity_ViewBinding(final CollectiveListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    tvInputView = view;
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
    CollectiveListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // The listeners are removed so that these views no longer keep a reference to the activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
  }
}
