/*
 * Paged, searchable and filterable list of cleaning records. Every load goes through loadCleans,
 * which sends the current pageIndex and the shared CleanScreenParam, serialized to JSON, to
 * CleanListPresenter. The presenter answers through the ListView callbacks, which replace or
 * extend cleanList and end the XRecyclerView's refresh or load-more state. Search text, the filter
 * dialog, and RESULT_OK returns from the detail or entry screens all restart at page 1. Request
 * code 1000 carries a centre picked for the filter, and 2000 marks a return from the detail or
 * entry screen.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.lannovia.thousandday_android.model.bean.manage.CleanBean;
import com.lannovia.thousandday_android.model.bean.manage.CleanScreenParam;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.CleanAdapter;
import com.lannovia.thousandday_android.widget.dialog.CleanScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.util.JsonUtil;
import app.util.SpUtil;
import presenter.clean.CleanListPresenter;

import java.util.ArrayList;
import java.util.List;

public class CleanListActivity extends BaseActivity implements ListView<CleanBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private CleanAdapter cleanAdapter;
    private List<CleanBean> cleanList;
    /**
     * Pages are numbered from 1. onLoadMore raises the page number and onLoadError lowers it
     * again.
     */
    private int pageIndex = 1;

    private CleanListPresenter cleanPresenter;
    private CleanScreenParam screenParam;
    private CleanScreenDialog screenDialog;

    private void openCleanDetail(View view, int position, CleanBean cleanBean) {
        // Request 2000 makes a delete in the detail screen, which returns RESULT_OK, refresh this
        // list.
        startActivityForResult(new Intent(this, CleanDetailActivity.class)
                .putExtra("id", cleanBean.getId()), 2000);
    }

    private void loadCleans() {
        // The filter is serialized on every call, so any change to screenParam applies from the
        // next load onward.
        cleanPresenter.loadCleanList(pageIndex, JsonUtil.toJson(screenParam));
    }

    @Override
    public void onEmptyData() {
        dismissLoading();
        cleanList.clear();
        // Clears the list so old rows do not stay visible under the empty view.
        cleanAdapter.setShowEmpty(true);
        cleanAdapter.refresh();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Stops XRecyclerView from asking for more pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onLoadError() {
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Undoes the increment from onLoadMore so a retry asks for the same page again; for
        // example, a failed page 3 resets pageIndex to 2, and the next load-more asks for 3 again.
        // Page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onRefreshData(List<CleanBean> data) {
        dismissLoading();
        // A refresh replaces the list, while onLoadMoreData appends to it.
        cleanList.clear();
        cleanList.addAll(data);
        cleanAdapter.refresh();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreData(List<CleanBean> data) {
        cleanList.addAll(data);
        cleanAdapter.refresh();
        recyclerView.loadMoreComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        cleanPresenter = new CleanListPresenter(this);

        // The first page is requested right away with the default, empty filter.
        showLoading();
        loadCleans();
    }

    @Override
    public void initData() {
        tvTitle.setText("打扫记录");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_module_clean);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        screenParam = new CleanScreenParam();

        cleanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cleanAdapter = new CleanAdapter(cleanList);
        cleanAdapter.setEmptyView(this, R.mipmap.empty_clean, "暂无打扫记录");
        recyclerView.setAdapter(cleanAdapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from the first page.
                pageIndex = 1;
                loadCleans();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, and onLoadError rolls it back if
                // the load fails.
                pageIndex++;
                loadCleans();
            }
        });

        cleanAdapter.setOnItemClickListener((view, position, data) -> openCleanDetail(view, position, data));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sets the title filter and reloads page 1 immediately, so
                // typing several characters sends several requests.
                screenParam.setTitle(s.toString().trim());
                pageIndex = 1;
                loadCleans();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The filter guide dialog is shown whenever the stored "screenGuide" flag is false.
        if (!SpUtil.getBoolean2("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // Request 1000 is started only from the filter dialog's onCentreClick, so screenDialog
        // already exists when this branch runs.
        if (requestCode == 1000) {
            String idStr = data.getStringExtra("idStr");
            String nameStr = data.getStringExtra("nameStr");
            screenDialog.applyCentre(idStr, nameStr);
        }else if (requestCode == 2000) {
            // Goes through XRecyclerView's refresh, which ends in onRefresh and reloads page 1.
            recyclerView.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanPresenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_input, 2131363239})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // The dialog is created once with the current screenParam and reused on later
                // taps.
                if (screenDialog == null) {
                    screenDialog = new CleanScreenDialog(this, screenParam);
                    screenDialog.setOnCleanScreenListener(new CleanScreenDialog.CleanScreenListener() {
                        @Override
                        public void onConfirm(CleanScreenParam param) {
                            // Replaces the shared filter object, so every later load, including
                            // the search box's, sends this param.
                            screenParam = param;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onCentreClick() {
                            // Mode 2 is used here, compared with mode 1 in the entry form; the
                            // picked centre comes back through onActivityResult with request 1000.
                            startActivityForResult(new Intent(CleanListActivity.this,
                                    SelectCentreActivity.class)
                                    .putExtra("mode", 2), 1000);
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_input:
                // Request 2000 lets a successful submit, which returns RESULT_OK, refresh the
                // list.
                startActivityForResult(new Intent(this, CleanEnterActivity.class), 2000);
                break;
        }
    }
}
