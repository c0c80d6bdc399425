/*
 * Shows the attendance rules. initView creates an AttendanceRulePresenter, shows a loading
 * indicator and starts the request. The reply arrives in onDetailSuccess, which fills five text
 * views, or in onDetailError, which only hides the loading indicator. The presenter is detached in
 * onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.AttendanceRuleBean;

import app.base.BaseActivity;
import app.manage.AttendanceRulePresenter;
import app.view.DetailView;

public class RuleActivity extends BaseActivity implements DetailView<AttendanceRuleBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_morning)
    TextView tvMorning;
    @BindView(R.id.tv_afternoon)
    TextView tvAfternoon;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    private AttendanceRulePresenter presenter;

    @Override
    public void onDetailSuccess(AttendanceRuleBean data) {
        dismissLoading();
        // Each getter's value goes straight into its text view, with no formatting or null check
        // here.
        tvDate.setText(data.getSignDate());
        tvMorning.setText(data.getMorning());
        tvAfternoon.setText(data.getAfternoon());
        tvAddress.setText(data.getAddress());
        tvRule.setText(data.getRule());
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void initView() {
        presenter = new AttendanceRulePresenter(this);
        // Loading is shown before the request, so that either callback has an indicator to
        // dismiss.
        showLoading();
        presenter.loadAttendanceRule();
    }

    @Override
    public void initData() {
        setTitle("考勤规则");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule;
    }
}
