/*
 * Shows the scrap records a page at a time, with search text and filters. loadData sends the
 * current page number and screenParam as JSON to ScrapPresenter. The presenter answers through the
 * ListView callbacks: showList replaces the rows, appendList adds to them, showEmpty clears them,
 * onNoMoreData stops paging and onLoadFailed rolls the page back. Filters are edited in
 * ScrapScreenDialog, whose pickers open selector screens. Their results come back through
 * onActivityResult into both the dialog and the remembered beans. Confirming the dialog reloads
 * the list.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

import android.app.Activity;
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
import com.lannovia.thousandday_android.model.bean.manage.ScrapBean;
import com.lannovia.thousandday_android.model.bean.manage.ScrapScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectTeachingAidsBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.scrap.adapter.ScrapAdapter;
import com.lannovia.thousandday_android.widget.dialog.ScrapScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.manage.inventory.ScrapPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报废记录单列表
 */

public class ScrapListActivity extends BaseActivity implements ListView<ScrapBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private ScrapPresenter presenter;
    /**
     * Given to the adapter as its data and afterwards only cleared or added to, never reassigned,
     * with notifyDataSetChanged after each change so the rows stay in step with it.
     */
    private List<ScrapBean> scrapList;
    private ScrapAdapter adapter;
    /**
     * One-based page of the next request. It is reset to 1 by refresh, by search and by filter
     * confirm, raised by load more, and lowered again by onLoadFailed.
     */
    private int page = 1;
    private ScrapScreenParam screenParam;
    private ScrapScreenDialog screenDialog;

    /**
     * Each picker's last result, sent back as "selectData" so the picker reopens with its earlier
     * choice. selectedTeachingAid is for toys (type 1, code 1002) and selectedTeachingAid2 for
     * books (type 2, code 1003).
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPeople;
    private SelectTeachingAidsBean selectedTeachingAid;
    private SelectTeachingAidsBean selectedTeachingAid2;

    @Override
    public void initView() {
        // The presenter is given this activity as its view and is detached in onDestroy.
        presenter = new ScrapPresenter(this);
        showLoading();
        // loadData reads screenParam, which initData creates, so that state must be in place
        // before this first request is built and answered.
        loadData();
    }

    @Override
    public void initData() {
        tvTitle.setText("报废记录单");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_scrap), null, null, null);
        screenParam = new ScrapScreenParam();
        scrapList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScrapAdapter(scrapList);
        // The adapter shows this image and text when showEmpty sets setShowEmpty(true).
        adapter.setEmptyView(this, R.mipmap.empty_scrap, "暂无报废记录");
        recyclerView.setAdapter(adapter);
        // onRefresh() restarts at page 1 and onLoadMore() moves on one page. Both reuse the current
        // screenParam, so the search text and filters carry across paging.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke sends its own page 1 request, with the trimmed text as the title
                // filter. An all-blank entry becomes an empty title.
                screenParam.setTitle(s.toString().trim());
                page = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The guide appears while the stored "screenGuide" flag is false or has never been
        // written, since false is the default.
        if (!SpUtil.getBoolean2("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }

    private void onItemClick(View view, int position, ScrapBean bean) {
        startActivity(new Intent(this, ScrapDetailActivity.class)
                .putExtra("id", bean.getId()));
    }

    private void loadData() {
        // screenParam is turned into JSON again on every call, so filter or search changes made
        // since the last request are always included.
        presenter.loadPage(page, JsonUtil.toJson(screenParam));
    }

    @Override
    public void appendList(List<ScrapBean> dataList) {
        // New rows go after the existing ones, and loadMoreComplete ends the footer spinner so the
        // next load more can start.
        scrapList.addAll(dataList);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // The old rows are removed and the empty view is shown; refreshComplete closes the pull
        // header.
        scrapList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Marks the list as finished, so scrolling to the end stops starting new load-more
        // requests.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<ScrapBean> dataList) {
        dismissLoading();
        // A new first page replaces all rows rather than adding to them.
        scrapList.clear();
        scrapList.addAll(dataList);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // For example, if load more goes from page 3 to 4 and fails, page returns to 3, so the
        // next load more asks for 4 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because the failed request may have come from either a refresh
        // or a load more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.backImg, R.id.tv_input, R.id.iv_screen, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_input:
                // Request code 2000. A RESULT_OK from the entry screen leads to recyclerView.refresh()
                // in onActivityResult.
                startActivityForResult(new Intent(this, ScrapEnterActivity.class), 2000);
                break;
            case R.id.iv_screen:
                // The dialog is built once, with the screenParam in use at that moment, and then
                // kept, so reopening it shows the earlier filter state.
                if (screenDialog == null) {
                    screenDialog = new ScrapScreenDialog(this, screenParam);
                    screenDialog.setListener(new ScrapScreenDialog.FilterListener() {
                        @Override
                        public void onCentreSelected() {
                            startActivityForResult(new Intent(ScrapListActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onCreatedSelected() {
                            startActivityForResult(new Intent(ScrapListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", selectedPeople), 1001);
                        }

                        @Override
                        public void onBookSelected() {
                            startActivityForResult(new Intent(ScrapListActivity.this, SelectTeachingAidActivity.class)
                                    .putExtra("mode", 2).putExtra("type", 2)
                                    .putExtra("selectData", selectedTeachingAid2), 1003);
                        }

                        @Override
                        public void onToySelected() {
                            startActivityForResult(new Intent(ScrapListActivity.this, SelectTeachingAidActivity.class)
                                    .putExtra("mode", 2).putExtra("type", 1)
                                    .putExtra("selectData", selectedTeachingAid), 1002);
                        }

                        @Override
                        public void onConfirm(ScrapScreenParam param) {
                            // The dialog's param becomes the filter for every later request,
                            // including paging; refresh then reloads the list with it.
                            screenParam = param;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onReset() {
                            // Only the remembered picker beans are cleared, so the pickers reopen
                            // with nothing selected; screenParam is left to the dialog.
                            selectedCentre = null;
                            selectedPeople = null;
                            selectedTeachingAid = null;
                            selectedTeachingAid2 = null;
                        }
                    });
                }
                screenDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or entry screen leaves the earlier selection, the dialog and the list
        // as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Codes 1000 to 1003 are launched only from the dialog listener, but screenDialog
                // is null if the activity was recreated meanwhile. Each code keeps the returned bean
                // for the next launch and passes "idStr" and "nameStr" to the dialog if it exists.
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCenterSelection(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCreateUserSelection(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedTeachingAid = (SelectTeachingAidsBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setToySelection(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1003:
                selectedTeachingAid2 = (SelectTeachingAidsBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setBookSelection(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 2000:
                recyclerView.refresh();
                break;
        }
    }
}
