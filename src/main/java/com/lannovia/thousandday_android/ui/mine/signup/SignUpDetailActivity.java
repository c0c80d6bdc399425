/*
 * Shows one sign-up record. On start it asks SignUpPresenter for the record whose id came in the
 * "coid" intent extra. When the presenter answers through the DetailView methods, onDetailSuccess
 * fills the bound views from the SignUpBean. initData must run before initView, because initView
 * sends the id that initData reads. Both callbacks dismiss the loading indicator that initView
 * shows.
 */
package com.lannovia.thousandday_android.ui.mine.signup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.SignUpBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseActivity;
import presenter.mine.SignUpPresenter;
import app.image.glide.ImageUtils;
import app.view.DetailView;

/**
 * 描述：报名详情
 */
public class SignUpDetailActivity extends BaseActivity implements DetailView<SignUpBean> {

    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sign_up_time)
    TextView tvSignUpTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.rl_organization)
    RelativeLayout rlOrganization;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * Record id read from the "coid" extra in initData; it stays null if the extra is absent.
     */
    private String signUpId;
    private SignUpPresenter signUpPresenter;

    @Override
    public void initView() {
        // The presenter takes this activity as its view and answers through onDetailSuccess or
        // onDetailError.
        signUpPresenter = new SignUpPresenter(this);
        showLoading();
        signUpPresenter.loadSignUp(signUpId);
    }

    @Override
    public void initData() {
        setTitle("报名详情");
        signUpId = getIntent().getStringExtra("coid");
    }

    @Override
    public void onDetailSuccess(SignUpBean signUpBean) {
        dismissLoading();
        ImageUtils.loadImageWithPlaceholder(ivCover, signUpBean.getThumbnail());
        tvTitle.setText(signUpBean.getTitle());
        tvTime.setText(signUpBean.getOpening_time());
        tvAddress.setText(signUpBean.getAddress());
        // A re_type of "1" shows individual (个人); any other value, including null, shows
        // organisation (机构), since "1".equals(null) is false.
        tvMode.setText("1".equals(signUpBean.getRe_type()) ? "个人" : "机构");
        tvSignUpTime.setText(signUpBean.getApply_time());
        // The status is fixed text and is not taken from the bean.
        tvStatus.setText("已报名");

        // The same re_type test hides the organisation row for individual sign-ups, although its
        // text is still set below.
        rlOrganization.setVisibility("1".equals(signUpBean.getRe_type()) ? View.GONE : View.VISIBLE);
        tvOrganization.setText(signUpBean.getOrg_name());

        tvName.setText(signUpBean.getRealname());
        tvPhone.setText(signUpBean.getPhone());
        tvEmail.setText(signUpBean.getEmail());
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_detail;
    }
}
