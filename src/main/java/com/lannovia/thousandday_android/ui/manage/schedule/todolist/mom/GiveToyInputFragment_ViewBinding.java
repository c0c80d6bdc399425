/*
 * Connects GiveToyInputFragment to its layout for ButterKnife. The constructor looks up each view
 * under the given root by id and stores it in the matching fragment field. It also attaches click
 * listeners to nine views, and every one of them forwards to the fragment's single
 * onViewClicked(View) handler. Those nine views are kept here as well, so that unbind() can detach
 * their listeners later. The constructor runs on the UI thread once the layout exists, and
 * unbind() may be called only once; after it, every bound field in the fragment is null.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class GiveToyInputFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind() sets it to null, which is how a second
   * unbind() call is detected.
   */
  private GiveToyInputFragment target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners. The two save
   * buttons have no field in the fragment, so tvSaveToyView and tvSaveBookView are the only
   * references to them.
   */
  private View ftLendTimeView;
  private View tvAddToyRightView;
  private View tvAddToyView;
  private View ftToyInfoView;
  private View tvAddBookRightView;
  private View tvAddBookView;
  private View ftBookInfoView;
  private View tvSaveToyView;
  private View tvSaveBookView;

  @UiThread
  public GiveToyInputFragment_ViewBinding(final GiveToyInputFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // remembered in the matching field above and given a listener.
    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing from source. A layout change that drops one of these ids therefore fails here at
    // bind time, not later with a null field.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.iconEmpty = Utils.findRequiredViewAsType(source, R.id.icon_empty, "field 'iconEmpty'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    // The lookup and the cast are split so the same View can both fill the typed field and receive
    // the listener. castView throws if the view found is not a FormTextView.
    view = Utils.findRequiredView(source, R.id.ft_lend_time, "field 'ftLendTime' and method 'onViewClicked'");
    target.ftLendTime = Utils.castView(view, R.id.ft_lend_time, "field 'ftLendTime'", FormTextView.class);
    ftLendTimeView = view;
    // Every listener calls the same onViewClicked(v), so the fragment must tell the views apart by
    // v's id. DebouncingOnClickListener drops further taps until its posted re-enable runs on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display-only fields get no listener, so taps on them never reach onViewClicked.
    target.ftLendNo = Utils.findRequiredViewAsType(source, R.id.ft_lend_no, "field 'ftLendNo'", FormTextView.class);
    target.ftToyNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_num, "field 'ftToyNum'", FormTextView.class);
    target.ftBookNum = Utils.findRequiredViewAsType(source, R.id.ft_book_num, "field 'ftBookNum'", FormTextView.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_toy_right, "field 'tvAddToyRight' and method 'onViewClicked'");
    target.tvAddToyRight = Utils.castView(view, R.id.tv_add_toy_right, "field 'tvAddToyRight'", TextView.class);
    tvAddToyRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_toy, "field 'tvAddToy' and method 'onViewClicked'");
    target.tvAddToy = Utils.castView(view, R.id.tv_add_toy, "field 'tvAddToy'", TextView.class);
    tvAddToyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvToy = Utils.findRequiredViewAsType(source, R.id.rv_toy, "field 'rvToy'", RecyclerView.class);
    target.rlToy = Utils.findRequiredViewAsType(source, R.id.rl_toy, "field 'rlToy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_toy_info, "field 'ftToyInfo' and method 'onViewClicked'");
    target.ftToyInfo = Utils.castView(view, R.id.ft_toy_info, "field 'ftToyInfo'", FormTextView.class);
    ftToyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftToyCode = Utils.findRequiredViewAsType(source, R.id.ft_toy_code, "field 'ftToyCode'", FormTextView.class);
    target.ftToyStockNum = Utils.findRequiredViewAsType(source, R.id.ft_toy_stock_num, "field 'ftToyStockNum'", FormTextView.class);
    // The two borrowing-count inputs are FormEditText, while the code and stock rows beside them
    // are FormTextView. If the layout uses a different type for any of them, the lookup throws.
    target.feToyBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_toy_borrowing_num, "field 'feToyBorrowingNum'", FormEditText.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_book_right, "field 'tvAddBookRight' and method 'onViewClicked'");
    target.tvAddBookRight = Utils.castView(view, R.id.tv_add_book_right, "field 'tvAddBookRight'", TextView.class);
    tvAddBookRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_book, "field 'tvAddBook' and method 'onViewClicked'");
    target.tvAddBook = Utils.castView(view, R.id.tv_add_book, "field 'tvAddBook'", TextView.class);
    tvAddBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_book_info, "field 'ftBookInfo' and method 'onViewClicked'");
    target.ftBookInfo = Utils.castView(view, R.id.ft_book_info, "field 'ftBookInfo'", FormTextView.class);
    ftBookInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ftBookCode = Utils.findRequiredViewAsType(source, R.id.ft_book_code, "field 'ftBookCode'", FormTextView.class);
    target.ftBookStockNum = Utils.findRequiredViewAsType(source, R.id.ft_book_stock_num, "field 'ftBookStockNum'", FormTextView.class);
    target.feBookBorrowingNum = Utils.findRequiredViewAsType(source, R.id.fe_book_borrowing_num, "field 'feBookBorrowingNum'", FormEditText.class);
    // The remaining field bindings, from llDetail through tvReason, get no listeners; they are
    // filled only so the fragment can write to them.
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.tvLendTime = Utils.findRequiredViewAsType(source, R.id.tv_lend_time, "field 'tvLendTime'", TextView.class);
    target.tvLendNo = Utils.findRequiredViewAsType(source, R.id.tv_lend_no, "field 'tvLendNo'", TextView.class);
    target.tvToyNum = Utils.findRequiredViewAsType(source, R.id.tv_toy_num, "field 'tvToyNum'", TextView.class);
    target.tvBookNum = Utils.findRequiredViewAsType(source, R.id.tv_book_num, "field 'tvBookNum'", TextView.class);
    target.tvToy = Utils.findRequiredViewAsType(source, R.id.tv_toy, "field 'tvToy'", TitleView.class);
    target.rvToyDetail = Utils.findRequiredViewAsType(source, R.id.rv_toy_detail, "field 'rvToyDetail'", RecyclerView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TitleView.class);
    target.rvBookDetail = Utils.findRequiredViewAsType(source, R.id.rv_book_detail, "field 'rvBookDetail'", RecyclerView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The save buttons are bound for clicks only, which is why the description names just the
    // method and no field.
    view = Utils.findRequiredView(source, R.id.tv_save_toy, "method 'onViewClicked'");
    tvSaveToyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_book, "method 'onViewClicked'");
    tvSaveBookView = view;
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
    // Copying to a local and nulling this.target before any cleanup makes a second call hit the
    // exception instead of clearing the fields again.
    GiveToyInputFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance lives on. Any fragment code that reads these fields after unbind() sees
    // null.
    target.tvTip = null;
    target.viewEmpty = null;
    target.iconEmpty = null;
    target.tvTitle = null;
    target.rlInput = null;
    target.ftLendTime = null;
    target.ftLendNo = null;
    target.ftToyNum = null;
    target.ftBookNum = null;
    target.editRemarks = null;
    target.tvAddToyRight = null;
    target.tvAddToy = null;
    target.rvToy = null;
    target.rlToy = null;
    target.ftToyInfo = null;
    target.ftToyCode = null;
    target.ftToyStockNum = null;
    target.feToyBorrowingNum = null;
    target.rvBook = null;
    target.rlBook = null;
    target.tvAddBookRight = null;
    target.tvAddBook = null;
    target.ftBookInfo = null;
    target.ftBookCode = null;
    target.ftBookStockNum = null;
    target.feBookBorrowingNum = null;
    target.llDetail = null;
    target.tvLendTime = null;
    target.tvLendNo = null;
    target.tvToyNum = null;
    target.tvBookNum = null;
    target.tvToy = null;
    target.rvToyDetail = null;
    target.tvBook = null;
    target.rvBookDetail = null;
    target.tvRemarks = null;
    target.llReason = null;
    target.tvReason = null;

    // Each anonymous listener captures target, so leaving the listeners in place would keep the
    // fragment reachable from views that outlive the binding. This block uses only this class's
    // own view references, which were never cleared above.
    ftLendTimeView.setOnClickListener(null);
    ftLendTimeView = null;
    tvAddToyRightView.setOnClickListener(null);
    tvAddToyRightView = null;
    tvAddToyView.setOnClickListener(null);
    tvAddToyView = null;
    ftToyInfoView.setOnClickListener(null);
    ftToyInfoView = null;
    tvAddBookRightView.setOnClickListener(null);
    tvAddBookRightView = null;
    tvAddBookView.setOnClickListener(null);
    tvAddBookView = null;
    ftBookInfoView.setOnClickListener(null);
    ftBookInfoView = null;
    tvSaveToyView.setOnClickListener(null);
    tvSaveToyView = null;
    tvSaveBookView.setOnClickListener(null);
    tvSaveBookView = null;
  }
}
