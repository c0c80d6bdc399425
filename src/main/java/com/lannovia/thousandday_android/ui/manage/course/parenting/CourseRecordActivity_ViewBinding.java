/*
 * Binds CourseRecordActivity's search box, title, input label and XRecyclerView by id, and routes
 * clicks on the back, search and screen views to onViewClicked. Those three views are kept in
 * fields so unbind can remove their listeners as well as null the activity's fields. The
 * one-argument constructor searches from the window's decor view.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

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

public class CourseRecordActivity_ViewBinding implements Unbinder {
  private CourseRecordActivity target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View backView;
  private View searchView;
  private View screenView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // findRequiredView throws if the id is missing; the quoted method name is used in that error.
    backView = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap does not run onViewClicked twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    searchView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    screenView = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    screenView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.recyclerView = null;

    // Listeners are removed before the fields are dropped so the views no longer call into the
    // unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
