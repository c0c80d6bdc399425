/*
 * Lists baby reports page by page for the centerId passed in the intent, with pull-to-refresh,
 * load-more and keyword search, and opens ReportDetailToDoctorActivity for a tapped report. Every
 * request goes through loadReports using the current pageIndex, centerId and searchKeyword.
 * Refresh and each search keystroke reset pageIndex to 1, and load-more increments it. The
 * presenter answers through showData, which replaces the list, or addData, which appends to it, or
 * else showEmpty, showNoMore or showLoadError. reportList is the adapter's backing list and is
 * only changed in place.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.BabyReportListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.report.BabyReportListPresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/*
 * 宝宝报告列表
 */
public class BabyReportListActivity extends BaseActivity implements ListView<BabyReportBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private BabyReportListPresenter presenter;

    private BabyReportListAdapter reportAdapter;
    /**
     * Shared with reportAdapter, so every callback mutates it and then calls notifyDataSetChanged
     * rather than replacing it.
     */
    private List<BabyReportBean> reportList;

    /**
     * The page number sent with each request, starting at 1. onLoadMore raises it before
     * requesting, so after two load-mores it is 3.
     */
    private int pageIndex = 1;
    private String centerId;
    /**
     * Null until the search box first changes. After that it holds the trimmed text, which may be
     * empty.
     */
    private String searchKeyword;

    @Override
    public void showData(List<BabyReportBean> list) {
        dismissLoading();
        // Replaces the current rows and ends the pull-to-refresh indicator.
        reportList.clear();
        reportList.addAll(list);
        reportAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void addData(List<BabyReportBean> list) {
        // Appends the next page without clearing, and ends the load-more footer rather than the
        // refresh header.
        reportList.addAll(list);
        reportAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        reportList.clear();
        // Sets the adapter's empty flag so it renders the icon and message configured in initData.
        reportAdapter.setShowEmpty(true);
        reportAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Tells XRecyclerView there are no further pages, so the load-more footer stops
        // triggering.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Both indicators are ended because the failed request may have come from either refresh
        // or load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Undoes the increment from onLoadMore so the failed page is requested again. For example,
        // a failure on page 3 leaves pageIndex at 2, and the next load-more asks for 3 again. The
        // guard keeps it at 1 or above.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        // The presenter's callbacks use reportList and reportAdapter, which initData creates, so
        // initData must have run before any response arrives.
        presenter = new BabyReportListPresenter(this);
        showLoading();
        loadReports();
    }

    /**
     * 请求宝宝报告列表（刷新、加载更多和搜索）
     */
    private void loadReports() {
        // Refresh, load-more and search all share this call, and it reads the fields at call time.
        // A typed keyword therefore stays applied when the user later refreshes or loads more.
        presenter.loadBabyReportList(pageIndex, centerId, searchKeyword);
    }

    @Override
    public void initData() {
        // Null if the extra is absent, and passed to the presenter as is.
        centerId = getIntent().getStringExtra("centerId");
        tvTitle.setText("宝宝报告");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_baby_report), null, null, null);
        // 隐藏筛选按钮
        ivScreen.setVisibility(View.GONE);
        tvInput.setVisibility(View.GONE);
        reportList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new BabyReportListAdapter(reportList);
        // The adapter only stores the icon and message here and shows them after
        // setShowEmpty(true).
        reportAdapter.setEmptyView(this, R.mipmap.empty_baby_report, "暂无报告记录");
        recyclerView.setAdapter(reportAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page but keeps the current keyword.
                pageIndex = 1;
                loadReports();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadReports();
            }
        });
        reportAdapter.setOnItemClickListener(this::onReportClick);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke trims the text, resets to page 1 and sends a new request, so
                // typing two characters issues two requests. Text made only of spaces becomes an
                // empty keyword.
                searchKeyword = s.toString().trim();
                pageIndex = 1;
                loadReports();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onReportClick(View view, int position, BabyReportBean data) {
        // The tapped report's report_id is passed to the detail screen as "reportId".
        startActivity(new Intent(this, ReportDetailToDoctorActivity.class)
                .putExtra("reportId", data.getReport_id()));
    }

}
