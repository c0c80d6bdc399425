/*
 * Lets a staff member fill in and submit a leave or time-off request. On open it loads the
 * approver, and that approver's default carbon-copy person becomes the first chip in flowLayout.
 * Leave types load on the first tap of the type field, and start and end times come from time
 * dialogs that are built once and reused. Extra cc people come back from CheckboxPeopleActivity.
 * The duration lookup and the final submit both go through applyPresenter and land in the same
 * ActionView callbacks, so requestStep records which request is in flight. ccIds must stay in step
 * with the cc chips, because removal maps a chip's position to a list index.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.LeaveTypeBean;
import com.lannovia.thousandday_android.model.bean.manage.WorkTeamBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.zhy.view.flowlayout.FlowLayout;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.LeaveTypePresenter;
import app.manage.WorkTeamPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 说明：请假调休申请
 */
public class LeaveApplyActivity extends BaseActivity implements ActionView, DetailView<WorkTeamBean>, CaretakerView<LeaveTypeBean> {

    @BindView(R.id.ft_type)
    FormTextView ftType;
    @BindView(R.id.ft_start_time)
    FormTextView ftStartTime;
    @BindView(R.id.ft_end_time)
    FormTextView ftEndTime;
    @BindView(R.id.ft_duration)
    FormTextView ftDuration;
    @BindView(R.id.edit_reason)
    EditText editReason;
    @BindView(R.id.tv_approval)
    TextView tvApproval;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    /**
     * Ids of the carbon-copy people, in the same order as their chips in flowLayout; they are
     * joined with commas on submit.
     */
    private List<String> ccIds;

    private TimeSelectDialog startTimeDialog, endTimeDialog;
    private SelectDialog typeDialog;

    private WorkTeamPresenter approverPresenter;
    private LeaveTypePresenter leaveTypePresenter;
    private ApiPresenter applyPresenter;

    /**
     * Set only by showDetail; submit refuses to send while it is still null.
     */
    private WorkTeamBean approver;

    /**
     * Never changed in this class, so every submission sends the same apply-type value.
     */
    private int applyType = 1;
    /**
     * Zero means no type has been chosen yet, and submit rejects it.
     */
    private int leaveTypeId;

    /**
     * Epoch milliseconds of the chosen times; 0 means unset, both in the order checks and in the
     * submit checks.
     */
    private long startTime, endTime;
    /**
     * Raw duration value from the last successful duration reply; it is sent with the submission,
     * while the readable text goes to ftDuration.
     */
    private String durationValue;

    /**
     * 1 while a duration lookup is pending and 2 while a submit is pending; the shared success and
     * error callbacks branch on it.
     */
    private int requestStep;

    /**
     * Appends the id to the end of ccIds but inserts the chip at the given index. Index 0 is
     * reserved for the approver's default cc, whose remove icon is hidden so it cannot be taken
     * off.
     */
    private void addCcView(int index, String ccId, String ccName) {
        ccIds.add(ccId);
        RelativeLayout rl = (RelativeLayout) LayoutInflater.from(LeaveApplyActivity.this).inflate(R.layout.flow_cc, flowLayout, false);
        TextView textView = rl.findViewById(R.id.tv_name);
        ImageView imageView = rl.findViewById(R.id.iv_remove);
        imageView.setOnClickListener(v -> removeCcView(rl, v));
        textView.setText(ccName);
        imageView.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        flowLayout.addView(rl, index);
    }

    /**
     * Looks up the chip's current position and removes the id at that same position in ccIds,
     * which relies on chips and ids sharing one order.
     */
    private void removeCcView(RelativeLayout rl, View view) {
        int index = flowLayout.indexOfChild(rl);
        ccIds.remove(index);
        flowLayout.removeView(rl);
    }

    private void onLeaveTypeSelected(ConfigureBean type) {
        leaveTypeId = type.getId();
        ftType.setText(type.getName());

    }

