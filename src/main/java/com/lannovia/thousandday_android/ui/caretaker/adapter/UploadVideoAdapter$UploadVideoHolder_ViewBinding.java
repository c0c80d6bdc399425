/*
 * Binds the four views of one upload-video row to the holder's fields by resource id, and clears
 * them again on unbind. The constructor looks up each view under the given row root and fails if
 * any one is missing. unbind nulls the fields and may run only once for each binding.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class UploadVideoAdapter$UploadVideoHolder_ViewBinding implements Unbinder {
  private UploadVideoAdapter.UploadVideoHolder target;

  @UiThread
  public UploadVideoAdapter$UploadVideoHolder_ViewBinding(UploadVideoAdapter.UploadVideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UploadVideoAdapter.UploadVideoHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.viewBg = null;
    target.ivPlay = null;
    target.ivDelete = null;
  }
}
