/*
 * Shows the list of report centres. initView creates ReportCentrePresenter and loads centres,
 * which arrive in showList or showError; pull-to-refresh reloads the same way. Tapping a centre
 * opens BabyReportListActivity with that centre's id. The shared list layout's search, filter and
 * input controls are hidden, and paging is off.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReportCentreBean;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.ReportCentreAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import presenter.report.ReportCentrePresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;

public class ReportCentreListActivity extends BaseActivity implements CaretakerView<ReportCentreBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * The adapter's backing list, replaced in place by showList so the adapter keeps the same
     * instance.
     */
    private List<ReportCentreBean> reports;
    private ReportCentreAdapter reportAdapter;

    private ReportCentrePresenter reportPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        reportPresenter.detachView(this);
    }

    private void openReportList(View view, int position, ReportCentreBean bean) {
        // The centre id is passed under the extra key "centerId".
        startActivity(new Intent(this, BabyReportListActivity.class)
                .putExtra("centerId", bean.getCenter_id()));
    }

    @Override
    public void showError() {
        // Ends the loading state and the refresh header; rows loaded earlier stay on screen.
        dismissLoading();
        recyclerView.refreshComplete();
    }

    @Override
    public void showList(List<ReportCentreBean> reportCentres) {
        dismissLoading();
        // refreshComplete closes the pull header that onRefresh opened, and it is also called
        // after the first load. All rows are replaced with the new result.
        recyclerView.refreshComplete();
        reports.clear();
        reports.addAll(reportCentres);
        reportAdapter.notifyDataSetChanged();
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
    public void initView() {
        reportPresenter = new ReportCentrePresenter(this);

        // Shows the loading state before the first load; showList or showError hides it.
        showLoading();
        loadReports();
    }

    @Override
    public void initData() {
        tvTitle.setText("宝宝报告");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_baby_report),
                null, null, null);
        editSearch.setVisibility(View.GONE);
        tvSearch.setVisibility(View.GONE);
        ivScreen.setVisibility(View.GONE);
        tvInput.setVisibility(View.GONE);

        reports = new ArrayList<>();
        // Loading more is off, so only onRefresh ever triggers a reload and onLoadMore stays
        // empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new ReportCentreAdapter(reports);
        // The empty view is shown whenever the centre list has no rows.
        reportAdapter.setEmptyView(this, R.mipmap.empty_baby_report, "暂无报告记录");
        recyclerView.setAdapter(reportAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadReports();
            }

            @Override
            public void onLoadMore() {

            }
        });
        reportAdapter.setOnItemClickListener((view, position, bean) -> openReportList(view, position, bean));
    }

    private void loadReports() {
        reportPresenter.loadReportCentres();
    }
}
