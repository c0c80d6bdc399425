/*
 * Binds the search box and the nurturer list of SelectNurturerActivity into the activity's fields
 * and clears both on unbind. The list is bound as a plain RecyclerView, and each lookup throws if
 * the id is missing or the view has another type.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SelectNurturerActivity_ViewBinding implements Unbinder {
  private SelectNurturerActivity target;

  @UiThread
  public SelectNurturerActivity_ViewBinding(SelectNurturerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNurturerActivity_ViewBinding(SelectNurturerActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rvNurturer = Utils.findRequiredViewAsType(source, R.id.rv_nurturer, "field 'rvNurturer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNurturerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.rvNurturer = null;
  }
}
