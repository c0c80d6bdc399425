/*
 * Loads the return part of a to-do for one need number through a detail presenter, then shows one
 * of three states chosen by the server's is_submit value: an empty view, an input panel for return
 * and scrap counts per toy and book, or a read-only record of a finished return. The toy list and
 * the book list are each shared by an input adapter and a detail adapter, so every refresh refills
 * them in place and notifies only the adapter whose panel is visible. The hosting activity owns
 * the bottom button: it reads getSubmitState and isDetailMissing to label it, then calls
 * submitReturn or showReturnInput. A successful submit requests the detail again, which moves the
 * screen to the next state, and the getActivity casts require ToyToDoListDetailActivity as host.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.mom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBottomDetailBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BookDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyDetailAdapter;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyReturnAdapter;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.editText.TitleView;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

import app.presenter.ApiPresenter;
import presenter.todo.MomToDoListBottomDetailPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ReturnToyInputFragment extends BaseFragment implements ActionView, DetailView<MomToDoListBottomDetailBean> {

    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;
    @BindView(R.id.icon_empty)
    ImageView iconEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_toy)
    TitleView tvToy;
    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.tv_book)
    TitleView tvBook;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.tv_lend_no)
    TextView tvLendNo;
    @BindView(R.id.tv_toy_num)
    TextView tvToyNum;
    @BindView(R.id.tv_book_num)
    TextView tvBookNum;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_toy_detail)
    TitleView tvToyDetail;
    @BindView(R.id.rv_toy_detail)
    RecyclerView rvToyDetail;
    @BindView(R.id.tv_book_detail)
    TitleView tvBookDetail;
    @BindView(R.id.rv_book_detail)
    RecyclerView rvBookDetail;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    private View rootView;

    /**
     * Filled from getToys; toyAdapter and toyDetailAdapter both read this same list object, so it
     * must only be cleared and refilled, never replaced.
     */
    private List<BorrowingDetailBean.ToysMyBean> toyList;
    private ToyReturnAdapter toyAdapter;
    /**
     * Filled from getBooks and shared in the same way by bookAdapter and bookDetailAdapter; book
     * rows use the toy bean type.
     */
    private List<BorrowingDetailBean.ToysMyBean> bookList;
    private ToyReturnAdapter bookAdapter;
    private ToyDetailAdapter toyDetailAdapter;
    private BookDetailAdapter bookDetailAdapter;
    private ApiPresenter presenter;
    private MomToDoListBottomDetailPresenter detailPresenter;

    private int status;
    private String needNumber;
    private BorrowingDetailBean borrowingDetail;
    /**
     * Taken from the detail response and sent back unchanged as the last argument of submitNotice.
     */
    private String oldNeedNum;
    // 提交状态（0 不需要提交 1 提交 2 编辑）
    private int isSubmit;

    /**
     * submitType is only ever STATUS_MOM and is passed to every detail request; STATUS_STAFF has
     * the value 1, which showReturnInput stores as the submit state.
     */
    private static final int STATUS_STAFF = 1;
    private static final int STATUS_MOM = 2;
    private int submitType = STATUS_MOM;

    /**
     * One buffer reused by both image callbacks; it is cleared before each fill, so an opened
     * image list only shows the tapped item's pictures.
     */
    private ArrayList<String> scrapImages = new ArrayList<>();

    /**
     * The two values are read back in initView, and the fragment must be built here, because
     * getArguments returns null otherwise.
     */
    public static ReturnToyInputFragment newInstance(int status, String needNumber) {
        ReturnToyInputFragment fragment = new ReturnToyInputFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("need_number", needNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        rootView = inflater.inflate(R.layout.fragment_return_toy_input, container, false);
        return rootView;
    }

    @Override
    public void initData() {
        // requestDetail sends needNumber and status, which initView reads from the arguments, so
        // initView has to run before initData.
        presenter = new ApiPresenter(this);
        detailPresenter = new MomToDoListBottomDetailPresenter(this);
        requestDetail();
    }

    @Override
    public void onDetailError() {
        hideLoading();
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        needNumber = bundle.getString("need_number");
        iconEmpty.setImageResource(R.mipmap.empty_give_toy);
        tvTitle.setText("暂无玩教具可还");

        // 编辑玩教具数量
        toyList = new ArrayList<>();
        // Turning off vertical scrolling leaves every row laid out and lets the outer scrolling
        // view handle drags; the same is done for all four lists.
        rvToy.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyReturnAdapter(toyList, getActivity(), false);
        rvToy.setAdapter(toyAdapter);

        // 编辑绘本数量
        bookList = new ArrayList<>();
        rvBook.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookAdapter = new ToyReturnAdapter(bookList, getActivity(), false);
        rvBook.setAdapter(bookAdapter);

        // 还玩教具
        rvToyDetail.setFocusable(false);
        rvToyDetail.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Same list as the toy input adapter; tapping an item opens its scrap pictures.
        toyDetailAdapter = new ToyDetailAdapter(toyList, true);
        rvToyDetail.setAdapter(toyDetailAdapter);
        toyDetailAdapter.setListener(this::showToyScrapImages);

        // 还绘本
        rvBookDetail.setFocusable(false);
        rvBookDetail.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookDetailAdapter = new BookDetailAdapter(bookList, true);
        rvBookDetail.setAdapter(bookDetailAdapter);
        bookDetailAdapter.setBeanListener(this::showBookScrapImages);
    }

    @Override
    public void onActionSuccess(String message) {
        // The server message is ignored. Reloading lets the next response set is_submit and the
        // visible panel.
        ToastUtil.showToast("归还成功");
        requestDetail();
    }

    /**
     * 再次编辑
     */
    public void showReturnInput() {
        // Moves back to state 1, so the activity labels its button "提交" and the next click calls
        // submitReturn; the lists keep their current rows.
        isSubmit = STATUS_STAFF;
        llInput.setVisibility(View.VISIBLE);
        llDetail.setVisibility(View.GONE);
        ((ToyToDoListDetailActivity) getActivity()).updateBottomButton();
    }

    @Override
    public void onDetailSuccess(MomToDoListBottomDetailBean detailBean) {
        hideLoading();
        oldNeedNum = detailBean.getOld_need_num();
        isSubmit = detailBean.getIs_submit();
        borrowingDetail = detailBean.getData();
        // State 0 or missing data shows only the empty view and leaves the lists and the
        // activity's button untouched.
        if (isSubmit == 0 || borrowingDetail == null) {
            viewEmpty.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
            return;
        }

        viewEmpty.setVisibility(View.GONE);
        // For example is_submit 1 shows the input panel and hides the detail; 2 does the reverse.
        llInput.setVisibility(isSubmit == 2 ? View.GONE : View.VISIBLE);
        llDetail.setVisibility(isSubmit == 2 ? View.VISIBLE : View.GONE);
        if (isSubmit == 2) {
            ((ToyToDoListDetailActivity) getActivity()).updateBottomButton();
            tvLendTime.setText(borrowingDetail.getLendtime());
            tvLendNo.setText(borrowingDetail.getLendno());
            tvToyNum.setText(String.valueOf(borrowingDetail.getToynum()));
            tvBookNum.setText(String.valueOf(borrowingDetail.getBooknum()));
            tvReturnTime.setText(borrowingDetail.getReturntime());

            toyList.clear();
            toyList.addAll(borrowingDetail.getToys());
            toyDetailAdapter.notifyDataSetChanged();
            // A list with no rows hides both its title and its RecyclerView.
            tvToyDetail.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);
            rvToyDetail.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);

            bookList.clear();
            bookList.addAll(borrowingDetail.getBooks());
            bookDetailAdapter.notifyDataSetChanged();
            tvBookDetail.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);
            rvBookDetail.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);

            tvRemarks.setText(SpannableUtil.nullToDash(borrowingDetail.getInfo()));
        } else {
            // 编辑玩教具数量
            toyList.clear();
            toyList.addAll(borrowingDetail.getToys());
            toyAdapter.notifyDataSetChanged();
            tvToy.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);
            rvToy.setVisibility(toyList.isEmpty() ? View.GONE : View.VISIBLE);

            // 编辑绘本数量
            bookList.clear();
            bookList.addAll(borrowingDetail.getBooks());
            bookAdapter.notifyDataSetChanged();
            tvBook.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);
            rvBook.setVisibility(bookList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * True until a detail with data has arrived, and again when the server returns no data; the
     * activity then hides the submit button.
     */
    public boolean isDetailMissing() {
        return borrowingDetail == null;
    }

    @Override
    public View getScrollableView() {
        return rootView;
    }

    /**
     * 0, 1 or 2 as given by the server, or 1 after showReturnInput.
     */
    public int getSubmitState() {
        return isSubmit;
    }

    /**
     * 提交归还内容
     */
    public void submitReturn() {
        // Adds return and scrap counts over all toys and books. Any row with a scrap count above
        // zero but scrap type 0 stops with a prompt. Example: a toy with 2 returned and a book
        // with 1 scrapped of a chosen type give 3, so the request is sent; all zeros gives 0 and a
        // different prompt.
        int returnNum = 0;
        for (BorrowingDetailBean.ToysMyBean bean : toyList) {
            returnNum += (bean.getReturnNum() + bean.getScrapNum());
            if (bean.getScrapNum() > 0 && bean.getScrapType() == 0) {
                ToastUtil.showToast("请选择报废类型");
                return;
            }
        }

        for (BorrowingDetailBean.ToysMyBean bean : bookList) {
            returnNum += (bean.getReturnNum() + bean.getScrapNum());
            if (bean.getScrapNum() > 0 && bean.getScrapType() == 0) {
                ToastUtil.showToast("请选择报废类型");
                return;
            }
        }

        if (returnNum == 0) {
            ToastUtil.showToast("请填写归还或报废数量");
            return;
        }
        showLoading(getActivity());
        // borrowingDetail must be non-null here; the activity only shows the button when
        // isDetailMissing is false. The result comes back through onActionSuccess or
        // onActionError.
        presenter.submitNotice(needNumber, borrowingDetail.getLeid(),
                JsonUtil.listToJson(toyList), JsonUtil.listToJson(bookList), oldNeedNum);
    }

    /**
     * 展示玩教具报废图片
     */
    private void showToyScrapImages(BorrowingDetailBean.ToysMyBean bean) {
        scrapImages.clear();
        // The item's scrap image string is split into the buffer; with no pictures no screen is
        // opened.
        SpannableUtil.splitInto(scrapImages, bean.getScrapImg());

        if (scrapImages.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ImageListActivity.class);
        intent.putExtra("images", scrapImages);
        startActivity(intent);
    }

    /**
     * 展示绘本报废图片
     */
    private void showBookScrapImages(BorrowingDetailBean.ToysMyBean bean) {
        // Works like showToyScrapImages for a book row.
        scrapImages.clear();
        SpannableUtil.splitInto(scrapImages, bean.getScrapImg());

        if (scrapImages.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ImageListActivity.class);
        intent.putExtra("images", scrapImages);
        startActivity(intent);
    }

    /**
     * 请求详情数据
     */
    private void requestDetail() {
        detailPresenter.loadMomToDoListBottomDetail(needNumber, status, submitType);
    }

    @Override
    public void onActionError() {
        // Only the loading state ends; the entered counts stay so the user can submit again.
        hideLoading();
    }
}
