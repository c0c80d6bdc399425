/*
 * Shows one borrowing record read-only: status, lend time and number, carer with relation, phone,
 * centre, toy and book counts, the two item lists, and remarks. initView creates a toy list and a
 * book list, each handed to its adapter as the backing data. Because of that, initView must run
 * before showDetail. showDetail is called from outside with a BorrowingDetailBean. It copies the
 * text fields, refills both lists in place, and hides a section's title and list when that section
 * is empty.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyDetailAdapter;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import app.util.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

public class BorrowingInfoFragment extends BaseFragment {

  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_lend_time)
  TextView tvLendTime;
  @BindView(R.id.tv_lend_no)
  TextView tvLendNo;
  @BindView(R.id.tv_caretaker)
  TextView tvCaretaker;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_centre)
  TextView tvCentre;
  @BindView(R.id.tv_toy_num)
  TextView tvToyNum;
  @BindView(R.id.tv_book_num)
  TextView tvBookNum;
  @BindView(R.id.tv_toy)
  TitleView tvToy;
  @BindView(R.id.rv_toy)
  RecyclerView rvToy;
  @BindView(R.id.tv_book)
  TitleView tvBook;
  @BindView(R.id.rv_book)
  RecyclerView rvBook;
  @BindView(R.id.tv_remarks)
  TextView tvRemarks;

  private View rootView;
  private List<BorrowingDetailBean.ToysMyBean> toys;
  private ToyDetailAdapter toyAdapter;
  private List<BorrowingDetailBean.ToysMyBean> books;
  private BookDetailAdapter bookAdapter;

  @Override
  public View createContentView() {
    // With attachToRoot false, inflate returns the layout's own root without adding it to
    // container.
    rootView = inflater.inflate(R.layout.fragment_borrowing_info, container, false);
    return rootView;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    toys = new ArrayList<>();
    // Non-focusable, and its layout manager below refuses vertical scrolling, so the list never
    // scrolls on its own and its height follows its rows.
    rvToy.setFocusable(false);
    rvToy.setLayoutManager(new LinearLayoutManager(getActivity()) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    // The adapter keeps this same list instance. showDetail clears and refills it rather than
    // assigning a new list, which is what lets notifyDataSetChanged show the new rows.
    toyAdapter = new ToyDetailAdapter(toys,false);
    rvToy.setAdapter(toyAdapter);

    books = new ArrayList<>();
    rvBook.setFocusable(false);
    rvBook.setLayoutManager(new LinearLayoutManager(getActivity()) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    bookAdapter = new BookDetailAdapter(books,false);
    rvBook.setAdapter(bookAdapter);
  }

  public void showDetail(BorrowingDetailBean data) {
    // Status 1 gives the finished label, a green color and a green background. Any other value,
    // including 0, gives the unfinished label in orange.
    tvStatus.setText(data.getStatus() == 1 ? "已完结" : "未完结");
    tvStatus.setTextColor(getResources().getColor(data.getStatus() == 1 ?
        R.color.color_2FC624 : R.color.color_fc900f));
    tvStatus.setBackgroundResource(data.getStatus() == 1 ?
        R.drawable.circle6_2fc624 : R.drawable.circle6_fc900f);
    tvLendTime.setText(data.getLendtime());
    tvLendNo.setText(data.getLendno());
    // Wraps the relation in full-width parentheses, for example carer "A" and relation "B" give
    // "A（B）". A null value prints as the text "null".
    tvCaretaker.setText(String.format("%s（%s）", data.getCarer(), data.getRelation()));
    tvPhone.setText(data.getPhone());
    tvCentre.setText(data.getCentre());
    // Converted to a String because setText(int) would treat the number as a string resource id.
    tvToyNum.setText(String.valueOf(data.getToynum()));
    tvBookNum.setText(String.valueOf(data.getBooknum()));

    toys.clear();
    // addAll needs a non-null collection, so getToys and getBooks must not return null.
    toys.addAll(data.getToys());
    // The title and the list are hidden or shown together: a record with no toys shows no toy
    // section at all.
    tvToy.setVisibility(toys.isEmpty() ? View.GONE : View.VISIBLE);
    rvToy.setVisibility(toys.isEmpty() ? View.GONE : View.VISIBLE);
    toyAdapter.notifyDataSetChanged();

    books.clear();
    books.addAll(data.getBooks());
    tvBook.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
    rvBook.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
    bookAdapter.notifyDataSetChanged();

    tvRemarks.setText(SpannableUtil.nullToDash(data.getInfo()));
  }

  /**
   * Returns the same root view that createContentView() inflated.
   */
  @Override public View getScrollableView() {
    return rootView;
  }
}
