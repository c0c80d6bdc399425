/*
 * Binds SelectCourseActivity's views and click handlers from a root view and releases them again.
 * The constructor looks up each required view by id and fills the activity's fields. It routes
 * clicks on iv_screen, backImg, tv_search and tv_confirm to onViewClicked through debouncing
 * listeners. Those four views are kept so unbind can detach the listeners. unbind nulls the fields
 * and may run only once.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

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

public class SelectCourseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks this binding as cleared.
   */
  private SelectCourseActivity target;

  private View viewScreen;

  private View viewBack;

  private View viewSearch;

  private View viewConfirm;

  @UiThread
  public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
    // Uses the window's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseActivity_ViewBinding(final SelectCourseActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // iv_screen is both a bound field and a click target. castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    viewScreen = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    SelectCourseActivity target = this.target;
    // Calling unbind a second time throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.recyclerView = null;

    // Removes each listener so the views stop referring to the activity through it.
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
