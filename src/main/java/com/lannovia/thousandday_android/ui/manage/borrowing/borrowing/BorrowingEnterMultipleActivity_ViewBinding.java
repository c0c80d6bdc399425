/*
 * Binds the views of BorrowingEnterMultipleActivity's layout to the activity's fields and sends
 * clicks from eleven of those views to its single onViewClicked method. The constructor looks up
 * each required view by id under the source view. Typed views go straight into the activity's
 * fields. For every clickable view, the raw View is also kept in a field of this binder, so unbind
 * can detach its listener later. unbind may run only once: it empties the activity's fields,
 * removes every listener and drops the held views, and a second call throws IllegalStateException.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class BorrowingEnterMultipleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BorrowingEnterMultipleActivity target;

  /**
   * Click-bound views are held here as well as in the activity's fields. Three of them
   * (tv_save_toy, tv_save_book and tv_submit) have no activity field at all, and unbind needs a
   * reference to each view to clear its listener.
   */
  private View ftCentreView;

  private View tvAddToyRightView;

  private View tvAddToyView;

  private View tvAddBookRightView;

  private View tvAddBookView;

  private View ftToyInfoView;

  private View ftBookInfoView;

  private View tvAddBabyView;

  private View tvSaveToyView;

  private View tvSaveBookView;

  private View tvSubmitView;

  @UiThread
  public BorrowingEnterMultipleActivity_ViewBinding(BorrowingEnterMultipleActivity target) {
    // Uses the window's decor view as the search root. The activity's content must therefore be
    // set before this runs, or every required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingEnterMultipleActivity_ViewBinding(final BorrowingEnterMultipleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the tree or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.ftLendTime = Utils.findRequiredViewAsType(source, R.id.ft_lend_time, "field 'ftLendTime'", FormTextView.class);
    target.ftLendNo = Utils.findRequiredViewAsType(source, R.id.ft_lend_no, "field 'ftLendNo'", FormTextView.class);
    // Views that both fill a field and take a click are first found untyped and then cast. That
    // way the same View can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    ftCentreView = view;
    // Every clickable view shares onViewClicked, so the activity must branch on p0's id. The
    // debouncing listener drops further clicks until the main thread has run its queue again, so a
    // quick double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.rlToy = Utils.findRequiredViewAsType(source, R.id.rl_toy, "field 'rlToy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_toy_right, "field 'tvAddToyRight' and method 'onViewClicked'");
    target.tvAddToyRight = Utils.castView(view, R.id.tv_add_toy_right, "field 'tvAddToyRight'", TextView.class);
    tvAddToyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_toy, "field 'tvAddToy' and method 'onViewClicked'");
    target.tvAddToy = Utils.castView(view, R.id.tv_add_toy, "field 'tvAddToy'", TextView.class);
    tvAddToyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_book_right, "field 'tvAddBookRight' and method 'onViewClicked'");
    target.tvAddBookRight = Utils.castView(view, R.id.tv_add_book_right, "field 'tvAddBookRight'", TextView.class);
    tvAddBookRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_book, "field 'tvAddBook' and method 'onViewClicked'");
    target.tvAddBook = Utils.castView(view, R.id.tv_add_book, "field 'tvAddBook'", TextView.class);
    tvAddBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_toy_info, "field 'ftToyInfo' and method 'onViewClicked'");
    target.ftToyInfo = Utils.castView(view, R.id.ft_toy_info, "field 'ftToyInfo'", FormTextView.class);
    ftToyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftToyCode = Utils.findRequiredViewAsType(source, R.id.ft_toy_code, "field 'ftToyCode'", FormTextView.class);
    target.ftToyStockNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_stock_num, "field 'ftToyStockNum'", FormTextView.class);
    target.feToyBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_toy_borrowing_num, "field 'feToyBorrowingNum'", FormEditText.class);
    view = Utils.findRequiredView(source, R.id.ft_book_info, "field 'ftBookInfo' and method 'onViewClicked'");
    target.ftBookInfo = Utils.castView(view, R.id.ft_book_info, "field 'ftBookInfo'", FormTextView.class);
    ftBookInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ftBookCode = Utils.findRequiredViewAsType(source, R.id.ft_book_code, "field 'ftBookCode'", FormTextView.class);
    target.ftBookStockNum = Utils.findRequiredViewAsType(source, R.id.ft_book_stock_num, "field 'ftBookStockNum'", FormTextView.class);
    target.feBookBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_book_borrowing_num, "field 'feBookBorrowingNum'", FormEditText.class);
    target.rvBaby = Utils.findRequiredViewAsType(source, R.id.rv_baby, "field 'rvBaby'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onViewClicked'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    tvAddBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save-toy, save-book and submit views only get a click listener and are stored only in
    // this binder, never on the activity.
    view = Utils.findRequiredView(source, R.id.tv_save_toy, "method 'onViewClicked'");
    tvSaveToyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_book, "method 'onViewClicked'");
    tvSaveBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    BorrowingEnterMultipleActivity target = this.target;
    // A second unbind, or one after a failed bind, has no target and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code in the activity that touches
    // them after unbind throws NullPointerException.
    target.ftLendTime = null;
    target.ftLendNo = null;
    target.ftCentre = null;
    target.rvToy = null;
    target.rlToy = null;
    target.tvAddToyRight = null;
    target.tvAddToy = null;
    target.rvBook = null;
    target.rlBook = null;
    target.tvAddBookRight = null;
    target.tvAddBook = null;
    target.ftToyInfo = null;
    target.ftToyCode = null;
    target.ftToyStockNum = null;
    target.feToyBorrowingNum = null;
    target.ftBookInfo = null;
    target.ftBookCode = null;
    target.ftBookStockNum = null;
    target.feBookBorrowingNum = null;
    target.rvBaby = null;
    target.scrollView = null;
    target.tvAddBaby = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. The held View is then dropped as well.
    ftCentreView.setOnClickListener(null);
    ftCentreView = null;
    tvAddToyRightView.setOnClickListener(null);
    tvAddToyRightView = null;
    tvAddToyView.setOnClickListener(null);
    tvAddToyView = null;
    tvAddBookRightView.setOnClickListener(null);
    tvAddBookRightView = null;
    tvAddBookView.setOnClickListener(null);
    tvAddBookView = null;
    ftToyInfoView.setOnClickListener(null);
    ftToyInfoView = null;
    ftBookInfoView.setOnClickListener(null);
    ftBookInfoView = null;
    tvAddBabyView.setOnClickListener(null);
    tvAddBabyView = null;
    tvSaveToyView.setOnClickListener(null);
    tvSaveToyView = null;
    tvSaveBookView.setOnClickListener(null);
    tvSaveBookView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
