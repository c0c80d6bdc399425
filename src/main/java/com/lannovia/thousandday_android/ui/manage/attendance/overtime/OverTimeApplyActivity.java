/*
 * Collects one overtime request for the app's current user and submits it. initView starts loading
 * the work team; its reply in showDetail supplies the approver and a fixed first copy recipient.
 * More copy recipients come back from CheckboxPeopleActivity under request code 1000. Two lazily
 * built TimeSelectDialogs set the start and end, and their handlers keep start no later than end
 * and refresh the whole-hour duration. submit validates the fields in order and sends them through
 * ApiPresenter; success closes the screen, and both failure callbacks only hide the loading
 * indicator.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.WorkTeamBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.WorkTeamPresenter;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：新建加班申请
 */

public class OverTimeApplyActivity extends BaseActivity implements ActionView, DetailView<WorkTeamBean> {

    @BindView(R.id.ft_overtime_people)
    FormTextView ftOvertimePeople;
    @BindView(R.id.ft_start_time)
    FormTextView ftStartTime;
    @BindView(R.id.ft_end_time)
    FormTextView ftEndTime;
    @BindView(R.id.ft_mode)
    FormTextView ftMode;
    @BindView(R.id.ft_duration)
    FormTextView ftDuration;
    @BindView(R.id.group_holiday)
    RadioGroup groupHoliday;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * overtimeType stays 1. holidayType and modeId stay 0 until a radio button or mode is picked,
     * and submit sends them either way.
     */
    private int userId, overtimeType = 1, holidayType, modeId;
    /**
     * Chosen times in epoch milliseconds; 0 means not chosen yet, which both the ordering checks
     * and submit rely on.
     */
    private long startMillis, endMillis;

    private ApiPresenter presenter;
    private WorkTeamPresenter teamPresenter;

    private TimeSelectDialog startTimeDialog, endTimeDialog;
    private SelectDialog modeDialog;

