/*
 * Lets a mother record which toys and picture books she hands out for one to-do need, and shows
 * what was already recorded. initView reads the need number and status from the arguments and
 * wires the lists. initPresenter then loads the detail, and onDetailSuccess uses is_submit to
 * choose between an empty view, the input panel, and a read-only detail or reason view. Items
 * picked in SelectTeachingAidActivity come back through onActivityResult as a pending selection,
 * which a save click moves into toyList or bookList. The host activity reads getSubmitState and
 * isEnded and calls showInputPanel, showReasonDialog and submit, and every successful action
 * reloads the detail.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingParam;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBottomDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookEnterAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyEnterAdapter;
import com.lannovia.thousandday_android.widget.dialog.WriteReasonDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import app.presenter.ApiPresenter;
import presenter.todo.MomToDoListBottomDetailPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 妈妈执行要玩教具详情（录入）
 */

public class GiveToyInputFragment extends BaseFragment
        implements DetailView<MomToDoListBottomDetailBean>, ActionView {

    /**
     * Each BindView field is injected by ButterKnife from the inflated layout, so none of them may
     * be touched before binding has happened.
     */
    @BindView(R.id.icon_empty)
    ImageView iconEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ft_lend_time)
    FormTextView ftLendTime;
    @BindView(R.id.ft_lend_no)
    FormTextView ftLendNo;
    @BindView(R.id.tv_lend_no)
    TextView tvLendNo;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.tv_add_toy)
    TextView tvAddToy;
    @BindView(R.id.ft_toy_num)
    FormTextView ftToyNum;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.tv_add_book)
    TextView tvAddBook;
    @BindView(R.id.ft_book_num)
    FormTextView ftBookNum;
    @BindView(R.id.tv_add_toy_right)
    TextView tvAddToyRight;
    @BindView(R.id.ft_toy_code)
    FormTextView ftToyCode;
    @BindView(R.id.ft_toy_info)
    FormTextView ftToyInfo;
    @BindView(R.id.ft_toy_stock_num)
    FormTextView ftToyStockNum;
    @BindView(R.id.fe_toy_borrowing_num)
    FormEditText feToyBorrowingNum;
    @BindView(R.id.rl_toy)
    RelativeLayout rlToy;
    @BindView(R.id.tv_add_book_right)
    TextView tvAddBookRight;
    @BindView(R.id.ft_book_code)
    FormTextView ftBookCode;
    @BindView(R.id.ft_book_info)
    FormTextView ftBookInfo;
    @BindView(R.id.ft_book_stock_num)
    FormTextView ftBookStockNum;
    @BindView(R.id.fe_book_borrowing_num)
    FormEditText feBookBorrowingNum;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    /**
     * Input panel holding the toy and book entry forms; shown when submitState is not 0 and not 2,
     * or after showInputPanel.
     */
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Shown instead of the detail block when the need was submitted without a borrowing record,
     * with the reason text in tvReason.
     */
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.rv_toy_detail)
    RecyclerView rvToyDetail;
    @BindView(R.id.rv_book_detail)
    RecyclerView rvBookDetail;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_toy_num)
    TextView tvToyNum;
    @BindView(R.id.tv_book_num)
    TextView tvBookNum;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Read-only block for a submitted borrowing record, with time, number, counts, item lists and
     * remarks.
     */
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_toy)
    TitleView tvToy;
    @BindView(R.id.tv_book)
    TitleView tvBook;

    /**
     * Fetches the need detail and answers through onDetailSuccess or onDetailError on this
     * fragment.
     */
    private MomToDoListBottomDetailPresenter loadPresenter;
    /**
     * Sends reasons and borrowing records and answers through onActionSuccess or onActionError,
     * because it is built with this fragment as its ActionView.
     */
    private ApiPresenter submitPresenter;

    private View contentView;
    /**
     * Passed to every load and never changed in this class, so the first page is always requested.
     */
    private int page = 1;
    /**
     * Set from the server's is_submit on each load and set to 1 locally by showInputPanel; the
     * host reads it through getSubmitState.
     */
    private int submitState; //0未提交 1执行时填写 2已提交
    /**
     * True when the loaded end_time equals 1; both submit paths send it as 1 or 0.
     */
    private boolean ended;

    /**
     * Id of the stored borrowing record, taken from the loaded data when submitState is 2; it
     * stays 0 until then and is sent with submit.
     */
    private int lendId;
    private String needNumber;
    private int status;

    /**
     * Shared by toyAdapter, which edits it, and toyDetailAdapter, which only shows it, so a change
     * appears in both lists once each adapter is notified.
     */
    private List<BorrowingDetailBean.ToysMyBean> toyList;
    private ToyEnterAdapter toyAdapter;
    /**
     * Shared by bookAdapter and bookDetailAdapter in the same way as toyList.
     */
    private List<BorrowingDetailBean.ToysMyBean> bookList;
    private BookEnterAdapter bookAdapter;

    /**
     * Pick returned by the selector that is not yet in toyList; a save click adds it and resets
     * this field to null.
     */
    private BorrowingDetailBean.ToysMyBean selectedToy;
    private BorrowingDetailBean.ToysMyBean selectedBook;
    /**
     * Sum of num over the saved toys. Save and remove keep it in step, and each load of a stored
     * record resets it from toynum; bookTotal works the same way for books.
     */
    private int toyTotal;
    private int bookTotal;
    private ToyDetailAdapter toyDetailAdapter;
    private BookDetailAdapter bookDetailAdapter;

    /**
     * The two values are stored under "status" and "need_number", the keys initView reads back.
     */
    public static GiveToyInputFragment newInstance(int status, String needNumber) {
        GiveToyInputFragment fragment = new GiveToyInputFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("need_number", needNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        // Kept so getScrollableView can hand the same root view to the base fragment.
        contentView = inflater.inflate(R.layout.fragment_give_toy_input, container, false);
        return contentView;
    }

    @Override
    public void initPresenter() {
        loadPresenter = new MomToDoListBottomDetailPresenter(this);
        submitPresenter = new ApiPresenter(this);
        // loadData sends needNumber and status, which initView fills in, so this first load
        // depends on initView having run already.
        loadData();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        needNumber = bundle.getString("need_number");

        // Empty-state image and text, shown only while submitState is 0.
        iconEmpty.setImageResource(R.mipmap.empty_give_toy);
        tvTitle.setText("暂无玩教具可送");
        // The lend time field starts with the current date, formatted by TimeUtil.
        ftLendTime.setText(TimeUtil.formatDate(new Date()));

        toyList = new ArrayList<>();
        // Vertical scrolling is turned off so this list does not scroll by itself and the
        // surrounding content scrolls instead; the other three lists do the same.
        rvToy.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyEnterAdapter(toyList);
        rvToy.setAdapter(toyAdapter);
        // A removal from the editable toy list arrives here with the item's adapter position.
        toyAdapter.setListener(this::removeToy);

        bookList = new ArrayList<>();
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookAdapter = new BookEnterAdapter(bookList);
        rvBook.setAdapter(bookAdapter);
        bookAdapter.setListener(this::removeBook);

        // The detail list is made non-focusable so it does not take focus away from the other
        // views.
        rvToyDetail.setFocusable(false);
        rvToyDetail.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Built on the same toyList as toyAdapter, so it shows exactly what the input list holds.
        toyDetailAdapter = new ToyDetailAdapter(toyList, false);
        rvToyDetail.setAdapter(toyDetailAdapter);

        rvBookDetail.setFocusable(false);
        rvBookDetail.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookDetailAdapter = new BookDetailAdapter(bookList, false);
        rvBookDetail.setAdapter(bookDetailAdapter);
    }

    @Override
    public void onActionSuccess(String message) {
        // Reloads after either a reason or a borrowing submission, so the screen follows the
        // server state; the reload's onDetailSuccess also hides the loading shown before the
        // submit.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the pending selection and the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1001 comes from the toy picker started in onViewClicked. A toy whose id
            // is already in toyList is refused with a toast, and the earlier pending pick stays.
            // For example, if toyList holds id 7 and id 7 is picked again, nothing changes.
            case 1001: {
                TeachingAidsBean bean = (TeachingAidsBean) data.getSerializableExtra("bean");
                for (BorrowingDetailBean.ToysMyBean toysMyBean : toyList) {
                    if (toysMyBean.getId() == bean.getId()) {
                        ToastUtil.showToast("已选择该玩具");
                        return;
                    }
                }
                // Only the already-saved list is checked, so a new pick simply replaces a pending
                // one. The borrowing count defaults to 1.
                selectedToy = new BorrowingDetailBean.ToysMyBean();
                selectedToy.setId(bean.getId());
                selectedToy.setName(bean.getStuname());
                selectedToy.setCodes(bean.getStuid());
                selectedToy.setNownums(bean.getNownum());
                ftToyInfo.setText(selectedToy.getName());
                ftToyCode.setText(selectedToy.getCodes());
                ftToyStockNum.setText(String.valueOf(selectedToy.getNownums()));
                feToyBorrowingNum.setText("1");
                break;
            }
            // Same flow for the book picker, with request code 1002 and bookList.
            case 1002: {
                TeachingAidsBean bean = (TeachingAidsBean) data.getSerializableExtra("bean");
                for (BorrowingDetailBean.ToysMyBean toysMyBean : bookList) {
                    if (toysMyBean.getId() == bean.getId()) {
                        ToastUtil.showToast("已选择该绘本");
                        return;
                    }
                }
                selectedBook = new BorrowingDetailBean.ToysMyBean();
                selectedBook.setId(bean.getId());
                selectedBook.setName(bean.getStuname());
                selectedBook.setCodes(bean.getStuid());
                selectedBook.setNownums(bean.getNownum());
                ftBookInfo.setText(selectedBook.getName());
                ftBookCode.setText(selectedBook.getCodes());
                ftBookStockNum.setText(String.valueOf(selectedBook.getNownums()));
                feBookBorrowingNum.setText("1");
                break;
            }
        }
    }

    /**
     * The item's num is subtracted before the item is removed, because afterwards the position
     * points at a different item or past the end. For example, a total of 5 minus an item with num
     * 2 shows 3.
     */
    private void removeToy(int position) {
        toyTotal -= toyList.get(position).getNum();
        ftToyNum.setText(String.valueOf(toyTotal));
        toyList.remove(position);
        toyAdapter.notifyDataSetChanged();
        // Once the list is empty, the right-hand add button takes the place of the left one,
        // matching the state before anything was saved.
        if (toyList.isEmpty()) {
            tvAddToy.setVisibility(View.GONE);
            tvAddToyRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Book counterpart of removeToy, adjusting bookTotal and the book add buttons.
     */
    private void removeBook(int position) {
        bookTotal -= bookList.get(position).getNum();
        ftBookNum.setText(String.valueOf(bookTotal));
        bookList.remove(position);
        bookAdapter.notifyDataSetChanged();
        if (bookList.isEmpty()) {
            tvAddBook.setVisibility(View.GONE);
            tvAddBookRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves to state 1 locally and swaps the detail block for the input panel, which
     * onDetailSuccess prefilled from any stored record; the host is then told to refresh its
     * bottom buttons.
     */
    public void showInputPanel() {
        submitState = 1;

        rlInput.setVisibility(View.VISIBLE);
        llDetail.setVisibility(View.GONE);
        ((ToyToDoListDetailActivity) getContext()).updateBottomButton();
    }

    /**
     * The reason typed in the dialog is passed to submitReason.
     */
    public void showReasonDialog() {
        WriteReasonDialog reasonDialog = new WriteReasonDialog(getContext());
        reasonDialog.setOnReasonSubmitListener(this::submitReason);
        reasonDialog.show();
    }

    private void submitReason(String reason) {
        showLoading(getContext());
        // Sends only the reason, with zero ids and empty remarks and item lists. The loading shown
        // here is hidden by onActionError, or after success by the reload in onDetailSuccess.
        submitPresenter.submitSleep(needNumber, ended ? 1 : 0, reason, 0, 0, 0, 0, "", "", "");
    }

    @OnClick({R.id.tv_add_toy, R.id.tv_add_toy_right, R.id.tv_add_book, R.id.tv_add_book_right,
            R.id.ft_toy_info, R.id.ft_book_info, R.id.tv_save_toy, R.id.tv_save_book, 2131362251})
    public void onViewClicked(View view) {
        // Type 1 with request code 1001 opens the toy picker and type 2 with 1002 opens the book
        // picker, so onActivityResult can tell the results apart.
        switch (view.getId()) {
            case R.id.ft_toy_info:  //选择玩具
                startActivityForResult(new Intent(getContext(), SelectTeachingAidActivity.class).putExtra("type", 1).putExtra("mode", 1), 1001);
                break;
            case R.id.ft_book_info: //选择绘本
                startActivityForResult(new Intent(getContext(), SelectTeachingAidActivity.class).putExtra("type", 2).putExtra("mode", 1), 1002);
                break;
            // Both add buttons for a kind open the same entry form and hide only themselves; which
            // of the two is visible depends on whether that kind's list is empty.
            case R.id.tv_add_toy:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToy.setVisibility(View.GONE);
                break;
            case R.id.tv_add_toy_right:
                rlToy.setVisibility(View.VISIBLE);
                tvAddToyRight.setVisibility(View.GONE);
                break;
            case R.id.tv_add_book:
                rlBook.setVisibility(View.VISIBLE);
                tvAddBook.setVisibility(View.GONE);
                break;
            case R.id.tv_add_book_right:
                rlBook.setVisibility(View.VISIBLE);
                tvAddBookRight.setVisibility(View.GONE);
                break;
            // Checks run in order: a toy must be picked, its stock count must not be 0, and the
            // count field must be neither empty nor "0"; the first failing check shows a toast and
            // stops the save.
            case R.id.tv_save_toy:
                if (null == selectedToy) {
                    ToastUtil.showToast("请先选择玩具");
                    return;
                }
                if (0 == selectedToy.getNownums()) {
                    ToastUtil.showToast("库存余量不足");
                    return;
                }
                String borrowingNum = feToyBorrowingNum.getText().toString();
                if (TextUtils.isEmpty(borrowingNum) || "0".equals(borrowingNum)) {
                    ToastUtil.showToast("请填写借阅数量");
                    return;
                }

                // After a save, the form closes and the left add button is shown for adding more.
                rlToy.setVisibility(View.GONE);
                tvAddToyRight.setVisibility(View.GONE);
                tvAddToy.setVisibility(View.VISIBLE);

                // The entered count is added to the running total; for example, a total of 3 plus
                // "2" shows 5.
                toyTotal += Integer.parseInt(borrowingNum);
                ftToyNum.setText(String.valueOf(toyTotal));

                selectedToy.setNum(Integer.parseInt(borrowingNum));
                toyList.add(selectedToy);
                toyAdapter.notifyDataSetChanged();
                // Clearing the selection and the form means the next save needs a fresh pick from
                // the selector.
                selectedToy = null;

                ftToyInfo.setText("");
                ftToyCode.setText("");
                ftToyStockNum.setText("");
                feToyBorrowingNum.setText("");
                break;
            // Same validation, total update and form reset for books, using bookTotal and
            // bookList.
            case R.id.tv_save_book:
                if (null == selectedBook) {
                    ToastUtil.showToast("请先选择绘本");
                    return;
                }
                if (0 == selectedBook.getNownums()) {
                    ToastUtil.showToast("库存余量不足");
                    return;
                }
                String bookNum = feBookBorrowingNum.getText().toString();
                if (TextUtils.isEmpty(bookNum) || "0".equals(bookNum)) {
                    ToastUtil.showToast("请填写借阅数量");
                    return;
                }

                rlBook.setVisibility(View.GONE);
                tvAddBookRight.setVisibility(View.GONE);
                tvAddBook.setVisibility(View.VISIBLE);

                bookTotal += Integer.parseInt(bookNum);
                ftBookNum.setText(String.valueOf(bookTotal));

                selectedBook.setNum(Integer.parseInt(bookNum));
                bookList.add(selectedBook);
                bookAdapter.notifyDataSetChanged();
                selectedBook = null;

                ftBookInfo.setText("");
                ftBookCode.setText("");
                ftBookStockNum.setText("");
                feBookBorrowingNum.setText("");
                break;
        }
    }

    private void loadData() {
        // Results arrive through onDetailSuccess or onDetailError.
        loadPresenter.loadMomToDoListBottomDetail(needNumber, status, page);
    }

    @Override
    public void onDetailSuccess(MomToDoListBottomDetailBean detail) {
        // Also hides the loading that either submit path showed, since success on those paths
        // leads here through the reload.
        hideLoading();

        tvTip.setText(String.format("需要借的玩教具：%s", detail.getToy_info()));
        // The host is told to update its buttons only after ended and submitState hold the new
        // values.
        ended = detail.getEnd_time() == 1;
        submitState = detail.getIs_submit();
        ((ToyToDoListDetailActivity) getContext()).updateBottomButton();

        // In state 0 only the empty view is shown, and the tip, input panel and detail block are
        // hidden.
        if (0 == submitState) { //未提交
            viewEmpty.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            rlInput.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
        } else {    //提交显示借阅详情
            viewEmpty.setVisibility(View.GONE);
            tvTip.setVisibility(View.VISIBLE);

            BorrowingDetailBean data = detail.getData();

            // State 2 hides the input panel and shows either the detail block when data exists or
            // the reason row when it is null. Any other state, such as 1, shows the input panel
            // and hides both.
            rlInput.setVisibility(2 == submitState ? View.GONE : View.VISIBLE);
            llDetail.setVisibility(2 == submitState && data != null ? View.VISIBLE : View.GONE);
            llReason.setVisibility(2 == submitState && data == null ? View.VISIBLE : View.GONE);
            if (2 == submitState && data == null) {    //已提交，未给出的详情
                tvReason.setText(detail.getReason());
            }
            if (2 == submitState && data != null) { //已提交，已给出的详情
                // Kept so a later submit from the input panel sends this record's id with the new
                // values.
                lendId = data.getId();

                tvLendTime.setText(data.getLendtime());
                tvLendNo.setText(data.getLendno());
                tvToyNum.setText(String.valueOf(data.getToynum()));
                tvBookNum.setText(String.valueOf(data.getBooknum()));

                // Filling the shared toyList here is what toyDetailAdapter displays; the list is
                // refilled from the same data further down before toyAdapter is notified.
                toyList.clear();
                toyList.addAll(data.getToys());
                tvToy.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);
                rvToyDetail.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);
                toyDetailAdapter.notifyDataSetChanged();

                bookList.clear();
                bookList.addAll(data.getBooks());
                tvBook.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);
                rvBookDetail.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);
                bookDetailAdapter.notifyDataSetChanged();

                tvRemarks.setText(SpannableUtil.nullToDash(data.getInfo()));

                //同时填入录入面板，供修改时使用
                ftLendNo.setText(data.getLendno());
                // Totals restart from the server counts, so later saves and removals adjust from
                // the stored values.
                toyTotal = data.getToynum();
                ftToyNum.setText(String.valueOf(toyTotal));
                bookTotal = data.getBooknum();
                ftBookNum.setText(String.valueOf(bookTotal));
                editRemarks.setText(data.getInfo());

                toyList.clear();
                toyList.addAll(data.getToys());
                toyAdapter.notifyDataSetChanged();
                // A non-empty list shows the left add button; an empty one leaves the add buttons
                // as they already were.
                if (!toyList.isEmpty()) {
                    tvAddToy.setVisibility(View.VISIBLE);
                    tvAddToyRight.setVisibility(View.GONE);
                }

                bookList.clear();
                bookList.addAll(data.getBooks());
                bookAdapter.notifyDataSetChanged();
                if (!bookList.isEmpty()) {
                    tvAddBook.setVisibility(View.VISIBLE);
                    tvAddBookRight.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDetailError() {
        // Hides the loading even though the screen keeps its previous content.
        hideLoading();
    }

    @Override
    public void onActionError() {
        // A failed submit leaves the lists and the form as the user left them.
        hideLoading();
    }

    /**
     * Read by the host activity; true only when the last load had end_time equal to 1.
     */
    public boolean isEnded() {
        return ended;
    }

    @Override
    public View getScrollableView() {
        return contentView;
    }

    public int getSubmitState() {
        return submitState;
    }

    public void submit() {
        // At least one toy or book must be saved; an empty submission is refused with a toast.
        if (toyList.isEmpty() && bookList.isEmpty()) {
            ToastUtil.showToast("请添加借阅物品");
            return;
        }

        String remarks = editRemarks.getText().toString().trim();

        // Each saved item becomes a BorrowingParam of its id and count, and the two lists are sent
        // as JSON strings.
        List<BorrowingParam> toys = new ArrayList<>();
        for (BorrowingDetailBean.ToysMyBean toy : toyList) {
            toys.add(new BorrowingParam(toy.getId(), toy.getNum()));
        }
        List<BorrowingParam> books = new ArrayList<>();
        for (BorrowingDetailBean.ToysMyBean book : bookList) {
            books.add(new BorrowingParam(book.getId(), book.getNum()));
        }

        // The context must be a ToyToDoListDetailActivity, and its detail with baby and carer info
        // must be non-null, or this line and the call below throw. The call sends lendId, which is
        // 0 when no stored record was loaded, and an empty reason.
        MomToDoListDetailBean toDoListDetailBean = ((ToyToDoListDetailActivity) getContext()).detail;
        showLoading(getContext());
        submitPresenter.submitSleep(needNumber, ended ? 1 : 0, "", lendId, toDoListDetailBean.getBaby_info().getCid(),
                toDoListDetailBean.getBaby_info().getBid(), toDoListDetailBean.getCarer_info().getCarer_id(),
                remarks, JsonUtil.listToJson(toys), JsonUtil.listToJson(books));
    }
}
