/*
 * Shows one borrowing record's toys and books so the user can enter returned and scrapped
 * quantities, then submits them. initData reads the record and an edit flag from the launching
 * intent and gives the toy and book lists to two ToyReturnAdapter instances. The submit handler
 * checks the quantities on those same list items before it calls the presenter. onActionSuccess
 * reports RESULT_OK and closes the screen. The presenter is created in initView and detached in
 * onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.ToyReturnAdapter;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.editText.TitleView;

import app.base.BaseActivity;
import app.view.ActionView;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：归还信息录入
 */
public class ReturnEnterActivity extends BaseActivity implements ActionView {

    @BindView(R.id.ft_borrowing_info)
    FormTextView ftBorrowingInfo;
    @BindView(R.id.ft_baby)
    FormTextView ftBaby;
    @BindView(R.id.ft_lend_no)
    FormTextView ftLendNo;
    @BindView(R.id.tv_toy)
    TitleView tvToy;
    @BindView(R.id.rv_toy)
    RecyclerView rvToy;
    @BindView(R.id.tv_book)
    TitleView tvBook;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;

    /**
     * Record passed in as the detail extra; which of its ids are submitted depends on isEdit.
     */
    private BorrowingDetailBean detail;
    private List<BorrowingDetailBean.ToysMyBean> toyList;
    private ToyReturnAdapter toyAdapter;
    private List<BorrowingDetailBean.ToysMyBean> bookList;
    private ToyReturnAdapter bookAdapter;

    private ApiPresenter presenter;

    /**
     * True when an existing return is being edited; it is passed to both adapters and decides
     * which ids are submitted.
     */
    private boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_enter;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("归还信息");

        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit", false);
        // initData reads from detail straight away, so the caller must always supply this extra.
        detail = (BorrowingDetailBean) intent.getSerializableExtra("detail");
        ftBorrowingInfo.setText(detail.getBabyname() + " " + detail.getLendtime());
        ftBaby.setText(detail.getBabyname());
        ftLendNo.setText(detail.getLendno());

        toyList = new ArrayList<>();
        // addAll copies references, so the items in toyList are the same objects that detail
        // holds.
        toyList.addAll(detail.getToys());
        // With no toys, the section title and its list are both hidden rather than showing an
        // empty block.
        if (toyList.isEmpty()) {
            tvToy.setVisibility(View.GONE);
            rvToy.setVisibility(View.GONE);
        }
        // Turning off vertical scrolling makes the list leave scrolling to its parent instead of
        // scrolling by itself.
        rvToy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        toyAdapter = new ToyReturnAdapter(toyList, this, isEdit);
        rvToy.setAdapter(toyAdapter);

        bookList = new ArrayList<>();
        bookList.addAll(detail.getBooks());
        if (bookList.isEmpty()) {
            tvBook.setVisibility(View.GONE);
            rvBook.setVisibility(View.GONE);
        }
        rvBook.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        bookAdapter = new ToyReturnAdapter(bookList, this, isEdit);
        rvBook.setAdapter(bookAdapter);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Adds returned and scrapped quantities across both lists. Any item with a scrap quantity
        // but scrap type 0 stops the submit with a toast. Example: toy A with return 2 and scrap
        // 0, and book B with return 0, scrap 1 and type 0, gives the scrap-type toast; once B has
        // a type set, num is 3 and the submit goes ahead.
        int num = 0;
        for (BorrowingDetailBean.ToysMyBean item : toyList) {
            num += (item.getReturnNum() + item.getScrapNum());
            if (item.getScrapNum() > 0 && item.getScrapType() == 0) {
                ToastUtil.showToast("请选择报废类型");
                return;
            }
        }
        for (BorrowingDetailBean.ToysMyBean item : bookList) {
            num += (item.getReturnNum() + item.getScrapNum());
            if (item.getScrapNum() > 0 && item.getScrapType() == 0) {
                ToastUtil.showToast("请选择报废类型");
                return;
            }
        }
        // Nothing returned or scrapped in either list, so the submit is refused.
        if (num == 0) {
            ToastUtil.showToast("请填写归还或报废数量");
            return;
        }
        showLoading();
        // In edit mode this sends detail's id and leid; otherwise it sends 0 and detail's id. Both
        // lists are sent as JSON strings.
        presenter.submitBasic(isEdit ? detail.getId() : 0, isEdit ? detail.getLeid() : detail.getId(),
                JsonUtil.listToJson(toyList), JsonUtil.listToJson(bookList));
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // RESULT_OK is set before closing, so a caller that used startActivityForResult receives
        // it.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        // Only the loading indicator is cleared; the entered values stay so the user can submit
        // again.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this view from the presenter created in initView.
        presenter.detachView(this);
    }
}
