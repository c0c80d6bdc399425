/*
 * Fills PeopleListFragment's three view fields from the root view by id, throwing if one is
 * missing or of another type, and sends debounced clicks on the select-all text to onViewClicked.
 * unbind clears the fields and the listener once; a second call throws.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PeopleListFragment_ViewBinding implements Unbinder {
  private PeopleListFragment target;

  private View selectAllView;

  @UiThread
  public PeopleListFragment_ViewBinding(final PeopleListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    // Kept so that unbind() can remove the click listener.
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListFragment target = this.target;
    // Clearing target marks the binding as released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAll = null;
    target.tvNumber = null;
    target.rvPeople = null;

    // Removing the listener drops its reference to the fragment, so a late click cannot reach it.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