    /**
     * Rejects a start that is later than an already chosen end. For example, a start of 18:00 with
     * an end of 09:00 on the same day clears the start and the duration. An unset end (0) never
     * causes a rejection.
     */
    private void onStartTimeSelected(Date date) {
        startTime = date.getTime();
        if (startTime > endTime && endTime != 0) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            startTime = 0;
            ftStartTime.setText("");
            ftDuration.setText("");
        } else {
            // The formatted text, not the millisecond value, is what both the duration lookup and
            // the submission send.
            String time = TimeUtil.formatDate(date, "yyyy.MM.dd HH:mm");
            ftStartTime.setText(time);
            fetchDuration(time, ftEndTime.getText().toString());
        }
    }

    private void onEndTimeSelected(Date date) {
        endTime = date.getTime();
        // While the start is still 0 this comparison can never reject, so an end may be picked
        // first.
        if (startTime > endTime) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            endTime = 0;
            ftEndTime.setText("");
            ftDuration.setText("");
        } else {
            String time = TimeUtil.formatDate(date, "yyyy.MM.dd HH:mm");
            ftEndTime.setText(time);
            fetchDuration(ftStartTime.getText().toString(), time);
        }
    }

    /**
     * Does nothing until both time fields hold text, so picking only the first time sends no
     * request.
     */
    private void fetchDuration(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end))
            return;

        requestStep = 1;
        showLoading();
        applyPresenter.verifyCode(start, end);
    }

    @Override
    public void showDetail(WorkTeamBean approver) {
        // Ends the loading started in initView. The approver's cc goes in at position 0, ahead of
        // any chips added later.
        dismissLoading();
        this.approver = approver;
        tvApproval.setText(approver.getCheckername());
        addCcView(0, String.valueOf(approver.getCcid()), approver.getCcname());
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // A failed duration lookup clears both times, so the user must pick a consistent pair
        // again. A failed submit only hides the loading and leaves the form as filled.
        if (requestStep == 1) {
            startTime = 0;
            endTime = 0;
            ftStartTime.setText("");
            ftEndTime.setText("");
            ftDuration.setText("");
        }
    }

    @Override
    public void onActionSuccess(String response) {
        dismissLoading();
        // For a duration reply, the "value" of the "data" object is kept for submission and its
        // "name" is displayed. Any other step is the submit, so success closes the screen.
        if (requestStep == 1) {
            String result = JsonUtil.getStringField(response, "data");
            durationValue = JsonUtil.getStringField(result, "value");
            String returnStr = JsonUtil.getStringField(result, "name");
            ftDuration.setText(returnStr);
        } else {
            ToastUtil.showToast("提交成功");
            onBackPressed();
        }
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        // 1000 is the request code used when rl_add opens the people picker. Ids and names come
        // back as comma-separated strings paired by position: idStr "3,7" with nameStr "A,B" adds
        // chips for 3/A and then 7/B. Each chip goes just before the current last child, so the
        // picked order is kept.
        if (requestCode == 1000) {
            String idStr = data.getStringExtra("idStr");
            String nameStr =  data.getStringExtra("nameStr");
            String[] ids = idStr.split(",");
            String[] names = nameStr.split(",");
            for (int index = 0; index < ids.length; index++) {
                addCcView(flowLayout.getChildCount() - 1, ids[index], names[index]);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        applyPresenter.detachView(this);
        approverPresenter.detachView(this);
        leaveTypePresenter.detachView(this);
    }

    @OnClick({R.id.ft_type, R.id.ft_start_time, R.id.ft_end_time, R.id.rl_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_type:
                // The dialog is built in onListSuccess after the first load, so later taps only
                // reopen it; if the load fails, the next tap tries again.
                if (typeDialog == null) {
                    showLoading();
                    leaveTypePresenter.loadLeaveTypes();
                } else {
                    typeDialog.show();
                }
                break;
            case R.id.ft_start_time:
                // Each time dialog is created once and keeps its listener across taps.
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
            case R.id.rl_add:
                startActivityForResult(new Intent(this, CheckboxPeopleActivity.class).putExtra("type", 4), 1000);
                break;
            // Checks run in the order type, start, end, reason, approver; the first missing one is
            // reported and stops the submit.
            case R.id.tv_submit:
                if (leaveTypeId == 0) {
                    ToastUtil.showToast("请选择请假类型");
                    return;
                }
                if (startTime == 0) {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }
                if (endTime == 0) {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                String reason = editReason.getText().toString().trim();
                if (reason.isEmpty()) {
                    ToastUtil.showToast("请填写请假事由");
                    return;
                }
                if (approver == null) {
                    ToastUtil.showToast("暂无审批人、抄送人");
                    return;
                }
                requestStep = 2;
                showLoading();
                // The times are sent as their displayed text, and durationValue is whatever the
                // last successful lookup stored.
                applyPresenter.submitDiet(0, applyType, leaveTypeId, ftStartTime.getText().toString(),
                        ftEndTime.getText().toString(), durationValue, reason, approver.getChecker(), SpannableUtil.joinList(ccIds, ","));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_apply;
    }

    @Override
    public void initView() {
        // Creates all three presenters before any request, then starts the approver load;
        // showDetail or showLoadFailed ends the loading.
        applyPresenter = new ApiPresenter(this);
        approverPresenter = new WorkTeamPresenter(this);
        leaveTypePresenter = new LeaveTypePresenter(this);
        showLoading();
        approverPresenter.loadWorkTeam();
    }

    @Override
    public void initData() {
        setTitle("请假调休申请");
        ccIds = new ArrayList<>();
    }

    @Override
    public void onListSuccess(List<LeaveTypeBean> types) {
        dismissLoading();
        List<ConfigureBean> typeList = new ArrayList<>();
        for (LeaveTypeBean type : types) {
            // Wraps each type in an unchecked ConfigureBean with the same id and name.
            typeList.add(new ConfigureBean(type.getId(), type.getLt_Name(), false));
        }
        // The dialog is shown right away, because this list only arrives in answer to a tap on the
        // type field.
        typeDialog = new SelectDialog(this, "请假类型", typeList);
        typeDialog.setSelectListener(bean -> onLeaveTypeSelected(bean));
        typeDialog.show();
    }

    @Override
    public void onListError() {
        dismissLoading();
    }
}
