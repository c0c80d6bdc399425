/*
 * Binds a SearchUserActivity to its layout. The constructor fills the user list and search box
 * fields and sends clicks on the back image and the search button to the activity's onViewClicked,
 * which switches on the view id. unbind clears the fields and listeners and throws if it is called
 * a second time.
 */
package com.lannovia.thousandday_android.ui.circle.release;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchUserActivity_ViewBinding implements Unbinder {
  private SearchUserActivity target;

  private View viewBackImg;

  private View viewTvSearch;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // Lookups start from the window's decor view, so this form needs the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the tree or the view has a different type, so
    // layout mismatches show up when binding.
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", XRecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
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
    SearchUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUser = null;
    target.editSearch = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
