/*
 * Binds the search box and the list of SelectPeopleByCentreActivity into its fields and clears
 * them on unbind. The id rv_nurturer is the one SelectNurturerActivity binds as a RecyclerView,
 * but here the view must be an XRecyclerView or the typed lookup throws.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SelectPeopleByCentreActivity_ViewBinding implements Unbinder {
  private SelectPeopleByCentreActivity target;

  @UiThread
  public SelectPeopleByCentreActivity_ViewBinding(SelectPeopleByCentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPeopleByCentreActivity_ViewBinding(SelectPeopleByCentreActivity target,
      View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nurturer, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPeopleByCentreActivity target = this.target;
    // target is nulled first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.recyclerView = null;
  }
}
