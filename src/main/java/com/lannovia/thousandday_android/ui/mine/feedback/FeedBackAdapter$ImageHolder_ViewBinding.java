/*
 * Binds the three views of one feedback picture cell into an ImageHolder and releases them again.
 * The constructor finds each view by id inside the given item view and stores it in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.lannovia.thousandday_android.ui.mine.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class FeedBackAdapter$ImageHolder_ViewBinding implements Unbinder {
  private FeedBackAdapter.ImageHolder target;

  @UiThread
  public FeedBackAdapter$ImageHolder_ViewBinding(FeedBackAdapter.ImageHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAdapter.ImageHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ivDelete = null;
    target.ivPlay = null;
  }
}
