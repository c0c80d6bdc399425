/*
 * Shows one caretaker record read-only and offers delete and edit. The record id comes from the
 * "ciid" intent extra in initData. Every onResume shows the loading indicator and asks
 * CaretakerDetailPresenter for the record, which answers through showDetail or showLoadFailed.
 * Delete goes through a confirm dialog to ApiPresenter.removeEntry, whose success callback returns
 * RESULT_OK with type 2 to the opening screen. Edit hands the last loaded bean to
 * CaretakerEnterActivity, and both presenters are detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.DetailView;
import app.manage.people.CaretakerDetailPresenter;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

/**
 * 照养人信息详情
 */
public class CaretakerDetailActivity extends BaseActivity implements ActionView, DetailView<CaretakerBean> {

    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_parent_name)
    TextView tvParentName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weChat)
    TextView tvWeChat;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_caretaker_auth)
    TextView tvCaretakerAuth;

    /**
     * Fetches the record for display, while caretakerPresenter below sends the delete; each is
     * built with this activity as its view.
     */
    private CaretakerDetailPresenter detailPresenter;
    private ApiPresenter caretakerPresenter;
    private String caretakerInfoId;
    /**
     * Last bean received in showDetail and the one the edit button forwards, so it is null until a
     * load succeeds.
     */
    private CaretakerBean caretaker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_caretaker_detail;
    }

    @Override
    public void initView() {
        caretakerPresenter = new ApiPresenter(this);
        detailPresenter = new CaretakerDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("照养人信息详情");
        caretakerInfoId = getIntent().getStringExtra("ciid");
    }

    /**
     * Loading here rather than once in initData matters because the edit screen is started without
     * a result request. Coming back from it passes through onResume, which reloads the fields with
     * any saved changes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        detailPresenter.loadCaretakerDetail(caretakerInfoId);
    }

    @Override
    public void showDetail(CaretakerBean bean) {
        dismissLoading();
        caretaker = bean;
        tvCentre.setText(bean.getCname());
        tvBabyName.setText(bean.getBabayname());
        tvParentName.setText(caretaker.getParent());
        // Gender "1" shows 男 (male) and any other value shows 女 (female).
        tvSex.setText(caretaker.getGender().equals("1") ? "男" : "女");
        tvRelationship.setText(caretaker.getRelationname());
        tvPhone.setText(caretaker.getPhone());
        // Empty or null WeChat and mail values are shown as "--" instead of a blank field.
        tvWeChat.setText(TextUtils.isEmpty(caretaker.getChat()) ? "--" : caretaker.getChat());
        tvEmail.setText(TextUtils.isEmpty(caretaker.getMail()) ? "--" : caretaker.getMail());
        // is_authentication equal to 1 shows 是 (yes) and any other number shows 否 (no).
        tvCaretakerAuth.setText(bean.getIs_authentication() == 1 ? "是" : "否");
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * Only the delete request goes through caretakerPresenter on this screen, so success means the
     * record was removed. Type 2 in the result marks a deletion for the caller, and onBackPressed
     * closes the now stale screen.
     */
    @Override
    public void onActionSuccess(String info) {
        dismissLoading();
        ToastUtil.showToast("删除成功");
        Intent intent = new Intent();
        intent.putExtra("type", 2);
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        caretakerPresenter.detachView(this);
        detailPresenter.detachView(this);
    }

    @OnClick({R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_delete:
                BaseDialog dialog = new BaseDialog(this,
                        R.mipmap.dialog_delete, "确认删除该照养人信息吗?", "", "", "确定");
                dialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onOneClicked() {

                    }

                    @Override
                    public void onTwoClicked() {
                        showLoading();
                        caretakerPresenter.removeEntry(caretakerInfoId);
                    }
                });
                dialog.showCloseButton();
                dialog.show();
                break;
            case R.id.tv_edit:
                intent = new Intent(this, CaretakerEnterActivity.class);
                intent.putExtra("detail", caretaker);
                startActivity(intent);
                break;
        }
    }
}
