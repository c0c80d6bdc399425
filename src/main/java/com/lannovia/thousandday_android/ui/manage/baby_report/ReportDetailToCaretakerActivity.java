/*
 * Shows one baby report to a caretaker. initData reads the report id from the intent and prepares
 * three lists with their adapters, then initView creates the presenter and starts the load. The
 * presenter answers through showDetail or showLoadFailed. showDetail fills the header texts and
 * copies the same details list into all three lists. The contentSizer runnable is built in
 * initData and posted again by showDetail after relayout; it keeps the evaluation text at a
 * minimum height and sizes the middle image from it.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.ProgressAdapter;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.StudySituationAdapter;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.WatchNumberAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.DetailView;
import presenter.report.BabyReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailToCaretakerActivity extends BaseActivity implements DetailView<BabyReportBean> {

    @BindView(R.id.tv_health_center)
    TextView tvHealthCenter;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_situation)
    XRecyclerView rvSituation;
    @BindView(R.id.ll_empty_situation)
    LinearLayout llEmptySituation;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.ll_empty_progress)
    LinearLayout llEmptyProgress;
    @BindView(R.id.rv_watch_number)
    RecyclerView rvWatchNumber;
    @BindView(R.id.ll_empty_watch)
    LinearLayout llEmptyWatch;

    private TextView headerView;
    /**
     * Created once in initData and shared with showDetail, which reposts the same sizing after
     * each load.
     */
    private Runnable contentSizer;

    /**
     * The three lists are created once in initData and only cleared and refilled afterward, so the
     * reference given to each adapter stays the same.
     */
    private List<BabyReportBean.DetailsBean> situationList;
    private StudySituationAdapter situationAdapter;
    private List<BabyReportBean.DetailsBean> progressList;
    private ProgressAdapter progressAdapter;
    private List<BabyReportBean.DetailsBean> watchNumberList;
    private WatchNumberAdapter watchNumberAdapter;

    private BabyReportPresenter presenter;
    private String reportId;

    @Override
    public void showDetail(BabyReportBean bean) {
        dismissLoading();
        tvHealthCenter.setText(bean.getMember_name());
        tvDate.setText(bean.getSend_date());
        tvContent.setText(bean.getReport_evaluate());
        // Size again once the new text has been laid out.
        ViewGroup.LayoutParams contentParams = tvContent.getLayoutParams();
        // Dropping the fixed height set by an earlier sizing lets the text take its natural height
        // for the new content, so contentSizer measures the text rather than the old floor.
        contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvContent.setLayoutParams(contentParams);
        tvContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself on its first call, so sizing runs once per report
                // and its own height change does not trigger it again.
                v.removeOnLayoutChangeListener(this);
                v.post(contentSizer);
            }
        });
        // %d needs an integral value from getLook_all_num; the count sits in the inflated header
        // above the situation grid.
        headerView.setText(String.format("本月应看%d节课程", bean.getLook_all_num()));

        // All three sections are filled from the same getDetails() list, so they are either all
        // empty, showing all three placeholders, or all populated.
        situationList.clear();
        situationList.addAll(bean.getDetails());
        // notifyDataSetChanged() is called only after the list has been refilled, so it sees the new contents.
        situationAdapter.notifyDataSetChanged();
        llEmptySituation.setVisibility(situationList.isEmpty() ? View.VISIBLE : View.GONE);

        progressList.clear();
        progressList.addAll(bean.getDetails());
        progressAdapter.notifyDataSetChanged();
        llEmptyProgress.setVisibility(progressList.isEmpty() ? View.VISIBLE : View.GONE);

        watchNumberList.clear();
        watchNumberList.addAll(bean.getDetails());
        watchNumberAdapter.notifyDataSetChanged();
        llEmptyWatch.setVisibility(watchNumberList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadFailed() {
        // Only the loading indicator is cleared; the views keep whatever the last successful load
        // put in them, or their layout defaults.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail_caretaker;
    }

    @Override
    public void initView() {
        // The id passed to loadBabyReport is only assigned in initData, so initData must already
        // have run for a real id to be sent.
        presenter = new BabyReportPresenter(this);

        showLoading();
        presenter.loadBabyReport(reportId);
    }

    @Override
    public void initData() {
        reportId = getIntent().getStringExtra("reportId");
        setTitle("报告详情");

        situationList = new ArrayList<>();
        // Inflated with the content layout as parent only for layout params, not attached;
        // XRecyclerView then hosts it as a header above the grid.
        headerView = (TextView) LayoutInflater.from(this).inflate(R.layout.header_study_situation, getContentLayout(), false);
        rvSituation.addHeaderView(headerView);
        // The report arrives in one load, so pull-to-refresh and load-more are switched off.
        rvSituation.setPullRefreshEnabled(false);
        rvSituation.setLoadingMoreEnabled(false);
        // Vertical scrolling is disabled in every list here, so none of them scrolls its own rows;
        // situation uses two columns, progress one and watch counts three.
        rvSituation.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        situationAdapter = new StudySituationAdapter(situationList);
        rvSituation.setAdapter(situationAdapter);

        progressList = new ArrayList<>();
        rvProgress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        progressAdapter = new ProgressAdapter(progressList);
        rvProgress.setAdapter(progressAdapter);

        watchNumberList = new ArrayList<>();
        rvWatchNumber.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        watchNumberAdapter = new WatchNumberAdapter(watchNumberList);
        rvWatchNumber.setAdapter(watchNumberAdapter);

        tvContent.post(contentSizer = new Runnable() {
            @Override
            public void run() {
                // With dp_210 at 630px and dp_66 at 198px, a 400px text is raised to 630px and the
                // image gets 432px; an 800px text keeps its height and the image gets 602px.
                int defaultHeight = (int) getResources().getDimension(R.dimen.dp_210);
                int height = tvContent.getHeight();
                int dp66 = (int) getResources().getDimension(R.dimen.dp_66);

                // showDetail runs this sizing again after its text has been laid out.
                int contentHeight = height;
                // A height equal to the floor also takes this branch, fixing the height at the
                // floor instead of leaving it wrap-content.
                if (height <= defaultHeight) {
                    contentHeight = defaultHeight;
                    ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
                    layoutParams.height = defaultHeight;
                    tvContent.setLayoutParams(layoutParams);
                }

                // The image height follows the final text height, floored or not, minus dp_66.
                ViewGroup.LayoutParams layoutParams = ivMiddle.getLayoutParams();
                layoutParams.height = (contentHeight - dp66);
                ivMiddle.setLayoutParams(layoutParams);
            }
        });
    }
}
