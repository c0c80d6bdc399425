/*
 * Shows the paged list of baby change records and lets the user filter, open and add them. Every
 * load goes through requestPage, which sends the shared page counter and the BabyChangeScreenParam
 * serialized to JSON. The presenter answers through the ListView callbacks: showData replaces the
 * list and addData appends to it. Search text, a confirmed filter and a successful entry screen
 * all restart the list from page 1. Picker results for the filter dialog come back as requests
 * 1000 and 1001, and the entry screen's result as 2000.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.manage.people.BabyChangePresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.widget.dialog.BabyChangeScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BabyChangeListActivity extends BaseActivity implements ListView<BabyChangeBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private BabyChangePresenter presenter;
    /**
     * Page to request next; it starts at 1, is advanced by load-more and is stepped back by
     * showLoadError.
     */
    private int page = 1;
    private BabyChangeAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<BabyChangeBean> beanList;

    /**
     * Filter sent with every request; the search box writes its title, and confirming the filter
     * dialog replaces the whole object.
     */
    private BabyChangeScreenParam screenParam;
    private BabyChangeScreenDialog screenDialog;

    /**
     * Last picker results, passed back to the pickers as selectData and cleared by the dialog's
     * reset.
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPeople;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        presenter = new BabyChangePresenter(this);
        // The first load shows the loading indicator, which showData, showEmpty or showLoadError
        // dismiss.
        showLoading();
        requestPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                // Requests 1000 and 1001 are started only from screenDialog's listener, but it is
                // null if the activity was recreated meanwhile.
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setChangeUser(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            // The entry screen returns RESULT_OK only after a successful submit, so the list
            // reloads from the first page.
            case 2000:
                recyclerView.refresh();
                break;
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("宝宝信息变更");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_baby_change),
                null, null, null);
        screenParam = new BabyChangeScreenParam();
        beanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BabyChangeAdapter(beanList);
        adapter.setEmptyView(this, R.mipmap.empty_baby_change, "暂无变更记录");
        recyclerView.setAdapter(adapter);
        // Refresh resets to page 1, while load-more advances first and relies on showLoadError to
        // undo the step if the load fails.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore() {
                page++;
                requestPage();
            }
        });
        adapter.setOnItemClickListener((view, position, data) -> onItemClicked(view, position, data));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke updates the title filter and reloads page 1 at once, with no
                // delay between typing and the request.
                screenParam.setTitle(s.toString().trim());
                page = 1;
                requestPage();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The guide dialog appears while the screenGuide preference is false or missing.
        if (!SpUtil.getBoolean("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    private void onItemClicked(View view, int position, BabyChangeBean data) {
        startActivity(new Intent(this, BabyChangeDetailActivity.class).putExtra("id", data.getId()));
    }

    /**
     * 获取宝宝变更记录列表
     */
    private void requestPage() {
        // The filter is serialized when the call is made, so later filter changes affect only
        // later requests.
        presenter.loadBabyChanges(page, JsonUtil.toJson(screenParam));
    }

    @Override
    public void showData(List<BabyChangeBean> rows) {
        dismissLoading();
        // Replaces the contents with the first page and ends the refresh state.
        beanList.clear();
        beanList.addAll(rows);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void addData(List<BabyChangeBean> rows) {
        // Appends a later page; loading is not dismissed here because load-more never shows it.
        beanList.addAll(rows);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showNoMore() {
        // Marks the list as having no further pages, so load-more stops asking for more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        beanList.clear();
        // Turns on the adapter's empty view, with the image and text set in initData.
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // For example, if load-more moved page from 2 to 3 and the load failed, page returns to 2
        // and the next load-more asks for 3 again; page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        // Both completions are called because the failed request may have come from either refresh
        // or load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @OnClick({2131361912, 2131363239, 2131363133, 2131362389})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // Built once with the current screenParam and then reused, so the dialog keeps its
                // own state between openings.
                if (screenDialog == null) {
                    screenDialog = new BabyChangeScreenDialog(this, screenParam);
                    screenDialog.setScreenChangeListener(new BabyChangeScreenDialog.OnScreenChangeListener() {
                        @Override
                        public void onCentreClick() {
                            startActivityForResult(new Intent(BabyChangeListActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2).putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onResetClick() {
                            selectedCentre = null;
                            selectedPeople = null;
                        }

                        @Override
                        public void onConfirmClick(BabyChangeScreenParam screenParam) {
                            // Adopts the dialog's param object, so later search text writes into
                            // that object.
                            BabyChangeListActivity.this.screenParam = screenParam;
                            // refresh() reloads through the loading listener's onRefresh, which
                            // starts again at page 1.
                            recyclerView.refresh();
                        }

                        @Override
                        public void onChangedByClick() {
                            startActivityForResult(new Intent(BabyChangeListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 5).putExtra("selectData", selectedPeople), 1001);
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_input:
                // Request 2000 brings the entry screen's RESULT_OK back to onActivityResult.
                startActivityForResult(new Intent(this, BabyChangeEnterActivity.class), 2000);
                break;
        }
    }
}
