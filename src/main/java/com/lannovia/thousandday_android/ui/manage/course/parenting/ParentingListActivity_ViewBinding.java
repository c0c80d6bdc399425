/*
 * Binds ParentingListActivity's views and click handlers from a root view and releases them again.
 * The constructor looks up each required view by id, assigns the activity's fields, and routes
 * clicks on tv_record, backImg, tv_search and iv_screen to onViewClicked. The clicked views are
 * kept in their own fields so that unbind can remove the listeners. unbind clears everything and
 * may run only once.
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

public class ParentingListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private ParentingListActivity target;

  private View viewRecord;

  private View viewBack;

  private View viewSearch;

  private View viewScreen;

  @UiThread
  public ParentingListActivity_ViewBinding(ParentingListActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentingListActivity_ViewBinding(final ParentingListActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that also gets a click listener.
    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    // tv_record is both a bound field and a click target. castView checks that it really is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewRecord = view;
    // The debouncing listener ignores a second click that arrives before the first one's
    // processing has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    viewScreen = view;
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
    ParentingListActivity target = this.target;
    // A second unbind call throws instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.tvRecord = null;
    target.recyclerView = null;

    // Removes each listener so that the views no longer reach the activity through it.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
