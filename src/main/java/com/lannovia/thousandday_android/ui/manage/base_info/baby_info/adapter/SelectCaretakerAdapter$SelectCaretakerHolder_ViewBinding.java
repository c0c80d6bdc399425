/*
 * Connects a SelectCaretakerHolder's selection mark, round avatar and name to their views by id,
 * and clears them in unbind. The holder's ButterKnife.bind call finds this class by the holder's
 * name and runs the constructor. The layout used also contains a count block, which this binding
 * leaves untouched.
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
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

public class SelectCaretakerAdapter$SelectCaretakerHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. unbind sets it to null, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  private SelectCaretakerAdapter.SelectCaretakerHolder target;

  @UiThread
  public SelectCaretakerAdapter$SelectCaretakerHolder_ViewBinding(
      SelectCaretakerAdapter.SelectCaretakerHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCaretakerAdapter.SelectCaretakerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivHeader = null;
    target.tvName = null;
  }
}
