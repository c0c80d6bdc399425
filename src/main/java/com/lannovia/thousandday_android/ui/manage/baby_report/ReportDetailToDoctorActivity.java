/*
 * Shows one baby report to a doctor, with the baby's details, the evaluation text, the three
 * course sections and a questionnaire entry. initData prepares the lists and the text sizing and
 * wires the title bar's right text to the previous-report screen. initView then creates the
 * presenter and loads the report named in the intent. showDetail fills every view and records the
 * doctor and baby ids for later screens. Choosing a previous report (request 1000) replaces
 * reportId and reloads, and a finished questionnaire (request 1001) hides the write button without
 * a reload.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.image.glide.ImageUtils;
import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.ProgressAdapter;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.StudySituationAdapter;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.WatchNumberAdapter;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.DetailView;
import presenter.report.BabyReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailToDoctorActivity extends BaseActivity implements DetailView<BabyReportBean> {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_health_center)
    TextView tvHealthCenter;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.tv_baby_week)
    TextView tvBabyWeek;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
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
    @BindView(R.id.tv_write)
    TextView tvWrite;

    private TextView headerView;

    private List<BabyReportBean.DetailsBean> situationList;
    private StudySituationAdapter situationAdapter;
    private List<BabyReportBean.DetailsBean> progressList;
    private ProgressAdapter progressAdapter;
    private List<BabyReportBean.DetailsBean> watchNumberList;
    private WatchNumberAdapter watchNumberAdapter;
    /**
     * Both ids are set only by showDetail; until a report loads they are null and are passed to
     * the next screens as null extras.
     */
    private String dockerId;
    private String babyId;

    private BabyReportPresenter presenter;
    /**
     * Starts as the intent's id and is replaced by the id returned from the previous-report
     * screen, so later loads and the questionnaire use the chosen report.
     */
    private String reportId;
    private Runnable contentSizer;

    private void openPreviousReport(View view) {
        // Request code 1000 is what onActivityResult checks to reload with the report chosen
        // there.
        startActivityForResult(new Intent(this, PreviousReportActivity.class)
                .putExtra("dockerId", dockerId)
                .putExtra("babyId", babyId), 1000);
    }

    @Override
    public void showDetail(BabyReportBean bean) {
        dismissLoading();
        dockerId = bean.getDocker_id();
        babyId = bean.getBaby_id();
        tvDate.setText(bean.getSend_date());
        // 宝宝信息
        ImageUtils.loadImage(ivHeader, bean.getBaby_img());
        tvBabyName.setText(bean.getBaby_name());
        // A sex value of 1 selects the boy text, color, background and icon; every other value,
        // including 0, selects the girl variants.
        tvSex.setText(bean.getBaby_sex() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(bean.getBaby_sex() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(bean.getBaby_sex() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(bean.getBaby_sex() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl),
                null, null, null);
        // Each label is a fixed prefix plus the bean value through %s, so a null value shows as
        // the word null.
        tvCentre.setText(String.format("所属中心/站点：%s", bean.getCenter_name()));
        tvHealthCenter.setText(String.format("所属卫生院：%s", bean.getMember_name()));
        tvNurturer.setText(String.format("养育师：%s", bean.getNurtur_name()));
        tvTbMom.setText(String.format("养育员：%s", bean.getMother_name()));
        tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_month()));
        tvCaretaker.setText(String.format("认证照养人：%s", bean.getCarer_name()));

        // 评价
        tvContent.setText(bean.getReport_evaluate());
        // Resetting to wrap-content lets the new text set its own height before contentSizer
        // reapplies the floor and resizes the image.
        ViewGroup.LayoutParams contentParams = tvContent.getLayoutParams();
        contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvContent.setLayoutParams(contentParams);
        // The shared runnable is reposted rather than rebuilt, so one sizing rule serves the first
        // layout and every later load.
        tvContent.post(contentSizer);

        // 课程情况
        headerView.setText(String.format("本月应看%d节课程", bean.getLook_all_num()));

        // The same details list fills all three sections, so their placeholders are shown or
        // hidden together.
        situationList.clear();
        situationList.addAll(bean.getDetails());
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

        // 是否能答问卷
        tvWrite.setVisibility(bean.getIs_submit_question() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadFailed() {
        // Only the loading indicator is cleared; previously shown report data stays on screen.
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes, so reportId and the
        // write button stay unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            // data is used directly, so the previous-report screen is expected to return an intent
            // carrying reportId whenever it reports RESULT_OK.
            reportId = data.getStringExtra("reportId");
            // Reloading runs showDetail again, which refreshes every section and the ids for the
            // chosen report.
            loadReport();
        } else if (requestCode == 1001) {
            // 更新答卷状态
            tvWrite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    private void loadReport() {
        // Shared by the first load and the reload after a previous report is picked; showDetail or
        // showLoadFailed dismisses the indicator.
        showLoading();
        presenter.loadBabyReport(reportId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail_doctor;
    }

    @OnClick(R.id.tv_write)
    public void onViewClicked(View view) {
        // Sends the current babyId and reportId; a RESULT_OK return under request 1001 hides this
        // button.
        startActivityForResult(new Intent(this, QuestionnaireWriteActivity.class)
                .putExtra("babyId", babyId)
                .putExtra("reportId", reportId), 1001);
    }

    @Override
    public void initView() {
        // The presenter must exist before loadReport, and reportId comes from initData, so
        // initData is expected to have run first.
        presenter = new BabyReportPresenter(this);
        loadReport();
    }

    @Override
    public void initData() {
        reportId = getIntent().getStringExtra("reportId");
        setTitle("报告详情");
        setRightText("往期报告");
        // The right text opens the previous-report screen; before the first load finishes it would
        // send null doctor and baby ids.
        setRightTextClickListener(this::openPreviousReport);

        situationList = new ArrayList<>();
        // Inflated against the content layout only for its layout params; XRecyclerView then hosts
        // it as a header above the situation grid.
        headerView = (TextView) LayoutInflater.from(this).inflate(R.layout.header_study_situation, getContentLayout(), false);
        rvSituation.addHeaderView(headerView);
        rvSituation.setPullRefreshEnabled(false);
        rvSituation.setLoadingMoreEnabled(false);
        // None of the lists scrolls vertically on its own; situation uses two columns, progress a
        // single column and watch counts three.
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

        // Sizing runs after the first layout and again after each report loads. Content of 150dp
        // is raised to 210dp with a 144dp image, and content of 300dp keeps its height with a 234dp image.
        tvContent.post(contentSizer = new Runnable() {
            @Override
            public void run() {
                // dp_210 is the floor for the text height, and dp_66 is how much shorter the image
                // is than the final text height.
                int defaultHeight = (int) getResources().getDimension(R.dimen.dp_210);
                int height = tvContent.getHeight();
                int dp66 = (int) getResources().getDimension(R.dimen.dp_66);

                int contentHeight = height;
                // A height exactly at the floor also takes this branch, so the text is pinned to a
                // fixed height instead of wrap-content.
                if (height <= defaultHeight) {
                    contentHeight = defaultHeight;
                    ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
                    layoutParams.height = defaultHeight;
                    tvContent.setLayoutParams(layoutParams);
                }

                ViewGroup.LayoutParams layoutParams = ivMiddle.getLayoutParams();
                // The image uses the floored height, so a short text still gives the image the
                // floor minus dp_66.
                layoutParams.height = (contentHeight - dp66);
                ivMiddle.setLayoutParams(layoutParams);
            }
        });
    }
}
