package com.lannovia.thousandday_android.ui.manage.schedule.todolist;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

public class ToDoListActivity_ViewBinding implements Unbinder {
  private ToDoListActivity target;

  @UiThread
  public ToDoListActivity_ViewBinding(ToDoListActivity target) {
    // With no root view given, lookups run against the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoListActivity_ViewBinding(ToDoListActivity target, View source) {
    this.target = target;

    // Binding throws if either id is absent or the view is not the expected type, and the message
    // names the field.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDoListActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
  }
}
