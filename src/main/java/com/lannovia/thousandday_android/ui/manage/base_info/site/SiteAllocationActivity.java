/*
 * Lists site allocations page by page, with a search box and a filter dialog that both feed the
 * same query. loadData sends pageNum and screenParam, serialised to JSON, to the presenter. The
 * ListView callbacks then update the list: showData replaces it, addData appends a page, showEmpty
 * clears it, showNoMore ends paging and showLoadError undoes a failed page step. Page 1 is
 * reloaded on every onResume, on pull to refresh and on each change of the search text.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.site.adapter.SiteAllocationAdapter;
import com.lannovia.thousandday_android.widget.dialog.SiteAllocationScreenDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.SiteAllocationPresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 站点分配列表
 */
public class SiteAllocationActivity extends BaseActivity implements ListView<SiteAllocationBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private SiteAllocationPresenter presenter;

    private SiteAllocationAdapter adapter;

    private List<SiteAllocationBean> dataList;
    /**
     * Created on the first filter tap and reused for later taps.
     */
    private SiteAllocationScreenDialog screenDialog;
    /**
     * Query state sent with every page. The search box writes user_name into it, and confirming
     * the filter replaces it with the dialog's object.
     */
    private SiteAllocationScreenParam screenParam;

    /**
     * 选择中心
     */
    private SelectCentreBean selectedCentre;
    /**
     * 当前页
     */
    private int pageNum = 1;

    /**
     * 点击列表
     */
    private void onItemClick(View view, int position, SiteAllocationBean data) {
        // The person's me id goes as the meid extra that the detail screen loads by.
        startActivity(new Intent(this, SetSiteAllocationActivity.class)
                .putExtra("meid", data.getMe_MeId()));
    }

    /**
     * 获取列表
     */
    private void loadData() {
        // The whole filter, including the search name, travels as one JSON string beside the page
        // number.
        presenter.getSiteAllocationList(pageNum, JsonUtil.toJson(screenParam));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        presenter = new SiteAllocationPresenter(this);
        // Only shows the loading state; the first request is made by onResume.
        showLoading();
    }

    @Override
    public void initData() {
        tvTitle.setText("站点分配");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_site), null, null, null);
        tvInput.setVisibility(View.GONE);

        screenParam = new SiteAllocationScreenParam();
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiteAllocationAdapter(dataList);
        adapter.setEmptyView(this, R.mipmap.empty_site, "暂未分配养育师");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request, and it is rolled back on failure.
                pageNum += 1;
                loadData();
            }
        });
        adapter.setOnItemClickListener((view, position, o) -> onItemClick(view, position, o));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 搜索
                screenParam.setUser_name(s.toString().trim());
                // Each keystroke resets to page 1 and sends a request with the trimmed text.
                pageNum = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void addData(List<SiteAllocationBean> data) {
        // Appends the next page and ends the load-more state. Unlike showData, it does not dismiss
        // loading.
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // The list is cleared so no rows from an earlier query stay under the empty view.
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<SiteAllocationBean> data) {
        dismissLoading();
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Only a load-more step is undone. From page 3, a failed load of page 4 returns pageNum to
        // 3, while a failed page-1 load leaves it at 1.
        if (pageNum > 1) {
            pageNum -= 1;
        }
        // Both completions are called because the failure may belong to either a refresh or a load
        // more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled centre choice leaves the dialog and selectedCentre as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                String idStr = data.getStringExtra("idStr");
                String nameStr = data.getStringExtra("nameStr");
                // Passed to the dialog only if it exists. selectedCentre is kept so the next
                // centre tap reopens the selector with it.
                if (screenDialog != null) screenDialog.setCentre(idStr, nameStr);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 here also refreshes the list after returning from the detail screen,
        // where the allocation may have changed.
        pageNum = 1;
        loadData();
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                if (screenDialog == null) {
                    screenDialog = new SiteAllocationScreenDialog(this, screenParam);
                    screenDialog.setListener(new SiteAllocationScreenDialog.SiteAllocationScreenListener() {
                        @Override
                        public void onCentreSelect() {
                            // Uses the same request code 1000 that onActivityResult maps back to
                            // the dialog.
                            startActivityForResult(new Intent(SiteAllocationActivity.this.context, SelectCentreActivity.class)
                                            .putExtra("mode", 2)
                                            .putExtra("selectData", selectedCentre),
                                    1000);
                        }

                        @Override
                        public void onReset() {
                            // Forgets the centre selection, so the next centre tap opens the
                            // selector with a null selectData.
                            selectedCentre = null;
                        }

                        @Override
                        public void onConfirm(SiteAllocationScreenParam param) {
                            // The dialog's param becomes the query, and refresh goes through the
                            // same page-1 load as pull to refresh.
                            screenParam = param;
                            recyclerView.refresh();
                        }
                    });
                }
                screenDialog.show();
                break;
        }
    }
}
