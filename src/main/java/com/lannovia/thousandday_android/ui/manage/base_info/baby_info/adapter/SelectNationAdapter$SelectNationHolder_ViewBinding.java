/*
 * Connects a SelectNationHolder's name text and selection mark to the tv_name and iv_select views,
 * and clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name and runs the constructor. unbind can succeed only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class SelectNationAdapter$SelectNationHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. It is set to null by unbind, so a repeated unbind throws.
   */
  private SelectNationAdapter.SelectNationHolder target;

  @UiThread
  public SelectNationAdapter$SelectNationHolder_ViewBinding(SelectNationAdapter.SelectNationHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNationAdapter.SelectNationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSelect = null;
  }
}
