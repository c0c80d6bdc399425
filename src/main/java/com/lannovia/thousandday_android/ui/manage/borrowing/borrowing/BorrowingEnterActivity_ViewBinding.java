/*
 * Connects the views of the borrowing entry screen layout to BorrowingEnterActivity and sends
 * their clicks to that activity. The constructor looks up each view by id, stores it in a field of
 * the activity and, for twelve of the views, attaches a click listener that forwards to the single
 * onViewClicked method. Each clickable view is also kept in a field of this class, so unbind can
 * later remove its listener. After unbind nulls the activity's view fields, a second call to
 * unbind throws.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

/**
 * Holds the link between one activity instance and its views until unbind is called, and is then
 * spent.
 */
public class BorrowingEnterActivity_ViewBinding implements Unbinder {
  /**
   * Set while the views are bound and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private BorrowingEnterActivity target;

  /**
   * Kept only so unbind can detach the listener; the save and submit views further down have no
   * activity field, so fields like these are their only reference here.
   */
  private View viewFtCentre;

  private View viewFtBaby;

  private View viewFtCaretaker;

  private View viewTvAddToyRight;

  private View viewTvAddToy;

  private View viewTvAddBookRight;

  private View viewTvAddBook;

  private View viewFtToyInfo;

  private View viewFtBookInfo;

  private View viewTvSaveToy;

  private View viewTvSaveBook;

