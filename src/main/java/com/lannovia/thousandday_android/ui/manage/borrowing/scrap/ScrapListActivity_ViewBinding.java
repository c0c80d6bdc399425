package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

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

/**
 * Connects ScrapListActivity's search box, title and list to its layout, and sends the back,
 * search, input and screen clicks to its single onViewClicked. The constructor must run before the
 * activity uses those fields. unbind clears them and may run only once.
 */
public class ScrapListActivity_ViewBinding implements Unbinder {
  private ScrapListActivity target;

  /**
   * These four views are held only so unbind can remove the click listeners attached to them.
   */
  private View backView;

  private View searchView;

  private View inputView;

  private View screenView;

  @UiThread
  public ScrapListActivity_ViewBinding(ScrapListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrapListActivity_ViewBinding(final ScrapListActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // Every clickable view shares the same handler, which chooses its action by the view's id.
    View view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    screenView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrapListActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here rather than clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops each view's reference to the activity held by its listener.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
