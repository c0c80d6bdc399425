/*
 * Attaches the activity's RecyclerView field to the view with id recyclerView and clears it again
 * on unbind.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;

public class ActivityTypeActivity_ViewBinding implements Unbinder {
  private ActivityTypeActivity target;

  @UiThread
  public ActivityTypeActivity_ViewBinding(ActivityTypeActivity target) {
    // With no explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTypeActivity_ViewBinding(ActivityTypeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTypeActivity target = this.target;
    // unbind clears target on its first call, so any later call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
