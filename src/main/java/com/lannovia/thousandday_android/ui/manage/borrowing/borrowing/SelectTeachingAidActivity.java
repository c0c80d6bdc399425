/*
 * Lets the user pick toys or books (type 1 means toys) from a searchable, filterable, paged list
 * and returns the picks to the caller. The selection lives in selectedMap, which comes from the
 * SelectTeachingAidsBean passed in and is also handed to the adapter. After toggleSelect, the size
 * of that map is shown as the count. Confirm turns the map into id and name strings and returns
 * the bean as well. Search text and the filter dialog both change screenParam and reload, and the
 * presenter answers through the ListView callbacks. Mode 1 means single selection.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectTeachingAidsBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.TeachingAidAdapter;
import com.lannovia.thousandday_android.widget.dialog.TeachingAidScreenDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.manage.inventory.TeachingAidsPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：教具绘本列表
 */
public class SelectTeachingAidActivity extends BaseActivity implements ListView<TeachingAidsBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.ll_selected)
    LinearLayout llSelected;

    private TeachingAidScreenParam screenParam;
    private TeachingAidScreenDialog screenDialog;
    private SelectCentreBean selectCentre;
    private List<TeachingAidsBean> aidList;
    private TeachingAidAdapter aidAdapter;
    /**
     * Selection state passed in and out through the selectData extra, so a caller can reopen the
     * screen with earlier picks.
     */
    private SelectTeachingAidsBean selectData;
    /**
     * Keyed by item id, so the same item cannot appear twice.
     */
    private Map<Integer, TeachingAidsBean> selectedMap;
    /**
     * 1 selects a single item and hides the selected-count bar; any other value allows several
     * picks.
     */
    private int mode;
    /**
     * 1 loads toys; any other value loads books. It sets the title, the icon and the request code.
     */
    private int type;
    /**
     * The page to request; refresh and search edits reset it to 1.
     */
    private int pageNum = 1;
    private TeachingAidsPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    public void initView() {
        presenter = new TeachingAidsPresenter(this);
        // Shows the loading indicator for the first load; showList, showEmpty and onLoadFailed
        // dismiss it.
        showLoading();
        loadData();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        type = intent.getIntExtra("type", 0);
        selectData = (SelectTeachingAidsBean) intent.getSerializableExtra("selectData");
        // With no selection passed in, the screen starts from a new bean.
        if (selectData == null) {
            selectData = new SelectTeachingAidsBean();
        }

        screenParam = new TeachingAidScreenParam();
        selectedMap = selectData.getMap();
        tvNumber.setText(String.valueOf(selectedMap.size()));
        tvTitle.setText(type == 1 ? "玩具信息" : "绘本信息");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                type == 1 ? R.mipmap.icon_module_toys : R.mipmap.icon_module_course), null, null, null);
        // Single-select mode hides the bar that shows the selected count.
        llSelected.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);

        aidList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        aidAdapter = new TeachingAidAdapter(aidList, selectedMap, mode);
        aidAdapter.setEmptyView(this, R.mipmap.empty_search, "暂无相关结果哦");
        recyclerView.setAdapter(aidAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1; the filter dialog's confirm also ends up
                // here through recyclerView.refresh().
                pageNum = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadData();
            }
        });
        aidAdapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change stores the trimmed title and reloads page 1, so every keystroke
                // sends its own request.
                screenParam.setTitle(s.toString().trim());
                pageNum = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_confirm, 2131363239})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // The dialog is built once with the screenParam of that moment and then reused, so
                // it keeps its state between openings.
                if (screenDialog == null) {
                    screenDialog = new TeachingAidScreenDialog(this, screenParam);
                    screenDialog.setListener(new TeachingAidScreenDialog.TeachingAidScreenListener() {
                        @Override
                        public void onCentreSelect() {
                            // Request code 1000 is matched in onActivityResult; the earlier centre
                            // pick is passed so the picker can show it as chosen.
                            startActivityForResult(new Intent(SelectTeachingAidActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2).putExtra("selectData", selectCentre), 1000);
                        }

                        @Override
                        public void onReset() {
                            // Forgets the centre pick, so the next picker opens with nothing
                            // chosen.
                            selectCentre = null;
                        }

                        @Override
                        public void onConfirm(TeachingAidScreenParam param) {
                            // Replaces the filter with the dialog's result and starts a refresh,
                            // which reloads from page 1.
                            screenParam = param;
                            recyclerView.refresh();
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_confirm:
                // Confirm with nothing picked is refused.
                if (selectedMap.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                // Ids and names are collected in the same pass, so entry n of each list describes
                // the same item. Example: picks {5: A, 9: B} give idList [5, 9] and nameList [A,
                // B], in the map's iteration order.
                for (int id : selectedMap.keySet()) {
                    idList.add(id);
                    nameList.add(selectedMap.get(id).getStuname());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(idList, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(nameList, ","));
                // The selection bean is returned as well, so the caller can pass it in again next
                // time.
                intent.putExtra("selectData", selectData);
                if (mode == 1) {
                    // In single mode, the bean for the first id in idList is also returned whole.
                    intent.putExtra("bean", selectedMap.get(idList.get(0)));
                }
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    private void onItemClick(View view, int pos, TeachingAidsBean bean) {
        // In single mode the count is not updated, because its bar is hidden.
        if (mode == 1) {
            aidAdapter.selectOnly(bean.getId(), bean);
        } else {
            aidAdapter.toggleSelect(bean.getId(), bean);
            // Reads the map the adapter shares, after the toggle, to refresh the shown count.
            tvNumber.setText(String.valueOf(selectedMap.size()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // The chosen centre is kept so the picker opens with it preselected. screenDialog
                // is null here if the activity was recreated while the picker was open.
                this.selectCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
        }
    }

    private void loadData() {
        // One of two fixed codes is chosen by type and sent with the page number and the filter as
        // JSON.
        presenter.loadPage(type == 1 ? "123" : "124", pageNum, JsonUtil.toJson(screenParam));
    }

    @Override
    public void showEmpty() {
        // An empty result clears old rows and ends both the loading indicator and the refresh
        // spinner.
        dismissLoading();
        aidList.clear();
        aidAdapter.setShowEmpty(true);
        aidAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Stops the list from asking for further pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadFailed() {
        // A failed later page moves pageNum back so the next load-more retries it; page 1 stays at
        // 1. Both spinners are ended because either kind of load may have failed.
        if (pageNum > 1) {
            pageNum--;
        }
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void appendList(List<TeachingAidsBean> data) {
        // Does not dismiss loading, since load-more never shows the loading indicator.
        aidList.addAll(data);
        aidAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showList(List<TeachingAidsBean> data) {
        // Replaces all rows with a page-1 result and ends the refresh spinner.
        dismissLoading();
        aidList.clear();
        aidList.addAll(data);
        aidAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from the presenter created in initView.
        presenter.detachView(this);
    }
}
