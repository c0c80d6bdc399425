/*
 * Shows how many make-up, leave and overtime requests await approval and opens the matching list
 * when a row is tapped. Each time the screen resumes, it shows the loading indicator and asks
 * ApproveCountPresenter for the counts. onDetailSuccess or onDetailError then dismisses the
 * indicator, so the badges refresh after returning from a list. The presenter is created in
 * initView and detached in onDestroy, and the last counts received are kept for building the list
 * intents.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.audit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ApproveCountBean;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.overtime.OverTimeActivity;

import app.base.BaseActivity;
import app.manage.ApproveCountPresenter;
import app.view.DetailView;

public class AuditManageActivity extends BaseActivity implements DetailView<ApproveCountBean> {

    @BindView(R.id.tv_makes_up)
    TextView tvMakesUp;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_overtime)
    TextView tvOvertime;

    private ApproveCountPresenter presenter;
    /**
     * Null until the first successful load; until then onViewClicked sends a count of 0.
     */
    private ApproveCountBean approveCount;

    @Override
    public void onDetailSuccess(ApproveCountBean data) {
        dismissLoading();
        approveCount = data;
        // A count of 0 hides its badge rather than showing "0"; any other value is shown as its
        // decimal text.
        tvMakesUp.setVisibility(data.getBk() == 0 ? View.GONE : View.VISIBLE);
        tvMakesUp.setText(String.valueOf(data.getBk()));
        tvLeave.setVisibility(data.getQj() == 0 ? View.GONE : View.VISIBLE);
        tvLeave.setText(String.valueOf(data.getQj()));
        tvOvertime.setVisibility(data.getJb() == 0 ? View.GONE : View.VISIBLE);
        tvOvertime.setText(String.valueOf(data.getJb()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        presenter.loadApproveCount();
    }

    /**
     * Every row opens its list in audit mode, with isAuditIntent set to true and that row's
     * pending count. For example, 3 pending leave requests give LeaveActivity a count of 3.
     */
    @OnClick({R.id.rl_makes_up, R.id.rl_leave, R.id.rl_overtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_makes_up:
                startActivity(new Intent(AuditManageActivity.this, MakesUpActivity.class)
                        .putExtra("isAuditIntent", true)
                        .putExtra("count", approveCount == null ? 0 : approveCount.getBk()));
                break;
            case R.id.rl_leave:
                startActivity(new Intent(AuditManageActivity.this, LeaveActivity.class)
                        .putExtra("isAuditIntent", true)
                        .putExtra("count", approveCount == null ? 0 : approveCount.getQj()));
                break;
            case R.id.rl_overtime:
                startActivity(new Intent(AuditManageActivity.this, OverTimeActivity.class)
                        .putExtra("isAuditIntent", true)
                        .putExtra("count", approveCount == null ? 0 : approveCount.getJb()));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_manage;
    }

    @Override
    public void initView() {
        presenter = new ApproveCountPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("审核列表");
    }

    /**
     * Only the loading indicator is dismissed; the badges and approveCount keep the values from
     * the previous successful load.
     */
    @Override
    public void onDetailError() {
        dismissLoading();
    }
}
