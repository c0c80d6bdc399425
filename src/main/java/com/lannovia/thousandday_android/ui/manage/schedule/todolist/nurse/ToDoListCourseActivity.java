/*
 * Detail screen for a to-do item that carries a reservation the user can accept or refuse.
 * initData reads babyId and needId from the intent, and initView creates the detail and action
 * presenters and loads the detail. onDetailSuccess fills the baby header. When reservation info is
 * present, it also fills caretaker, phone, cycle and time slot and styles both buttons by whether
 * the reservation is pending. Either button sends needId, a "1" or "0" choice and the stored
 * reservation number. Success reloads the detail, and failure shows a dialog.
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
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import presenter.todo.ToDoListDetailPresenter;
import app.util.SpannableUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

public class ToDoListCourseActivity extends BaseActivity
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
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_title_status)
    TextView tvTitleStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    private ToDoListDetailPresenter presenter;
    private ApiPresenter reservePresenter;

    private String babyId, needId;
    /**
     * Taken from the last loaded info and sent with either choice. It stays null if no detail with
     * info has arrived yet.
     */
    private String reservationNum; // 预约码
    /**
     * True only when the info's Rn_Status is 2. Both buttons ignore taps otherwise, including
     * before the first detail arrives.
     */
    private boolean isPendingConfirm; // 是否待确认

    @Override
    public int getLayoutId() {
        return R.layout.activity_todolist_course;
    }

    @Override
    public void initView() {
        presenter = new ToDoListDetailPresenter(this);
        reservePresenter = new ApiPresenter(this);
        showLoading();
        // Requires babyId and needId to have been set by initData already.
        loadDetail();
    }

    @Override
    public void initData() {
        setTitle("待办详情");
        Intent intent = getIntent();
        babyId = intent.getStringExtra("baby_id");
        needId = intent.getStringExtra("need_id");
    }

    private void loadDetail() {
        presenter.loadToDoListDetail(babyId, needId);
    }

    @Override
    public void onDetailSuccess(ToDoListDetailBean data) {
        dismissLoading();
        ToDoListDetailBean.BabyInfoBean infoBean = data.getBabyInfo();
        ImageUtils.loadImageWithPlaceholder(ivHeader, infoBean.getBaby_img());
        tvName.setText(infoBean.getBaby_name());
        tvSex.setText(infoBean.getBaby_sex() == 1 ? "男" : "女");
        tvSex.setTextColor(getResources().getColor(infoBean.getBaby_sex() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
        tvSex.setBackgroundResource(infoBean.getBaby_sex() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
        Drawable drawable = getResources().getDrawable(infoBean.getBaby_sex() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl);
        tvSex.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvBirthTime.setText(infoBean.getBaby_birth_day());
        tvCreatedName.setText(infoBean.getBaby_create_user());
        tvCentre.setText(infoBean.getCenter_name());
        tvNurturer.setText(SpannableUtil.nullToDash(infoBean.getNurse()));
        tvAccompanyMom.setText(SpannableUtil.nullToDash(infoBean.getMother()));
        tvCreatedTime.setText(infoBean.getBi_create_time());
        tvModifyTime.setText(SpannableUtil.nullToDash(infoBean.getBi_update_time()));

        // Info may be null. In that case only the header is filled, and isPendingConfirm keeps its
        // previous value, which is false on the first load.
        ToDoListDetailBean.InfoBean info = data.getInfo();
        if (info != null) {
            reservationNum = info.getRn_Reservation_Num();
            tvCaretaker.setText(info.getCi_Parent_Name());
            tvPhone.setText(info.getCi_Phone());
            tvCycle.setText(info.getZhouqi());
            tvTime.setText(info.getShijianduan());

            // Example: Rn_Status 2 gives both buttons their active look and enables the clicks. 1
            // or any other value gives both the muted look.
            isPendingConfirm = info.getRn_Status() == 2;
            tvRefuse.setTextColor(getResources().getColor(isPendingConfirm ? R.color.color_965700 : R.color.color_555555));
            tvRefuse.setBackgroundResource(isPendingConfirm ? R.drawable.circle16_fff8d2 : R.drawable.circle24_eceaf6);
            tvConfirm.setTextColor(getResources().getColor(isPendingConfirm ? R.color.color_965700 : R.color.color_555555));
            tvConfirm.setBackgroundResource(isPendingConfirm ? R.drawable.circle24_ffd508 : R.drawable.circle24_eceaf6);

            // The result row shows only when the need itself is done. Rn_Status 1 reads as agreed
            // and any other value as refused.
            if (data.getNeed_status() == 1) {
                tvTitleStatus.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(info.getRn_Status() == 1 ? "已同意" : "已拒绝");
            }
        }
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // Every action failure shows this "time already booked" dialog, whatever the cause.
        new BaseDialog(this, R.mipmap.dialog_tips,
                "该时间已被预约", "", "", "我知道了").show();
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String remark) {
        // Refreshes the state from the server. The loading dialog shown on click is dismissed by
        // onDetailSuccess or onDetailError.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        reservePresenter.detachView(this);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_refuse})
    public void onViewClicked(View view) {
        // Each branch checks isPendingConfirm before showing loading, so a tap on a settled
        // reservation shows nothing at all.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (!isPendingConfirm) return;
                showLoading();
                // Confirm sends "1" and refuse sends "0". Both pass reservationNum from the last
                // loaded detail.
                reservePresenter.submitForm(needId, "1", reservationNum);
                break;
            case R.id.tv_refuse:
                if (!isPendingConfirm) return;
                showLoading();
                reservePresenter.submitForm(needId, "0", reservationNum);
                break;
        }
    }
}
