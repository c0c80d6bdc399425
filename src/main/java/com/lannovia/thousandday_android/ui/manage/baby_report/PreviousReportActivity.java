/*
 * Shows a baby's profile and a list of earlier report dates, and returns the chosen report's id to
 * the calling activity. initData reads the dockerId and babyId extras, and initView passes them to
 * PreviousReportPresenter, so initData must run first or null ids are sent. The presenter answers
 * with showDetail, which fills the header and refills reportList, or with showLoadFailed, which
 * only hides the loading indicator. Tapping a date ends the activity with RESULT_OK and a
 * "reportId" extra.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.PreviousReportBean;
import com.lannovia.thousandday_android.ui.manage.baby_report.adapter.ReportDateAdapter;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import presenter.report.PreviousReportPresenter;
import app.image.glide.ImageUtils;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 往期报告列表
 */
public class PreviousReportActivity extends BaseActivity implements DetailView<PreviousReportBean> {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_health_center)
    TextView tvHealthCenter;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.rv_report_date)
    RecyclerView rvReportDate;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.tv_baby_week)
    TextView tvBabyWeek;

    private PreviousReportPresenter presenter;

    private String babyId;
    private String dockerId;
    private ReportDateAdapter reportDateAdapter;
    /**
     * This is the adapter's backing list, so showDetail refills it in place and then notifies the
     * adapter.
     */
    private List<PreviousReportBean.BabyOldReport> reportList;

    @Override
    public void showDetail(PreviousReportBean data) {
        dismissLoading();

        ImageUtils.loadImageWithPlaceholder(ivHeader, data.getBaby_img());
        tvName.setText(data.getBaby_name());
        // A baby_sex of 1 selects the boy label, colour, background and icon. Any other value,
        // including 0, gets the girl variants in all four lines.
        tvSex.setText(data.getBaby_sex() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(data.getBaby_sex() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(data.getBaby_sex() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(data.getBaby_sex() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl),
                null, null, null);
        // Each value goes after a fixed label with %s, so a null name is shown as the text "null".
        tvCentre.setText(String.format("所属中心/站点：%s", data.getCenter_name()));
        tvHealthCenter.setText(String.format("所属卫生院：%s", data.getBaby_docker_name()));
        tvNurturer.setText(String.format("养育师：%s", data.getBaby_nurtur_name()));
        tvTbMom.setText(String.format("养育员：%s", data.getBaby_mother_name()));
        tvBabyWeek.setText(String.format("周龄：%s", data.getBaby_week()));
        tvCaretaker.setText(String.format("认证照养人：%s", data.getBaby_carer_name()));
        reportList.clear();
        // Clearing first means a repeated showDetail replaces the earlier dates instead of
        // duplicating them.
        reportList.addAll(data.getBaby_old_report());
        reportDateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_report;
    }

    @Override
    public void initView() {
        presenter = new PreviousReportPresenter(this);
        showLoading();
        // Both ids are the intent extras read in initData and may be null if the caller did not
        // supply them.
        presenter.loadPreviousReport(dockerId, babyId);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        dockerId = intent.getStringExtra("dockerId");
        babyId = intent.getStringExtra("babyId");

        setTitle("往期报告");

        reportList = new ArrayList<>();
        rvReportDate.setLayoutManager(new LinearLayoutManager(this));
        reportDateAdapter = new ReportDateAdapter(reportList);
        rvReportDate.setAdapter(reportDateAdapter);
        reportDateAdapter.setOnItemClickListener(this::onReportSelected);
    }

    private void onReportSelected(View view, int position, PreviousReportBean.BabyOldReport data) {
        Intent intent = new Intent();
        // The result intent carries only the selected report_id. It reaches the activity that
        // started this one for a result, together with RESULT_OK.
        intent.putExtra("reportId", data.getReport_id());
        setResult(RESULT_OK, intent);
        finish();
    }
}