    /**
     * Null until the work-team reply arrives, so submit refuses to send before then.
     */
    private WorkTeamBean approver;      // 审批人
    /**
     * Copy-recipient ids, in the same order as the chips at the front of flowLayout, so a chip's
     * child index is also its id's index.
     */
    private List<String> selectedIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_overtime_apply;
    }

    @Override
    public void initView() {
        presenter = new ApiPresenter(this);
        teamPresenter = new WorkTeamPresenter(this);

        // The loading indicator stays up until showDetail or showLoadFailed dismisses it.
        showLoading();
        teamPresenter.loadWorkTeam();
    }

    @Override
    public void initData() {
        setTitle("加班申请");
        selectedIds = new ArrayList<>();
        // userId is set only here, so the overtime person is always the current user.
        userId = MyApplication.getInstance().getUserId();
        ftOvertimePeople.setText(AppConstants.realName);

        groupHoliday.setOnCheckedChangeListener((group, checkedId) -> onHolidayChanged(group, checkedId));
    }

    /**
     * 记录节假日选项
     */
    private void onHolidayChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_yes:
                // Yes maps to 1 and no maps to 2.
                holidayType = 1;
                break;
            case R.id.radio_no:
                holidayType = 2;
                break;
        }
    }

    private void addFlowItem(int index, String id, String name) {
        // The id is appended at the end while the chip goes in at index. The two stay paired only
        // because callers insert at 0 for the first chip and otherwise just before the last child.
        selectedIds.add(id);
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.flow_cc, flowLayout, false);
        TextView tvName = layout.findViewById(R.id.tv_name);
        ImageView ivRemove = layout.findViewById(R.id.iv_remove);
        ivRemove.setOnClickListener(view -> removeFlowItem(layout, view));
        tvName.setText(name);
        // The chip at index 0 hides its remove icon, so the work-team copy recipient cannot be
        // removed.
        ivRemove.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        flowLayout.addView(layout, index);
    }

    private void removeFlowItem(RelativeLayout layout, View view) {
        // The chip's position must be read before removeView, because afterwards indexOfChild no
        // longer finds it.
        selectedIds.remove(flowLayout.indexOfChild(layout));
        flowLayout.removeView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            String idStr = data.getStringExtra("idStr");
            String nameStr = data.getStringExtra("nameStr");
            // idStr and nameStr are comma lists paired by position, so both must split into the
            // same number of parts.
            String[] ids = idStr.split(",");
            String[] names = nameStr.split(",");
            for (int i = 0; i < ids.length; i++) {
                // Example: one fixed chip plus the trailing child gives a count of 2. The ids
                // "5,7" then go in at index 1 and then index 2, and selectedIds becomes [cc, 5,
                // 7].
                addFlowItem(flowLayout.getChildCount() - 1, ids[i], names[i]);
            }
        }
    }

    @OnClick({R.id.ft_end_time, R.id.ft_mode, R.id.ft_start_time, R.id.rl_add, R.id.tv_submit, R.id.ft_overtime_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The overtime person is fixed to the current user, so this tap does nothing.
            case R.id.ft_overtime_people:
                break;
            case R.id.ft_start_time:
                // Each dialog is built on its first tap and reused afterwards.
                if (startTimeDialog == null) {
                    startTimeDialog = new TimeSelectDialog(this, "开始时间", 10);
                    startTimeDialog.setVisibleFields(true, true, true, true, true);
                    startTimeDialog.setOnTimeSelectListener(date -> onStartTimeSelected(date));
                }
                startTimeDialog.show();
                break;
            case R.id.ft_end_time:
                if (endTimeDialog == null) {
                    endTimeDialog = new TimeSelectDialog(this, "结束时间", 10);
                    endTimeDialog.setVisibleFields(true, true, true, true, true);
                    endTimeDialog.setOnTimeSelectListener(date -> onEndTimeSelected(date));
                }
                endTimeDialog.show();
                break;
            case R.id.ft_mode:
                if (modeDialog == null) {
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(1, "申请调休", false));
                    list.add(new ConfigureBean(2, "申请加班费", false));
                    modeDialog = new SelectDialog(this, "加班核算方式", list);
                    modeDialog.setSelectListener(bean -> onModeSelected(bean));
                }
                modeDialog.show();
                break;
            case R.id.rl_add:
                // The picked people come back in onActivityResult under code 1000.
                startActivityForResult(new Intent(this, CheckboxPeopleActivity.class)
                                .putExtra("type", 4),
                        1000);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void onStartTimeSelected(Date date) {
        startMillis = date.getTime();
        // A start later than a chosen end is rejected: the start, its text and the duration are
        // cleared. An endMillis of 0 means no end yet, so any start passes.
        if (startMillis > endMillis && endMillis != 0) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            startMillis = 0;
            ftStartTime.setText("");
            ftDuration.setText("");
            return;
        }
        String timeStr = TimeUtil.format(date, "yyyy.MM.dd HH:mm");
        ftStartTime.setText(timeStr);
        updateDuration(timeStr, ftEndTime.getText().toString());
    }

    private void onEndTimeSelected(Date date) {
        endMillis = date.getTime();
        // With no start chosen, startMillis is 0 and any end passes; equal times are accepted.
        if (startMillis > endMillis) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            endMillis = 0;
            ftEndTime.setText("");
            ftDuration.setText("");
            return;
        }
        String timeStr = TimeUtil.format(date, "yyyy.MM.dd HH:mm");
        ftEndTime.setText(timeStr);
        updateDuration(ftStartTime.getText().toString(), timeStr);
    }

    private void onModeSelected(ConfigureBean bean) {
        modeId = bean.getId();
        ftMode.setText(bean.getName());
    }

    /**
     * 开始时间 或 结束时间选择后更新加班时长
     */
    private void updateDuration(String start, String end) {
        // Uses the displayed minute-precision strings, not the millis fields, and does nothing
        // until both are filled.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            long duration = TimeUtil.parseMillis(end, "yyyy.MM.dd HH:mm") -
                    TimeUtil.parseMillis(start, "yyyy.MM.dd HH:mm");
            // Integer division drops partial hours. For example, 09:00 to 17:30 is 30,600,000 ms,
            // which shows as 8.
            ftDuration.setText(String.valueOf(duration / 1000 / 3600));
        }
    }

    private void submit() {
        // Checks run in order, and the first failure shows a toast and stops, so only one message
        // appears per tap.
        if (userId == 0) {
            ToastUtil.showToast("请选择加班人");
            return;
        }
        if (startMillis == 0) {
            ToastUtil.showToast("请选择开始时间");
            return;
        }
        if (endMillis == 0) {
            ToastUtil.showToast("请选择结束时间");
            return;
        }
        String content = editReason.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtil.showToast("请填写加班原因");
            return;
        }
        if (approver == null) {
            ToastUtil.showToast("暂无审批人、抄送人");
            return;
        }

        showLoading();
        // Times go out as the displayed "yyyy.MM.dd HH:mm" strings and copy recipients as one
        // comma-joined id list. The approver id comes from the work-team reply.
        presenter.submitExercise(0,
                overtimeType,
                userId,
                ftStartTime.getText().toString(),
                ftEndTime.getText().toString(),
                holidayType,
                modeId,
                content,
                approver.getChecker(),
                SpannableUtil.joinList(selectedIds, ","));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both presenters created in initView.
        presenter.detachView(this);
        teamPresenter.detachView(this);
    }

    /**
     * 工作小组信息回调
     */
    @Override
    public void showDetail(WorkTeamBean bean) {
        dismissLoading();
        approver = bean;
        // Shows the approver's name and adds the work team's copy recipient as the fixed chip at
        // index 0.
        tvApproval.setText(bean.getCheckername());
        addFlowItem(0, String.valueOf(bean.getCcid()), bean.getCcname());
    }

    /**
     * 提交加班信息回调
     */
    @Override
    public void onActionSuccess(String updateId) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // Leaves the screen once the request is accepted.
        onBackPressed();
    }

    @Override
    public void onActionError() {
        // Nothing is cleared, so the form keeps its input for another submit.
        dismissLoading();
    }

    @Override
    public void showLoadFailed() {
        // approver stays null after a failed load, so submit keeps refusing with its message.
        dismissLoading();
    }
}