  private View viewTvSubmit;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public BorrowingEnterActivity_ViewBinding(BorrowingEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BorrowingEnterActivity_ViewBinding(final BorrowingEnterActivity target, View source) {
    // Stored before any lookup so that unbind has an instance to clear.
    this.target = target;

    // Scratch variable reused for every clickable view: it keeps the uncast view until it is saved
    // and given a listener.
    View view;
    // Looks up the view by id and casts it in one step; the quoted text names the field in the
    // exception thrown when the id is missing or the view is not a FormTextView.
    target.ftLendTime = Utils.findRequiredViewAsType(source, R.id.ft_lend_time, "field 'ftLendTime'", FormTextView.class);
    target.ftLendNo = Utils.findRequiredViewAsType(source, R.id.ft_lend_no, "field 'ftLendNo'", FormTextView.class);
    // Clickable views take two steps: find the raw view with a message naming both the field and
    // the handler, then cast it separately for the activity field.
    view = Utils.findRequiredView(source, R.id.ft_centre, "field 'ftCentre' and method 'onViewClicked'");
    target.ftCentre = Utils.castView(view, R.id.ft_centre, "field 'ftCentre'", FormTextView.class);
    viewFtCentre = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked must tell the twelve sources
        // apart, presumably by their ids.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_baby, "field 'ftBaby' and method 'onViewClicked'");
    target.ftBaby = Utils.castView(view, R.id.ft_baby, "field 'ftBaby'", FormTextView.class);
    viewFtBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only fields such as the student id and phone get no listener and need no entry in
    // this class.
    target.ftStuId = Utils.findRequiredViewAsType(source, R.id.ft_stuid, "field 'ftStuId'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.ft_caretaker, "field 'ftCaretaker' and method 'onViewClicked'");
    target.ftCaretaker = Utils.castView(view, R.id.ft_caretaker, "field 'ftCaretaker'", FormTextView.class);
    viewFtCaretaker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftPhone = Utils.findRequiredViewAsType(source, R.id.ft_phone, "field 'ftPhone'", FormTextView.class);
    target.ftToyNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_num, "field 'ftToyNum'", FormTextView.class);
    target.ftBookNum = Utils.findRequiredViewAsType(source, R.id.ft_book_num, "field 'ftBookNum'", FormTextView.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    // The toy list and its surrounding layout are bound as plain fields; only the add buttons next
    // to them respond to clicks.
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.rlToy = Utils.findRequiredViewAsType(source, R.id.rl_toy, "field 'rlToy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_toy_right, "field 'tvAddToyRight' and method 'onViewClicked'");
    target.tvAddToyRight = Utils.castView(view, R.id.tv_add_toy_right, "field 'tvAddToyRight'", TextView.class);
    viewTvAddToyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_toy, "field 'tvAddToy' and method 'onViewClicked'");
    target.tvAddToy = Utils.castView(view, R.id.tv_add_toy, "field 'tvAddToy'", TextView.class);
    viewTvAddToy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_book_right, "field 'tvAddBookRight' and method 'onViewClicked'");
    target.tvAddBookRight = Utils.castView(view, R.id.tv_add_book_right, "field 'tvAddBookRight'", TextView.class);
    viewTvAddBookRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_book, "field 'tvAddBook' and method 'onViewClicked'");
    target.tvAddBook = Utils.castView(view, R.id.tv_add_book, "field 'tvAddBook'", TextView.class);
    viewTvAddBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_toy_info, "field 'ftToyInfo' and method 'onViewClicked'");
    target.ftToyInfo = Utils.castView(view, R.id.ft_toy_info, "field 'ftToyInfo'", FormTextView.class);
    viewFtToyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftToyCode = Utils.findRequiredViewAsType(source, R.id.ft_toy_code, "field 'ftToyCode'", FormTextView.class);
    target.ftToyStockNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_stock_num, "field 'ftToyStockNum'", FormTextView.class);
    // The borrowing quantity is a FormEditText rather than a FormTextView, and the cast fails if
    // the layout declares another type.
    target.feToyBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_toy_borrowing_num, "field 'feToyBorrowingNum'", FormEditText.class);
    view = Utils.findRequiredView(source, R.id.ft_book_info, "field 'ftBookInfo' and method 'onViewClicked'");
    target.ftBookInfo = Utils.castView(view, R.id.ft_book_info, "field 'ftBookInfo'", FormTextView.class);
    viewFtBookInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftBookCode = Utils.findRequiredViewAsType(source, R.id.ft_book_code, "field 'ftBookCode'", FormTextView.class);
    target.ftBookStockNum = Utils.findRequiredViewAsType(source, R.id.ft_book_stock_num, "field 'ftBookStockNum'", FormTextView.class);
    target.feBookBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_book_borrowing_num, "field 'feBookBorrowingNum'", FormEditText.class);
    // Bound for its click only: the activity has no field for this view, so the message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_save_toy, "method 'onViewClicked'");
    viewTvSaveToy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_book, "method 'onViewClicked'");
    viewTvSaveBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view follows the same listener-only pattern as the save views, and its click goes
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callers that override this must call it, as the CallSuper annotation requires; it detaches
   * everything the constructor attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BorrowingEnterActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so even if a later step throws, this binding counts as
    // already released.
    this.target = null;

    // Clearing these 26 fields means the activity holds no views after unbinding; any activity
    // code that reads them later gets null.
    target.ftLendTime = null;
    target.ftLendNo = null;
    target.ftCentre = null;
    target.ftBaby = null;
    target.ftStuId = null;
    target.ftCaretaker = null;
    target.ftPhone = null;
    target.ftToyNum = null;
    target.ftBookNum = null;
    target.editRemarks = null;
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

    // Each listener references the activity, so removing it stops the view from keeping the
    // activity reachable; the field is then dropped as well.
    viewFtCentre.setOnClickListener(null);
    viewFtCentre = null;
    viewFtBaby.setOnClickListener(null);
    viewFtBaby = null;
    viewFtCaretaker.setOnClickListener(null);
    viewFtCaretaker = null;
    viewTvAddToyRight.setOnClickListener(null);
    viewTvAddToyRight = null;
    viewTvAddToy.setOnClickListener(null);
    viewTvAddToy = null;
    viewTvAddBookRight.setOnClickListener(null);
    viewTvAddBookRight = null;
    viewTvAddBook.setOnClickListener(null);
    viewTvAddBook = null;
    viewFtToyInfo.setOnClickListener(null);
    viewFtToyInfo = null;
    viewFtBookInfo.setOnClickListener(null);
    viewFtBookInfo = null;
    viewTvSaveToy.setOnClickListener(null);
    viewTvSaveToy = null;
    viewTvSaveBook.setOnClickListener(null);
    viewTvSaveBook = null;
    // Last of the twelve clickable views; the order of the steps in this block does not matter.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
