/*
 * Binds AddFollowActivity's view fields and click handlers by resource id, and undoes that binding
 * on unbind. The constructor looks up each required view under the given root and stores the list
 * and search field on the activity. It routes both the back and search clicks to OnViewClicked
 * through ButterKnife's debouncing listener, and keeps the clickable views so unbind can detach
 * their listeners.
 */
package com.lannovia.thousandday_android.ui.mine.follow;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AddFollowActivity_ViewBinding implements Unbinder {
  private AddFollowActivity target;

  private View backImgView;

  private View tvSearchView;

  @UiThread
  public AddFollowActivity_ViewBinding(AddFollowActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowActivity_ViewBinding(final AddFollowActivity target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", XRecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'OnViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'OnViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFollowActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.editSearch = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
