/*
 * Shows one make-up clock-in request and lets the user act on it, in one of two modes chosen by
 * the launching intent. initData reads the mode and the id, and initView creates the presenters
 * and starts the first load. The detail callback fills every field and decides from the status
 * whether the review bar shows. Withdraw, agree and refuse all go through the action presenter,
 * and on success the screen reloads the detail, so the status and buttons match the server after
 * each action.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.image.glide.ImageUtils;
import app.manage.CardReplacementPresenter;
import app.presenter.ApiPresenter;
import app.util.SpannableUtil;
import app.view.ActionView;
import app.view.DetailView;

/**
 * 说明：补卡详情. The applicant sees the request and can withdraw it; a reviewer
 * ("isAuditIntent") can agree or refuse a pending one.
 */
public class MakesUpDetailActivity extends BaseActivity implements DetailView<CardReplacementBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_approval_number)
    TextView tvApprovalNumber;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_reviewed)
    TextView tvReviewed;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * detailPresenter reads the request and actionPresenter sends the withdraw and review actions;
     * both report back to this activity and are detached in onDestroy.
     */
    private CardReplacementPresenter detailPresenter;
    private ApiPresenter actionPresenter;

    private int makesUpId;
    private boolean isAudit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_makes_up_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        isAudit = intent.getBooleanExtra("isAuditIntent", false);
        // Falls back to 0 when the extra is missing, and that id is then sent unchanged to the
        // presenters.
        makesUpId = intent.getIntExtra("id", 0);
        // loadDetail relies on isAudit being set here, since isAudit picks the endpoint.
        if (isAudit) {
            setTitle("补卡审核");
        } else {
            setTitle("补卡详情");
            setRightText("撤回");
            setRightTextClickListener(this::cancelMakesUp);
        }
    }

    @Override
    public void initView() {
        detailPresenter = new CardReplacementPresenter(this);
        actionPresenter = new ApiPresenter(this);
        showLoading();
        loadDetail();
    }

    private void loadDetail() {
        if (isAudit) {
            // A reviewer and an applicant read the same request through different presenter calls,
            // and both answer through onDetailSuccess or onDetailError.
            detailPresenter.loadReplacementDetail(makesUpId);
        } else {
            detailPresenter.loadReplacementRecord(makesUpId);
        }
    }

    private void cancelMakesUp(View view) {
        showLoading();
        // Only the id is sent. The reply arrives in onActionSuccess, which reloads the detail to
        // show the new status.
        actionPresenter.fetchFlag(makesUpId);
    }

    @Override
    public void onDetailSuccess(CardReplacementBean data) {
        dismissLoading();
        ImageUtils.loadImageWithPlaceholder(ivHeader, data.getHeader());
        tvName.setText(data.getApplyuser());
        tvApplyTime.setText(String.format("申请时间：%s", data.getApplytime()));

        // Hiding the bar up front means it shows only when a reviewer views a pending request. A
        // status outside 1 to 4 leaves the bar hidden and the status text as it was.
        rlBottom.setVisibility(View.GONE);
        // 1 is pending, and only a reviewer gets refuse and agree; 2 agreed, 3 refused, 4 void.
        switch (data.getStatus()) {
            case 1:
                tvStatus.setText(isAudit ? "待审核" : "审核中");
                tvStatus.setTextColor(getResources().getColor(R.color.color_fc900f));
                if (isAudit) {
                    rlBottom.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvStatus.setText("已同意");
                tvStatus.setTextColor(getResources().getColor(R.color.color_2FC624));
                break;
            case 3:
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF5C5C));
                break;
            case 4:
                tvStatus.setText("作废");
                tvStatus.setTextColor(getResources().getColor(R.color.color_81888e));
                if (!isAudit) {
                    // Nothing left to withdraw.
                    setRightText("");
                }
                break;
        }

        tvApprovalNumber.setText(data.getCodes());
        // Only the centre goes through nullToDash; the other fields are set as received.
        tvCentre.setText(SpannableUtil.nullToDash(data.getCentre()));
        tvCardTime.setText(data.getSupplytime());
        tvReason.setText(data.getReason());
        tvReviewed.setText(data.getChecker());
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse:
                showLoading();
                // The second argument is the new status: 3 matches the refused case in
                // onDetailSuccess and 2 the agreed one. The reload after success therefore shows
                // the matching label and hides the bar.
                actionPresenter.fetchRange(makesUpId, 3);
                break;
            case R.id.tv_agree:
                showLoading();
                actionPresenter.fetchRange(makesUpId, 2);
                break;
        }
    }

    /**
     * The reload's callback dismisses the loading. A reviewer's action reports RESULT_OK, which
     * the list screen counts as one pending request handled.
     */
    @Override
    public void onActionSuccess(String response) {
        if (isAudit) {
            // A withdrawal by the applicant sets no result.
            setResult(RESULT_OK);
        }
        loadDetail();
    }

    @Override
    public void onActionError() {
        // On failure the loading is dismissed and the screen is left as it was, so the user can
        // try again.
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached here, matching their creation in initView.
        super.onDestroy();
        detailPresenter.detachView(this);
        actionPresenter.detachView(this);
    }
}
