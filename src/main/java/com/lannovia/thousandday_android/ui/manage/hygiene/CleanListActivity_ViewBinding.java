/*
 * Binds the views of CleanListActivity's layout to the activity's fields and sends clicks on four
 * views to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches the window's decor view. The two-argument constructor does the lookups and
 * attaches the listeners. unbind clears the activity's fields and detaches each listener. It may
 * run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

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

public class CleanListActivity_ViewBinding implements Unbinder {
  private CleanListActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners later.
   */
  private View backView;
  private View searchView;
  private View inputView;
  private View screenView;

  @UiThread
  public CleanListActivity_ViewBinding(CleanListActivity target) {
    // The decor view is the window's root, so every id lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanListActivity_ViewBinding(final CleanListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All four views call the same
    // target method, which must tell them apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanListActivity target = this.target;
    // this.target is nulled straight after this check, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the cleared activity.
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
