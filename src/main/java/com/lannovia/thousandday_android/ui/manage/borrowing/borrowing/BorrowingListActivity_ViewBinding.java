/*
 * Connects a BorrowingListActivity to its layout. The constructor looks up three views into the
 * activity's fields and gives four more views debounced click listeners, each passing the clicked
 * view to the activity's onViewClicked; unbind undoes all of it. Every lookup is required, so a
 * missing id or a wrong view type fails as soon as the binding is built. The binding must
 * therefore be built after the activity's content view is set, and unbind can run only once.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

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

public class BorrowingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BorrowingListActivity target;

  /**
   * The click views are kept here only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewBackImg;

  private View viewTvSearch;

  private View viewTvInput;

  private View viewIvScreen;

  @UiThread
  public BorrowingListActivity_ViewBinding(BorrowingListActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingListActivity_ViewBinding(final BorrowingListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    viewBackImg = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the main thread has
    // handled the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    viewTvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen, "method 'onViewClicked'");
    viewIvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowingListActivity target = this.target;
    // A second call throws instead of doing nothing, because the target was already released by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tvTitle = null;
    target.recyclerView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // an anonymous listener that captures the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvInput.setOnClickListener(null);
    viewTvInput = null;
    viewIvScreen.setOnClickListener(null);
    viewIvScreen = null;
  }
}
