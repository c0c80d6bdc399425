/*
 * Wires SignInListActivity to its layout with ButterKnife. The constructor stores the search
 * field, title and record list in the activity's fields. It also gives the back, search, input and
 * screen views click listeners that forward to onViewClicked. Each clickable view is kept in a
 * field of this binder, because unbind needs it to remove the listener. Bind once in the
 * constructor and unbind once afterwards; after unbind the activity's view fields are null.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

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

/**
 * Binds the list screen's views into SignInListActivity and routes four clicks to its single
 * onViewClicked, which must tell them apart by view id.
 */
public class SignInListActivity_ViewBinding implements Unbinder {
  private SignInListActivity target;

  /**
   * These views are held only so unbind can detach their click listeners, since no activity field
   * receives them.
   */
  private View viewBack;

  private View viewSearch;

  private View viewInput;

  private View viewScreen;

  /**
   * Must run after the activity's layout is set, or the required lookups below throw.
   */
  @UiThread
  public SignInListActivity_ViewBinding(SignInListActivity target) {
    // Binds against the decor view, so every id below is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInListActivity_ViewBinding(final SignInListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup before its listener is set.
    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout change
    // fails at bind time rather than later.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // The back image is looked up without a type, because only its click is bound and no field
    // receives it.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Search, input and screen get the same forwarding listener as back, and the passed view v is
    // how onViewClicked tells the four apart.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    viewScreen = view;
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
    SignInListActivity target = this.target;
    // Unbinding is one-shot; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared, so any later use of them in the activity meets null.
    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Listeners are removed as well as references, so the views no longer point at the activity
    // after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
