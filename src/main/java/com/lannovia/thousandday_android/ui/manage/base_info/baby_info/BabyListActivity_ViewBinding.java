/*
 * Connects BabyListActivity to its layout. It looks up the search box, the title and the list into
 * the activity's fields, and wires four clickable views to onViewClicked through debouncing
 * listeners that ignore rapid repeat clicks. It keeps the wired views so that unbind can clear
 * them again.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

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

public class BabyListActivity_ViewBinding implements Unbinder {
  private BabyListActivity target;

  /**
   * Each wired view is kept so that unbind can remove its click listener.
   */
  private View backImgView;

  private View screenView;

  private View inputView;

  private View searchView;

  @UiThread
  public BabyListActivity_ViewBinding(BabyListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; if a required
    // id is absent, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyListActivity_ViewBinding(final BabyListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's type and names the field in the error message when it
    // fails.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    screenView = view;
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
    BabyListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the activity from holding on to the views.
    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    screenView.setOnClickListener(null);
    screenView = null;
  }
}
