/*
 * Shows one sign-in record read-only and offers ways to edit it or sign out. The record id arrives
 * as the "id" intent extra. Each onResume shows a loading indicator and asks SignDetailPresenter
 * for the record, which comes back through showDetail or, on failure, through showLoadFailed.
 * showDetail stores the record's status in signStatus, and both the title-bar edit action and the
 * visible sections branch on it: status 1 means signed out, and any other value means still signed
 * in.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SignDetailBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.manage.people.SignDetailPresenter;
import app.image.glide.ImageUtils;
import app.view.DetailView;

/**
 * 描述： 签到详情
 */
public class SignInDetailActivity extends BaseActivity implements DetailView<SignDetailBean> {

    /**
     * Views filled by ButterKnife from the layout ids; they are null until binding runs and again
     * after unbind.
     */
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
    @BindView(R.id.tv_baby_student_id)
    TextView tvBabyStudentId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sign_in_time)
    TextView tvSignInTime;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.rl_sign_out)
    RelativeLayout rlSignOut;
    @BindView(R.id.tv_sign_out_time)
    TextView tvSignOutTime;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_sign_in_sheet)
    TextView tvSignInSheet;
    @BindView(R.id.tv_sign_in_title)
    TextView tvSignInTitle;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;

    /**
     * signId comes from the intent. signStatus mirrors the last loaded record and stays 0 until
     * showDetail runs, so the edit action treats a record that has not loaded yet as signed in.
     */
    private int signId, signStatus;
    private SignDetailPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_detail;
    }

    @Override
    public void initView() {
        presenter = new SignDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("签到详情");
        setRightText("编辑");
        // The edit target depends on status: a signed-out record (1) opens the sign-out screen in
        // edit mode, and anything else reopens the manual sign-in screen for the same id.
        setRightTextClickListener(v -> {
            if (signStatus == 1) {
                startActivity(new Intent(this, SignOutEnterActivity.class)
                        .putExtra("id", signId)
                        .putExtra("isEdit", true));
            } else {
                startActivity(new Intent(this, SignInEnterActivity.class)
                        .putExtra("id", signId));

            }
        });
        // A missing extra yields 0, and that 0 is still passed to the presenter on resume.
        signId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        presenter.loadSignDetail(signId);
    }

    @Override
    public void showDetail(SignDetailBean data) {
        dismissLoading();
        signStatus = data.getStatus();
        ImageUtils.loadImageWithPlaceholder(ivHeader, data.getBabyheader());
        tvName.setText(data.getBabyname());
        // Gender 1 selects the male label, colour, badge and icon; every other value falls to the
        // female set.
        tvSex.setText(data.getGender() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(data.getGender() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(data.getGender() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(data.getGender() == 1 ?
                R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);

        tvBirthTime.setText(data.getBirthday());
        tvCreatedName.setText(data.getCreateuser());
        tvCentre.setText(data.getCname());
        tvBabyStudentId.setText(data.getStuid());
        // Status 1 shows as signed out in green; everything else shows as signed in in orange.
        tvStatus.setText(data.getStatus() == 1 ? "已签退" : "已签到");
        tvStatus.setTextColor(getResources().getColor(data.getStatus() == 1 ? R.color.color_2FC624 : R.color.color_fc900f));
        tvStatus.setBackgroundResource(data.getStatus() == 1 ? R.drawable.circle6_2fc624 : R.drawable.circle6_fc900f);
        tvSignInTime.setText(data.getSigntime());
        tvNurturer.setText(data.getNurturname());
        tvTbMom.setText(data.getBabyMother());
        // The caretaker is shown as the name followed by the relation in full-width parentheses,
        // e.g. "A（mother）".
        tvCaretaker.setText(String.format("%s（%s）", data.getParentname(), data.getRelation()));
        // Sign type 1 is the face-scan machine, so the reason row is hidden and the source reads
        // "刷脸机"; any other type counts as manual and shows the reason.
        llReason.setVisibility(data.getSigntype() == 1 ? View.GONE : View.VISIBLE);
        tvSource.setText(data.getSigntype() == 1 ? "刷脸机" : "手工");
        tvReason.setText(data.getReason());

        rlSignOut.setVisibility(data.getStatus() == 1 ? View.VISIBLE : View.GONE);
        tvSignInTitle.setText(data.getSigntype() == 1 ? "签到单" : "手工签到单");
        // Sign-out fields are written only for signed-out records; otherwise their container is
        // already GONE, so any text left from an earlier load stays hidden.
        if (data.getStatus() == 1) {
            tvSignOutTime.setText(data.getSignendtime());
            tvActivityTime.setText(data.getDuration());
            // Joins three parts with spaces: name "A", relation "mother" and time "09:00" give "A
            // mother 09:00".
            tvSignInSheet.setText(String.format("%s %s %s", data.getParentname(),
                    data.getRelation(), data.getSigntime()));
        }

        // ll_sign is the inverse of rl_sign_out: it is visible only while the record is not signed
        // out.
        llSign.setVisibility(signStatus == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @OnClick({R.id.tv_sign_out})
    public void onViewClicked(View view) {
        // Opens sign-out for this record without the isEdit flag, unlike the edit action used for
        // records that are already signed out.
        if (view.getId() == R.id.tv_sign_out) {
            startActivity(new Intent(this, SignOutEnterActivity.class)
                    .putExtra("id", signId));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
