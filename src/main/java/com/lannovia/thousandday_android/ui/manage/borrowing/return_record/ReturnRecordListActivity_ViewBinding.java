/*
 * Connects ReturnRecordListActivity's fields and its click handler to the layout's views, and
 * removes them again on unbind. Four views forward their clicks through a debouncing listener to
 * onViewClicked. Each of those views is kept in its own field so unbind can remove its listener.
 * tvInput is both stored in an activity field and given a click listener.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReturnRecordListActivity_ViewBinding implements Unbinder{
  private ReturnRecordListActivity target;

  /**
   * Clicked views are kept only so that unbind can detach their listeners.
   */
  private View view2131361912;

  private View view2131362389;

  private View view2131363133;

  private View view2131363239;

  @UiThread
  public ReturnRecordListActivity_ViewBinding(ReturnRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnRecordListActivity_ViewBinding(final ReturnRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, because this view is needed for both.
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tvInput' and method 'onViewClicked'");
    target.tvInput = Utils.castView(view, R.id.tv_input, "field 'tvInput'", TextView.class);
    view2131363133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131363239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    view2131362389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnRecordListActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.tvInput = null;
    target.recyclerView = null;

    // Removing each listener drops the link from the view back to the activity, which the
    // anonymous listener holds through the captured target.
    view2131363133.setOnClickListener(null);
    view2131363133 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
    view2131363239.setOnClickListener(null);
    view2131363239 = null;
    view2131362389.setOnClickListener(null);
    view2131362389 = null;
  }
}
