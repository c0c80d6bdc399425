/*
 * Looks up the XRecyclerView in BabyQuestionnaireListActivity's layout and stores it in the
 * activity's field. unbind nulls that field and may be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BabyQuestionnaireListActivity_ViewBinding implements Unbinder {
  private BabyQuestionnaireListActivity target;

  @UiThread
  public BabyQuestionnaireListActivity_ViewBinding(BabyQuestionnaireListActivity target) {
    // Uses the window's decor view as root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyQuestionnaireListActivity_ViewBinding(BabyQuestionnaireListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyQuestionnaireListActivity target = this.target;
    // target is cleared before the activity field, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
