/*
 * Connects a face row holder's image and name fields to the views in its row on construction, and
 * releases them on unbind. Missing views throw right away, and unbind works once only, because it
 * empties target before clearing the fields.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class FaceAdapter$FaceHolder_ViewBinding implements Unbinder {
  private FaceAdapter.FaceHolder target;

  @UiThread
  public FaceAdapter$FaceHolder_ViewBinding(FaceAdapter.FaceHolder target, View source) {
    this.target = target;

    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceAdapter.FaceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFace = null;
    target.tvName = null;
  }
}
