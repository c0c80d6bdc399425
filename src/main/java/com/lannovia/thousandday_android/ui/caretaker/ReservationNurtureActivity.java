/*
 * Lets the user pick a week and a time slot and submit a reservation. initData reads the record id
 * and wires three lists (weeks, morning slots, afternoon slots) to their adapters. initView then
 * creates the presenters and requests the booking info with that id, so initData must run first.
 * showDetail fills the header and week list and auto-selects the first bookable week, while taps
 * on weeks and slots update weekId, timeId and the summary text. The confirm button checks the
 * selection, shows a confirmation dialog and submits; success closes the screen.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.ReservationInfoBean;
import com.lannovia.thousandday_android.ui.caretaker.adapter.ReservationAdapter;
import com.lannovia.thousandday_android.ui.caretaker.adapter.ReservationWeekAdapter;
import com.lannovia.thousandday_android.widget.dialog.ReservationSubmitDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.caretaker.presenter.ReservationInfoPresenter;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ReservationNurtureActivity extends BaseActivity implements DetailView<ReservationInfoBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.rv_morning)
    RecyclerView rvMorning;
    @BindView(R.id.rv_afternoon)
    RecyclerView rvAfternoon;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    private ReservationAdapter morningAdapter, afternoonAdapter;
    private ReservationWeekAdapter weekAdapter;

    private List<ReservationInfoBean.WeekInfoBean> weekInfos;
    private List<ReservationInfoBean.WeekInfoBean.TimeConfBean> morningTimes, afternoonTimes;

    private ReservationInfoPresenter nurseInfoPresenter;
    private ApiPresenter reservationPresenter;

    /**
     * recordId comes from the intent and centerId from the loaded nurse info. weekId and timeId
     * hold the current choice and are null or empty until picked. weekTitle is used to build
     * reservationTime, which is the text shown in the confirmation dialog.
     */
    private String recordId;
    private String centerId;
    private String weekId;
    private String timeId;
    private String weekTitle;
    private String reservationTime;

    /**
     * Weeks whose is_reservation is anything other than 1 cannot be selected.
     */
    private void onWeekClicked(View view, int position, ReservationInfoBean.WeekInfoBean weekInfo) {
        if (weekInfo.getIs_reservation() != 1) {
            return;
        }
        selectWeek(position, weekInfo);
    }

    /**
     * Only slots with is_reservation_day equal to 1 can be picked. For example, with weekTitle
     * "周二" and a slot time of "09:00", reservationTime becomes "每周二上午    09:00".
     */
    private void onMorningTimeClicked(View view, int position, ReservationInfoBean.WeekInfoBean.TimeConfBean timeConf) {
        if (timeConf.getIs_reservation_day() != 1) {
            return;
        }
        timeId = timeConf.getSc_ScId();
        reservationTime = "每" + weekTitle + "上午    " + timeConf.getSc_time();

        // Selecting a morning slot clears the afternoon selection, so at most one slot across both
        // grids is marked, matching the single timeId.
        morningAdapter.setSelectedPosition(position);
        afternoonAdapter.setSelectedPosition(-1);
    }

    private void onAfternoonTimeClicked(View view, int position, ReservationInfoBean.WeekInfoBean.TimeConfBean timeConf) {
        if (timeConf.getIs_reservation_day() != 1) {
            return;
        }
        timeId = timeConf.getSc_ScId();
        // Same as the morning handler but with the afternoon label; here the morning grid's
        // selection is cleared instead.
        reservationTime = "每" + weekTitle + "下午    " + timeConf.getSc_time();

        afternoonAdapter.setSelectedPosition(position);
        morningAdapter.setSelectedPosition(-1);
    }

    /**
     * Reached only through the dialog's confirm listener. The result arrives in onActionSuccess or
     * onActionError, and both dismiss the loading indicator.
     */
    private void submitReservation() {
        showLoading();
        reservationPresenter.submitFeedback(recordId, centerId, weekId, timeId);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // Only selectWeek sets weekId, and it also resets timeId to empty, so a user who changes
        // week must pick a slot again before confirming. Both missing cases show the same prompt.
        if (TextUtils.isEmpty(weekId)) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }
        if (TextUtils.isEmpty(timeId)) {
            ToastUtil.showToast("请选择预约时间");
            return;
        }

        ReservationSubmitDialog submitDialog = new ReservationSubmitDialog(this, reservationTime);
        submitDialog.setConfirmListener(this::submitReservation);
        submitDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_nurture;
    }

    @Override
    public void initData() {
        setTitle("预约养育师");

        // Must be read here, because initView passes it to the booking-info request.
        recordId = getIntent().getStringExtra("mrId");

        weekInfos = new ArrayList<>();
        // Weeks scroll horizontally; the morning and afternoon slots each appear as two-column
        // grids.
        rvWeek.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        weekAdapter = new ReservationWeekAdapter(weekInfos);
        rvWeek.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener((view, position, weekInfo) -> onWeekClicked(view, position, weekInfo));

        morningTimes = new ArrayList<>();
        rvMorning.setLayoutManager(new GridLayoutManager(this, 2));
        morningAdapter = new ReservationAdapter(morningTimes);
        rvMorning.setAdapter(morningAdapter);
        morningAdapter.setOnItemClickListener((view, position, timeConf) -> onMorningTimeClicked(view, position, timeConf));

        afternoonTimes = new ArrayList<>();
        afternoonAdapter = new ReservationAdapter(afternoonTimes);
        rvAfternoon.setLayoutManager(new GridLayoutManager(this, 2));
        rvAfternoon.setAdapter(afternoonAdapter);
        afternoonAdapter.setOnItemClickListener((view, position, timeConf) -> onAfternoonTimeClicked(view, position, timeConf));
    }

    @Override
    public void initView() {
        //请求接口
        nurseInfoPresenter = new ReservationInfoPresenter(this);
        reservationPresenter = new ApiPresenter(this);

        // Dismissed again in showDetail or showError.
        showLoading();
        nurseInfoPresenter.loadReservationInfo(recordId);
    }

    @Override
    public void showDetail(ReservationInfoBean data) {
        dismissLoading();

        // Without nurse info, the header keeps its layout defaults and centerId stays unset for
        // the later submission.
        if (data.getNurse_info() != null) {
            centerId = data.getNurse_info().getCenterId();
            ImageUtils.loadImageWithPlaceholder(ivHeader, data.getNurse_info().getAvatar());
            tvName.setText(data.getNurse_info().getRealName());
            tvCentre.setText(data.getNurse_info().getCenterName());
        }

        weekInfos.clear();
        weekInfos.addAll(data.getWeek_info());
        weekAdapter.notifyDataSetChanged();

        // Auto-selects the first week whose is_reservation is 1. If no week is bookable, nothing
        // is selected and confirm keeps showing the prompt.
        for (ReservationInfoBean.WeekInfoBean weekInfo : weekInfos) {
            if (weekInfo.getIs_reservation() == 1) {
                selectWeek(weekInfos.indexOf(weekInfo), weekInfo);
                break;
            }
        }
    }

    /**
     * Makes a week current: it records the week's id and title, clears any slot choice, shows the
     * time area and splits the week's slots into the two grids.
     */
    private void selectWeek(int position, ReservationInfoBean.WeekInfoBean weekInfo) {
        weekId = weekInfo.getWe_WeId();
        timeId = "";
        weekTitle = weekInfo.getWe_Title();

        llTime.setVisibility(View.VISIBLE);
        weekAdapter.setSelectedPosition(position);

        // the first four time slots are the morning ones, the next four the afternoon ones
        morningTimes.clear();
        // time_conf must hold at least eight entries, or subList throws IndexOutOfBoundsException;
        // entries after the eighth are not shown.
        morningTimes.addAll(weekInfo.getTime_conf().subList(0, 4));
        morningAdapter.setSelectedPosition(-1);

        afternoonTimes.clear();
        afternoonTimes.addAll(weekInfo.getTime_conf().subList(4, 8));
        afternoonAdapter.setSelectedPosition(-1);
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        dismissLoading();
        // A successful submission leaves the screen through the normal back navigation.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached here, the counterpart of handing this activity to them in
        // initView.
        nurseInfoPresenter.detachView(this);
        reservationPresenter.detachView(this);
    }
}
