/*
 * Binds QAndAListActivity's views with ButterKnife. The constructor looks up the search field and
 * the list by id and stores them in the activity's fields, and it routes clicks on backImg and
 * tv_search to onViewClicked. unbind reverses this by clearing those fields and listeners.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.questions;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QAndAListActivity_ViewBinding implements Unbinder {
  private QAndAListActivity target;

  private View backImgView;

  private View searchView;

  @UiThread
  public QAndAListActivity_ViewBinding(QAndAListActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAndAListActivity_ViewBinding(final QAndAListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so a layout change
    // fails at binding time.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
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
    QAndAListActivity target = this.target;
    // A second unbind throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.rvChat = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
