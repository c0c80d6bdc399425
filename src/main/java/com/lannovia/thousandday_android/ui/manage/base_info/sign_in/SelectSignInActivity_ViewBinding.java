/*
 * Finds the six views SelectSignInActivity keeps in fields and attaches click handlers for the
 * screen, back, search and confirm views, all routed to its onViewClicked. The clickable views are
 * also kept here so unbind can remove their listeners. Lookups throw at construction when a view
 * is absent or of another type, and unbind throws if called a second time.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SelectSignInActivity_ViewBinding implements Unbinder {
  private SelectSignInActivity target;

  /**
   * References held only so unbind can take the click listeners off these four views.
   */
  private View ivScreenView;

  private View backImgView;

  private View tvSearchView;

  private View tvConfirmView;

  @UiThread
  public SelectSignInActivity_ViewBinding(SelectSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSignInActivity_ViewBinding(final SelectSignInActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    View view;
    // iv_screen is both stored in a field and clickable, so it is found once untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    ivScreenView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // The back, search and confirm views are only wired for clicks; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    SelectSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.ivScreen = null;
    target.tvTitle = null;
    target.llSelected = null;
    target.tvNumber = null;
    target.recyclerView = null;

    // Clearing each listener lets the view drop its reference to the activity before this
    // reference is nulled.
    ivScreenView.setOnClickListener(null);
    ivScreenView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
