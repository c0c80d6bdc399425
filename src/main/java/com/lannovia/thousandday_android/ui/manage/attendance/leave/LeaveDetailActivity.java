/*
 * Shows one leave request and, depending on the mode, lets the applicant withdraw or reapply, or
 * lets an approver agree or refuse. initData reads the mode and the id from the intent, and
 * initView loads the record through detailPresenter. onDetailSuccess redraws every field and
 * chooses the action buttons from the status. Withdraw, agree and refuse go through
 * leavePresenter. A successful action reloads the record so the screen shows the new status, and
 * the loading indicator stays up until that reload finishes.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.LeavePresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

/**
 * 说明：请假详情
 */
public class LeaveDetailActivity extends BaseActivity implements DetailView<LeaveBean>, ActionView {

    /**
     * 用户头像
     */
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    /**
     * 用户名称
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 申请时间
     */
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    /**
     * 状态
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * 审批编号
     */
    @BindView(R.id.tv_approval_number)
    TextView tvApprovalNumber;
    /**
     * 指定中心
     */
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    /**
     * 请假类型
     */
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * 时长
     */
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    /**
     * 事由
     */
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * 审批人
     */
    @BindView(R.id.tv_reviewed)
    TextView tvReviewed;
    /**
     * 重新申请
     */
    @BindView(R.id.tv_again_apply)
    TextView tvAgainApply;
    /**
     * 拒绝
     */
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    /**
     * 同意
     */
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    /**
     * Bar holding the action buttons; it is visible only when at least one of them is shown.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Loads the record; leavePresenter below sends the actions on it.
     */
    private LeavePresenter detailPresenter;
    private ApiPresenter leavePresenter;

    private int leaveId;
    /**
     * True when opened for approval; it decides the loading call, the title, the right-hand action
     * and which buttons each status shows.
     */
    private boolean isAudit;

    /**
     * Sends the withdraw for leaveId; the outcome arrives in onActionSuccess or onActionError.
     */
    private void cancelLeave(View view) {
        showLoading();
        leavePresenter.fetchFlag(leaveId);
    }

    @Override
    public void onDetailSuccess(LeaveBean data) {
        dismissLoading();
        ImageUtils.loadImageWithPlaceholder(ivHeader, data.getHeader());
        tvName.setText(data.getUname());
        tvApplyTime.setText(String.format("申请时间：%s", data.getApplytime()));

        // Every control in the bar starts hidden on each call, so a reload after a status change
        // leaves no stale buttons visible.
        rlBottom.setVisibility(View.GONE);
        tvRefuse.setVisibility(View.GONE);
        tvAgree.setVisibility(View.GONE);
        tvAgainApply.setVisibility(View.GONE);

        // Status codes: 1 pending, 2 agreed, 3 refused, 4 void. Any other value leaves the badge
        // unchanged and all buttons hidden.
        switch (data.getStatus()) {
            case 1:
                // Pending shows one label to the approver and another to the applicant, and only
                // the approver gets refuse and agree.
                tvStatus.setText(isAudit ? "待审核" : "审核中");
                tvStatus.setTextColor(getResources().getColor(R.color.color_fc900f));
                tvStatus.setBackgroundResource(R.drawable.circle6_fc900f);
                if (isAudit) {
                    rlBottom.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.VISIBLE);
                    tvAgree.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                tvStatus.setText("已同意");
                tvStatus.setTextColor(getResources().getColor(R.color.color_2FC624));
                tvStatus.setBackgroundResource(R.drawable.circle6_2fc624);
                break;
            case 3:
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF5C5C));
                tvStatus.setBackgroundResource(R.drawable.circle6_14ff5c5c);
                // Only the applicant is offered reapplication for a refused request.
                if (!isAudit) {
                    rlBottom.setVisibility(View.VISIBLE);
                    tvAgainApply.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                tvStatus.setText("作废");
                tvStatus.setTextColor(getResources().getColor(R.color.color_81888e));
                tvStatus.setBackgroundResource(R.drawable.circle6_81888e);
                if (!isAudit) {
                    // A void request loses the withdraw label and offers reapplication instead.
                    setRightText("");
                    rlBottom.setVisibility(View.VISIBLE);
                    tvAgainApply.setVisibility(View.VISIBLE);
                }
                break;
        }

        tvApprovalNumber.setText(data.getCodes());
        tvCentre.setText(SpannableUtil.nullToDash(data.getSignCentre()));
        tvLeaveType.setText(data.getLeaveTypeName());
        tvStartTime.setText(data.getStarttime());
        tvEndTime.setText(data.getEndtime());
        tvDuration.setText(String.valueOf(data.getDuration()));
        tvReason.setText(data.getInfo());
        tvReviewed.setText(data.getChecker());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView(this);
        leavePresenter.detachView(this);
    }

    @OnClick({R.id.tv_again_apply, R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again_apply:
                // Opens a blank application form; nothing from this record is passed on.
                startActivity(new Intent(this, LeaveApplyActivity.class));
                break;
            case R.id.tv_refuse:
                showLoading();
                // The code sent matches the status this screen then displays: 3 for refused here,
                // 2 for agreed below.
                leavePresenter.fetchRange(leaveId, 3);
                break;
            case R.id.tv_agree:
                showLoading();
                leavePresenter.fetchRange(leaveId, 2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    public void initView() {
        detailPresenter = new LeavePresenter(this);
        leavePresenter = new ApiPresenter(this);

        showLoading();
        loadDetail();
    }

    /**
     * Approvers and applicants fetch the same id through different presenter calls, and both
     * answers arrive in onDetailSuccess.
     */
    private void loadDetail() {
        if (isAudit) {
            detailPresenter.loadLeaveDetail(leaveId);
        } else {
            detailPresenter.loadLeaveRecord(leaveId);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without these extras the screen runs in applicant mode with id 0.
        isAudit = intent.getBooleanExtra("isAuditIntent", false);
        leaveId = intent.getIntExtra("id", 0);
        if (isAudit) {
            setTitle("请假调休审核");
        } else {
            setTitle("请假调休详情");
            setRightText("撤回");
            setRightTextClickListener(view -> cancelLeave(view));
        }
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        // In audit mode RESULT_OK lets the opener know a decision was recorded. The loading is not
        // dismissed here; the reload's onDetailSuccess or onDetailError ends it.
        if (isAudit) {
            setResult(RESULT_OK);
        }
        loadDetail();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }
}
