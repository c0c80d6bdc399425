/*
 * Fills an option row holder's tvName and ivSelect from the row view passed in, and throws if
 * either id is missing or has another type. Nothing here handles clicks; taps on rows reach
 * SelectDialog through the adapter's item listener.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

/**
 * Binds one option row of SelectDialog.
 */
public class SelectDialog$OptionAdapter$OptionHolder_ViewBinding implements Unbinder {
  private SelectDialog.OptionAdapter.OptionHolder target;

  /**
   * There is only a two-argument constructor, so the caller must supply the row view to search.
   */
  @UiThread
  public SelectDialog$OptionAdapter$OptionHolder_ViewBinding(SelectDialog.OptionAdapter.OptionHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialog.OptionAdapter.OptionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
