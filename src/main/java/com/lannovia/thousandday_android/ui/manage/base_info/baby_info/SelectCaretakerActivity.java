/*
 * Shows a paged, searchable list of caretakers for one centre and returns the single one the user
 * picks. Loads go through CaretakerPagePresenter with the page, the centre id and the keyword, and
 * results come back through the ListView callbacks. A tap records a position, and the title-bar
 * confirm returns the item at that position under "detail".
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.SelectCaretakerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.CaretakerPagePresenter;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 选择照管人
 */
public class SelectCaretakerActivity extends BaseActivity implements ListView<CaretakerBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv_nurturer)
    XRecyclerView recyclerView;

    private int pageIndex = 1;
    /**
     * From the "centreId" extra, or 0 when the extra is absent.
     */
    private int centreId;
    /**
     * Position of the chosen row in caretakers, or -1 for none. It is cleared whenever the list is
     * replaced, because an old position would point at another row.
     */
    private int selectedIndex = -1;

    private List<CaretakerBean> caretakers;
    private SelectCaretakerAdapter adapter;

    private CaretakerPagePresenter presenter;
    private String searchKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_nurturer;
    }

    @Override
    public void initView() {
        presenter = new CaretakerPagePresenter(this);
        showLoading();
        loadCaretakers();
    }

    @Override
    public void initData() {
        centreId = getIntent().getIntExtra("centreId", 0);

        setTitle("照养人");
        setRightText("确定");
        setRightTextClickListener(this::onConfirmClick);

        caretakers = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectCaretakerAdapter(caretakers);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadCaretakers();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadCaretakers();
            }
        });
        adapter.setOnItemClickListener(this::onItemSelected);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the box itself rather than the callback argument. Each change reloads page
                // 1 with the trimmed keyword.
                searchKeyword = editSearch.getText().toString().trim();
                pageIndex = 1;
                loadCaretakers();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadCaretakers() {
        presenter.loadCaretakerPage(pageIndex, centreId, searchKeyword);
    }

    @Override
    public void showData(List<CaretakerBean> result) {
        dismissLoading();
        // A new first page invalidates the old choice, so both this activity and the adapter drop
        // it before the rows change.
        selectedIndex = -1;
        adapter.setSelectedPosition(-1);
        caretakers.clear();
        caretakers.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void addData(List<CaretakerBean> result) {
        // Appending leaves earlier positions unchanged, so the current choice stays valid.
        caretakers.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        selectedIndex = -1;
        adapter.setSelectedPosition(-1);
        caretakers.clear();
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showLoadError() {
        // A failed load-more steps the page back, e.g. from 2 to 1, so the next scroll retries
        // page 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    private void onItemSelected(View view, int position, CaretakerBean bean) {
        // Only one row is chosen at a time. A new tap replaces the previous position both here and
        // in the adapter.
        selectedIndex = position;
        adapter.setSelectedPosition(position);
    }

    private void onConfirmClick(View view) {
        // Confirm is refused with a toast until a row has been chosen.
        if (selectedIndex == -1) {
            ToastUtil.showToast("请选择");
            return;
        }
        Intent intent = new Intent();
        // Returns the whole bean, which the caller reads from "detail".
        intent.putExtra("detail", caretakers.get(selectedIndex));
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
