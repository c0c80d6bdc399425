/*
 * Shows one baby change request and lets the reviewer refuse or approve it. initData reads the
 * change id from the intent, and initView then creates both presenters and requests the detail, so
 * initView relies on changeId already being set. showDetail fills the screen and keeps the bean
 * for the approve handler. Refusing, and approving any type other than 2, sends updateItem at
 * once. Approving type 2 first opens ArrangeCourseActivity, and onActivityResult then sends the
 * approval with the returned plan. A successful action reloads the detail, which hides the action
 * bar once the result is no longer 0.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeDetailBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.ArrangeCourseActivity;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.BabyChangeDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

public class BabyChangeDetailActivity extends BaseActivity implements DetailView<BabyChangeDetailBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth_time)
    TextView tvBirthTime;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_study_num)
    TextView tvStudyNum;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_change_date)
    TextView tvChangeDate;
    @BindView(R.id.tv_change_content)
    TextView tvChangeContent;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.tv_title_value)
    TextView tvTitleValue;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Fetches the detail and reports back through showDetail or showLoadFailed.
     */
    private BabyChangeDetailPresenter detailPresenter;
    /**
     * Sends the audit decision and reports back through onActionSuccess or onActionError.
     */
    private ApiPresenter auditPresenter;
    /**
     * Holds 0 when the launching intent carries no "id" extra.
     */
    private int changeId;
    /**
     * Set by showDetail; the approve handler reads its type and ids when choosing between a direct
     * approval and course arrangement.
     */
    private BabyChangeDetailBean detailBean;


    /**
     * Shared by initView and onActionSuccess, so the screen shows the server's updated status
     * after an audit.
     */
    private void loadDetail() {
        detailPresenter.loadBabyChangeDetail(changeId);
    }

    /**
     * The second argument of updateItem is the result code that showDetail later displays: 2 for
     * refused, 1 for completed. The third argument is a plan string, which is empty except after
     * course arrangement.
     */
    @OnClick({R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refuse: {
                showLoading();
                auditPresenter.updateItem(changeId, 2, "");
                break;
            }
            case R.id.tv_agree: {
                // A type 2 approval first goes through ArrangeCourseActivity, which receives the
                // bean's ids, centre, baby type and new value. The audit is sent only when that
                // activity returns under request code 1000.
                if (detailBean.getType() == 2) {
                    startActivityForResult(new Intent(this, ArrangeCourseActivity.class)
                            .putExtra("id", detailBean.getTid())
                            .putExtra("nurturer", detailBean.getTypedata())
                            .putExtra("cid", detailBean.getCentre_id())
                            .putExtra("babyType", detailBean.getBabyType())
                            .putExtra("babyId", detailBean.getBiId())
                            .putExtra("isBabyChange", true), 1000);

                } else {
                    showLoading();
                    auditPresenter.updateItem(changeId, 1, "");
                }
                break;
            }
        }
    }

    @Override
    public void initView() {
        // Presenters must exist before loadDetail runs, and showLoading comes first so that
        // showDetail or showLoadFailed can dismiss it.
        detailPresenter = new BabyChangeDetailPresenter(this);
        auditPresenter = new ApiPresenter(this);

        showLoading();
        loadDetail();
    }

    @Override
    public void initData() {
        setTitle("变更信息详情");
        changeId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void showDetail(BabyChangeDetailBean changeDetailBean) {
        // Every load ends in this method or in showLoadFailed, and both dismiss the loading
        // indicator started before the request.
        dismissLoading();
        detailBean = changeDetailBean;

        ImageUtils.loadImageWithPlaceholder(ivHeader, changeDetailBean.getBabyheader());
        tvName.setText(changeDetailBean.getBabyname());
        // Gender 1 selects the boy colour, background and icon. Every other value, including 0,
        // falls to the girl set.
        tvSex.setText(changeDetailBean.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(changeDetailBean.getGender() == 1 ?
                R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(changeDetailBean.getGender() == 1 ?
                R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(changeDetailBean.getGender() == 1
                ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
        tvBirthTime.setText(changeDetailBean.getBirthday());
        tvCreatedName.setText(changeDetailBean.getCreateuser());
        tvCentre.setText(changeDetailBean.getCentre());
        tvStudyNum.setText(changeDetailBean.getStuid());
        tvCreatedTime.setText(changeDetailBean.getCreatetime());
        tvModifyTime.setText(SpannableUtil.nullToDash(changeDetailBean.getUpdatetime()));
        // Unlike the list adapter, result 0 here always shows one label regardless of admin
        // status. Each result also gets a matching background. Results outside 0 to 2 leave the
        // status view untouched.
        switch (changeDetailBean.getResult()) {
            case 0: {
                tvStatus.setText("审核中");
                tvStatus.setTextColor(getResources().getColor(R.color.color_fc900f));
                tvStatus.setBackgroundResource(R.drawable.circle6_fc900f);
                break;
            }
            case 1: {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(getResources().getColor(R.color.color_2FC624));
                tvStatus.setBackgroundResource(R.drawable.circle6_2fc624);
                break;
            }
            case 2: {
                tvStatus.setText("已拒绝");
                tvStatus.setTextColor(getResources().getColor(R.color.color_FF5C5C));
                tvStatus.setBackgroundResource(R.drawable.circle6_14ff5c5c);
                break;
            }
        }
        // Refuse and agree are offered only while the result is 0. After a successful audit the
        // reload hides them, so a decided change cannot be sent again from this screen.
        rlBottom.setVisibility(changeDetailBean.getResult() == 0 ? View.VISIBLE : View.GONE);
        tvChangeDate.setText(changeDetailBean.getDate());
        // Same type-to-label mapping as BabyChangeAdapter. Only type 3 uses a different heading
        // for the new value than for the content label.
        switch (changeDetailBean.getType()) {
            case 1: {
                tvChangeContent.setText("宝宝状态");
                tvChangeTitle.setText("宝宝状态");
                break;
            }
            case 2: {
                tvChangeContent.setText("负责养育师");
                tvChangeTitle.setText("负责养育师");
                break;
            }
            case 3: {
                tvChangeContent.setText("所属中心/站点");
                tvChangeTitle.setText("转入中心");
                break;
            }
            case 4: {
                tvChangeContent.setText("服务类型");
                tvChangeTitle.setText("服务类型");
                break;
            }
            case 5: {
                tvChangeContent.setText("负责养育员");
                tvChangeTitle.setText("负责养育员");
                break;
            }
        }
        tvTitleValue.setText(changeDetailBean.getTypedata());
        tvChangeReason.setText(changeDetailBean.getReason());
        tvRemarks.setText(SpannableUtil.nullToDash(changeDetailBean.getInfo()));
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String message) {
        // No dismissLoading call here, because the reload ends in showDetail or showLoadFailed,
        // which dismiss the indicator shown before updateItem.
        loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed return from the type 2 launch, using request code 1000, triggers the
        // approval. A cancelled return sends nothing and leaves the change pending.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            String plan = data.getStringExtra("subjectPlan");
            showLoading();
            // The plan returned under "subjectPlan" goes as the third argument of the approval,
            // result code 1.
            auditPresenter.updateItem(changeId, 1, plan);
        }
    }

    @Override
    public void onActionError() {
        // The indicator is cleared, but the detail is not reloaded, so the bar stays visible and
        // the reviewer can try again.
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_change_detail;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters created in initView are detached from this view when the activity is
        // destroyed.
        detailPresenter.detachView(this);
        auditPresenter.detachView(this);
    }
}
