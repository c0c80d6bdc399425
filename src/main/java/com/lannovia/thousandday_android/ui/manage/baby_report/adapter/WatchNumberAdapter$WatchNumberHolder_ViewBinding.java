/*
 * Wires the two text views of a watch-number row into a WatchNumberHolder and later clears them.
 * The constructor looks up each view by id in the row and assigns it to the holder's field. unbind
 * nulls those fields and may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class WatchNumberAdapter$WatchNumberHolder_ViewBinding implements Unbinder {
  private WatchNumberAdapter.WatchNumberHolder target;

  @UiThread
  public WatchNumberAdapter$WatchNumberHolder_ViewBinding(WatchNumberAdapter.WatchNumberHolder target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchNumberAdapter.WatchNumberHolder target = this.target;
    // Clearing target first makes any second unbind throw here, so each binding can be undone
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvName = null;
  }
}
