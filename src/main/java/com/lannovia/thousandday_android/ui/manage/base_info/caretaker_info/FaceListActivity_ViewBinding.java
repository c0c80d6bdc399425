/*
 * Looks up the four views that FaceListActivity uses (the search box, the tips text, the face list
 * and the empty-state layout) and stores them in its fields, then clears those fields again on
 * unbind. Each lookup throws if the id is missing from the layout or the view has another type.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FaceListActivity_ViewBinding implements Unbinder {
  private FaceListActivity target;

  @UiThread
  public FaceListActivity_ViewBinding(FaceListActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceListActivity_ViewBinding(FaceListActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvFace = Utils.findRequiredViewAsType(source, R.id.rv_face, "field 'rvFace'", XRecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.editSearch = null;
    target.tvTips = null;
    target.rvFace = null;
    target.viewEmpty = null;
  }
}
