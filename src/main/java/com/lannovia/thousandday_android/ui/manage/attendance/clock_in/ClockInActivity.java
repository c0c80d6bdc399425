/*
 * Runs the attendance clock-in screen, which shows a live clock, whether the user is inside the
 * attendance range, their profile and the day's records. From it the user can clock in, open
 * statistics or rules, and start leave, overtime or make-up requests. On each resume it requests
 * the location permissions, then loads clock-in info with the current Wi-Fi BSSID through
 * ClockInInfoPresenter. onDetailSuccess stores the join, admin and range flags and picks recordId,
 * which later clicks depend on. A clock-in goes through ApiPresenter, and its success triggers the
 * same reload.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.ClockInInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.ClockInRecordBean;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.ClockInAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.leave.LeaveApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpApplyActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.makes_up.MakesUpDetailActivity;
import com.lannovia.thousandday_android.ui.manage.attendance.overtime.OverTimeApplyActivity;
import com.lannovia.thousandday_android.widget.dialog.ApplyDialog;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.ClockInInfoPresenter;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.util.WifiUtils;
import app.image.glide.ImageUtils;
import app.lib.core.util.permission.LocationUtil;
import app.util.permission.PermissionRequester;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

public class ClockInActivity extends BaseActivity implements DetailView<ClockInInfoBean>, ActionView {

    @BindView(R.id.iv_position)
    ImageView ivPosition;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * remark stays empty here and is sent as the remark of every direct clock-in.
     */
    private String remark = "";
    private List<ClockInRecordBean> records;
    private ClockInInfoPresenter infoPresenter;
    private ApiPresenter clockInPresenter;
    private ClockInAdapter adapter;

    /**
     * The record to clock against; 0 means none has been chosen, which blocks clocking in. It
     * keeps its value across reloads.
     */
    private int recordId;
    private ApplyDialog applyDialog;

    /**
     * These flags are copied from each info load and default to 0 before the first one, so early
     * taps get the not-joined message.
     */
    private int isJoin;
    private int isAdmin;
    private int isAllow;

    /**
     * Stays empty in this class and is passed as-is with every info load.
     */
    private String locationCode = "";

    private String header;

    @OnClick({R.id.ll_clock_in, R.id.tv_rule, R.id.tv_info, R.id.tv_census})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clocking in requires membership and a chosen record, then branches on isAllow: 1
            // submits at once, 0 opens the field clock-in screen, and any other value only shows a
            // toast.
            case R.id.ll_clock_in:
                if (isJoin == 0) {
                    ToastUtil.showToast("您还未加入考勤组，不能打卡哦~");
                    return;
                }
                if (recordId == 0) {
                    ToastUtil.showToast("无法打卡");
                    return;
                }
                if (isAllow == 1) {
                    showLoading();
                    // The submitted time is the text of the ticking clock, so it matches the
                    // second last shown. Loading stays visible until onActionError or until the
                    // reload after a success finishes.
                    clockInPresenter.submitActivity(1, recordId, tvTime.getText().toString(),
                            remark, "", "");
                } else if (isAllow == 0) {
                    // Out of range the button reads 外勤打卡: the record is clocked in away from the site.
                    startActivity(new Intent(ClockInActivity.this, FieldClockInActivity.class)
                            .putExtra("id", recordId));
                } else {
                    ToastUtil.showToast("请先进入考勤范围");
                }
                break;
            case R.id.tv_rule:
                if (isJoin == 0) {
                    ToastUtil.showToast("您还未加入考勤组，不能打卡哦~");
                    return;
                }
                startActivity(new Intent(ClockInActivity.this, RuleActivity.class));
                break;
            case R.id.tv_info:
                // Shows the BSSID that the next info load would send.
                ToastUtil.showToast("bssid:" + WifiUtils.getBssid(this));
                break;
            case R.id.tv_census:
                // Statistics are blocked only when the user is neither a member nor an admin.
                // Otherwise the flags, plus the shown name, centre and header, go to
                // CensusActivity, which picks its pages from them.
                if (isJoin == 0 && isAdmin == 0) {
                    ToastUtil.showToast("您还未加入考勤组，不能打卡哦~");
                    return;
                }
                startActivity(new Intent(ClockInActivity.this, CensusActivity.class)
                        .putExtra("isAdmin", isAdmin)
                        .putExtra("isJoin", isJoin)
                        .putExtra("userId", MyApplication.getInstance().getUserId())
                        .putExtra("name", tvName.getText().toString())
                        .putExtra("centre", tvCentre.getText().toString())
                        .putExtra("header", header)
                );
                break;
        }
    }

    private void showApplyDialog(View view) {
        if (isJoin == 0) {
            ToastUtil.showToast("您还未加入考勤组，不能打卡哦~");
            return;
        }
        // The dialog and its listener are built on first use and reused afterwards; each choice
        // opens the matching apply screen.
        if (applyDialog == null) {
            applyDialog = new ApplyDialog(ClockInActivity.this);
            applyDialog.setApplyListener(new ApplyDialog.ApplyDialogListener() {
                @Override
                public void onLeave() {
                    startActivity(new Intent(ClockInActivity.this, LeaveApplyActivity.class));
                }

                @Override
                public void onOvertime() {
                    startActivity(new Intent(ClockInActivity.this, OverTimeApplyActivity.class));
                }

                @Override
                public void onMakeUp() {
                    startActivity(new Intent(ClockInActivity.this, MakesUpApplyActivity.class));
                }
            });
        }
        applyDialog.show();
    }

    @SuppressLint("HandlerLeak")
    private Handler clockHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                clockHandler.sendEmptyMessageDelayed(1, 1000);
                CharSequence time = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                tvTime.setText(time);
            }
        }
    };

    @Override
    public void onDetailSuccess(ClockInInfoBean date) {
        dismissLoading();
        isJoin = date.getIsjoin();
        isAdmin = date.getIsadmin();
        isAllow = date.getIsAllow();
        header = date.getHeader();

        // Only isAllow 0 shows the out-of-range state; any other value shows the in-range icon and
        // text.
        if (isAllow == 0) {
            ivPosition.setImageResource(R.mipmap.icon_position_fail);
            tvAddress.setText("未进入考勤范围");
            tvType.setText("外勤打卡");
        } else {
            ivPosition.setImageResource(R.mipmap.icon_position_correct);
            tvAddress.setText("已进入考勤范围");
        }

        ImageUtils.loadImageWithPlaceholder(ivHeader, date.getHeader());
        tvName.setText(date.getUname());
        tvCentre.setText(SpannableUtil.nullToDash(date.getUcentre()));

        // records is cleared and refilled in place, keeping the list instance given to
        // ClockInAdapter in initData, and then refresh is called.
        records.clear();
        records.addAll(date.getRecords());
        adapter.refresh();
        // 不在考勤范围时显示外勤打卡
        for (ClockInRecordBean record : records) {
            // The first record with issign 2 and tab 0 becomes recordId. When in range, its shift
            // picks the label: shift 1 gives 上班打卡, and anything else gives 下班打卡.
            if (record.getIssign() == 2 && record.getTab() == 0) {
                recordId = record.getId();
                tvType.setText(isAllow == 1 ? (record.getShift() == 1 ? "上班打卡" : "下班打卡") : "外勤打卡");
                break;
            }
        }
        // If no record matched and no earlier load set recordId, the last record is used. With an
        // empty list, recordId stays 0 and clocking in is refused.
        if (recordId == 0 && !records.isEmpty()) {
            recordId = records.get(records.size() - 1).getId();
        }
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    /**
     * Loading is left showing; the reload started by submitBssid dismisses it and refreshes the
     * records.
     */
    @Override
    public void onActionSuccess(String succ) {
        ToastUtil.showToast("打卡成功");
        submitBssid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed and the handler dropped, so the clock stops touching the views
        // once the activity is destroyed.
        clockHandler.removeMessages(1);
        clockHandler = null;
        infoPresenter.detachView(this);
        clockInPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the location settings screen, repeats the
        // permission check and the info load.
        showLoading();
        checkLocationPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initView() {
        infoPresenter = new ClockInInfoPresenter(this);
        clockInPresenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("考勤打卡");
        setRightText("申请");
        setRightTextClickListener(this::showApplyDialog);
        records = new ArrayList<>();
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClockInAdapter(records, MyApplication.getInstance().getUserId());
        rvInfo.setAdapter(adapter);
        adapter.setListener(this::openRecord);
        clockHandler.sendEmptyMessage(1);
    }

    /**
     * A record with bukaStatus 0 opens a new make-up application; any other status opens the
     * existing make-up request by its bukaId, with request code 1000.
     */
    private void openRecord(int position) {
        ClockInRecordBean record = records.get(position);
        if (record.getBukaStatus() == 0) {
            // date and rule are joined with a space and parsed as yyyy-MM-dd HH:mm:ss, so rule
            // must hold the time part. The parsed milliseconds are divided by 1000 and sent as
            // supplyTime in seconds, so 5,000 ms is sent as 5.
            String arrangeTime = String.format("%s %s", record.getDate(), record.getRule());
            startActivity(new Intent(this, MakesUpApplyActivity.class)
                    .putExtra("id", record.getId())
                    .putExtra("time", arrangeTime)
                    .putExtra("supplyTime", TimeUtil.toMillis(arrangeTime, "yyyy-MM-dd HH:mm:ss") / 1000));
        } else {
            startActivityForResult(new Intent(this, MakesUpDetailActivity.class)
                    .putExtra("id", record.getBukaId()), 1000);
        }
    }

    /**
     * 携带当前 bssid 加载打卡信息
     */
    private void submitBssid() {
        // The BSSID is read fresh on each call, so every load reflects the Wi-Fi access point
        // connected at that moment.
        String verifyBssid = WifiUtils.getBssid(this);
        infoPresenter.loadClockInInfo(locationCode, verifyBssid);
    }

    private void checkLocationPermission() {
        // Both outcomes end in an info load, except when permissions are granted but location
        // services are off. In that case a dialog offers the system location settings instead.
        PermissionRequester.requestPermissions(this, "位置权限使用说明：用于打卡场景", 0x10, WifiUtils.getRequiredPermissions(), new PermissionRequester.PermissionCallback() {
            @Override
            public void onGranted() {
                if (!LocationUtil.isLocationEnabled(ClockInActivity.this)) {
                    BaseDialog dialog = new BaseDialog(ClockInActivity.this, R.mipmap.dialog_location,
                            "定位失败", "手机定位服务未开启，无法获取到您的准确位置信息", "", "去开启");
                    dialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {
                        }

                        @Override
                        public void onTwoClicked() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    submitBssid();
                }
            }

            @Override
            public void onDenied(String[] deniedPermissions, boolean alwaysDenied) {
                // A denial still loads info, with whatever BSSID WifiUtils can read without the
                // permission.
                submitBssid();
            }
        });
    }
}
