/*
 * Connects CaretakerListActivity's search box, ivScreen icon, title and list to their views and
 * routes clicks on iv_screen, back, search and input to onViewClicked, undoing all of it in
 * unbind. With only the activity given, lookups start from its window's decor view. Each required
 * lookup throws if the id is missing or the view has another type. The iv_screen view is both a
 * field and a click source, so it is found once and then cast to ImageView.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaretakerListActivity_ViewBinding implements Unbinder {
  private CaretakerListActivity target;

  /**
   * Clicked views are held only so unbind can remove their listeners.
   */
  private View screenView;
  private View backView;
  private View searchView;
  private View inputView;

  @UiThread
  public CaretakerListActivity_ViewBinding(CaretakerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaretakerListActivity_ViewBinding(final CaretakerListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    screenView = view;
    // Debouncing ignores clicks until a re-enable task posted on the main thread runs, so a double
    // tap on input cannot open the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaretakerListActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity along with the cleared fields.
    screenView.setOnClickListener(null);
    screenView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
