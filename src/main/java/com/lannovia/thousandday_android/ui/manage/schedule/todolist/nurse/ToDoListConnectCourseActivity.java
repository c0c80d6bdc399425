/*
 * Detail screen for a to-do item whose only action is to mark it done. initData takes babyId and
 * needId from the launching intent, and initView creates both presenters and requests the detail.
 * onDetailSuccess fills the baby header and styles the confirm button by the need status. Tapping
 * confirm submits the item through ApiPresenter, and a successful submit reloads the detail so the
 * button shows the server's new state. Both presenters are detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.todolist.nurse;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ToDoListDetailBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import presenter.todo.ToDoListDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

public class ToDoListConnectCourseActivity extends BaseActivity
        implements DetailView<ToDoListDetailBean>, ActionView {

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
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.tv_accompany_mom)
    TextView tvAccompanyMom;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_modify_time)
    TextView tvModifyTime;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Filled from the baby_id and need_id extras that NurseToDoListFragment puts on the intent.
     * Every detail load and submit uses them.
     */
    private String babyId, needId;
    /**
     * Set from need_status == 1 on each detail load. While it is true, taps on confirm do nothing.
     */
    private boolean isNeedDone; // 是否完成

    private ToDoListDetailPresenter presenter;
    private ApiPresenter reservePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_todolist_connect_course;
    }

    @Override
    public void initView() {
        presenter = new ToDoListDetailPresenter(this);
        // A second presenter used for the submit action. Its results come back through the
        // ActionView callbacks.
        reservePresenter = new ApiPresenter(this);
        showLoading();
        // Uses babyId and needId, so initData must already have read them from the intent.
        presenter.loadToDoListDetail(babyId, needId);
    }

    @Override
    public void initData() {
        setTitle("待办详情");
        Intent intent = getIntent();
        babyId = intent.getStringExtra("baby_id");
        needId = intent.getStringExtra("need_id");
    }

    @Override
    public void onDetailSuccess(ToDoListDetailBean data) {
        dismissLoading();
        ToDoListDetailBean.BabyInfoBean infoBean = data.getBabyInfo();
        ImageUtils.loadImageWithPlaceholder(ivHeader, infoBean.getBaby_img());
        tvName.setText(infoBean.getBaby_name());
        // Sex code 1 selects the boy text, color, background and icon. Any other value, including
        // 0, gets the girl variants.
        tvSex.setText(infoBean.getBaby_sex() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(infoBean.getBaby_sex() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(infoBean.getBaby_sex() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        Drawable drawable = getResources().getDrawable(infoBean.getBaby_sex() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvBirthTime.setText(infoBean.getBaby_birth_day());
        tvCreatedName.setText(infoBean.getBaby_create_user());
        tvCentre.setText(infoBean.getCenter_name());
        // The optional fields go through nullToDash, while the others are set exactly as returned.
        tvNurturer.setText(SpannableUtil.nullToDash(infoBean.getNurse()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(infoBean.getMother()));
        tvCreatedTime.setText(infoBean.getBi_create_time());
        tvModifyTime.setText(SpannableUtil.nullToDash(infoBean.getBi_update_time()));

        isNeedDone = data.getNeed_status() == 1;
        // The button's look follows isNeedDone, and the click handler checks the same flag, so
        // style and behaviour stay in step.
        tvConfirm.setTextColor(getResources().getColor(isNeedDone ? R.color.color_555555 : R.color.color_965700));
        tvConfirm.setBackgroundResource(isNeedDone ? R.drawable.circle24_eceaf6 : R.drawable.circle24_ffd508);
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String remark) {
        // The screen reloads instead of editing state locally, so isNeedDone and the button style
        // come from the server's new need_status. The loading dialog opened by the click stays up
        // until onDetailSuccess or onDetailError dismisses it.
        presenter.loadToDoListDetail(babyId, needId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were built with this activity as their view, so each is detached here.
        presenter.detachView(this);
        reservePresenter.detachView(this);
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Stops a second submit for an item that is already done.
        if (isNeedDone) return;
        showLoading();
        reservePresenter.submitForm(needId, "", "");
    }
}
