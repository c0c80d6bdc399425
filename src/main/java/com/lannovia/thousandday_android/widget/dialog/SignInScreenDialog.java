/*
 * Shows a full-width bottom sheet of sign-in record filters and writes the user's choices into the
 * SignScreenParam given to the constructor, editing that object in place. Radio groups set the
 * range, status and source codes directly on the param and fill preset create, sign-in and
 * sign-out date ranges. The time text views open lazily created pickers, and each pick is checked
 * against the other end of its range. Centre, baby, caretaker and sign sheet lookups go out
 * through the listener, and the host replies through the public setters. Each range is kept as
 * epoch millis, with 0 meaning unset, and is written to the param only on confirm.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SignScreenParam;

import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;

import java.util.Date;
import java.util.List;

/**
 * Bottom filter dialog for sign-in records; the chosen filters are written into a SignScreenParam.
 * Time ranges are handed over as "startSeconds,endSeconds".
 */
public class SignInScreenDialog extends Dialog {

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_baby)
    TextView tvBaby;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.group_status)
    RadioGroup groupStatus;
    @BindView(R.id.group_source)
    RadioGroup groupSource;
    @BindView(R.id.group_create)
    RadioGroup groupCreate;
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;
    @BindView(R.id.group_sign_in)
    RadioGroup groupSignIn;
    @BindView(R.id.tv_sign_in_start_time)
    TextView tvSignInStartTime;
    @BindView(R.id.tv_sign_in_end_time)
    TextView tvSignInEndTime;
    @BindView(R.id.tv_sign_in_sheet)
    TextView tvSignInSheet;
    @BindView(R.id.group_sign_out)
    RadioGroup groupSignOut;
    @BindView(R.id.tv_sign_out_start_time)
    TextView tvSignOutStartTime;
    @BindView(R.id.tv_sign_out_end_time)
    TextView tvSignOutEndTime;

    /**
     * Kept for inflating the layout and for building the time pickers later.
     */
    private Context context;
    /**
     * One picker per range is shared by its start and end views; each is built on first click and
     * then reused.
     */
    private TimeSelectDialog createTimeDialog, signInTimeDialog, signOutTimeDialog;
    private SignScreenListener listener;
    private SignScreenParam param;

    /**
     * Epoch millis for each range end; 0 means unset, and confirm turns a range into an empty
     * filter if either end is 0.
     */
    private long createStartMillis, createEndMillis;
    private long signInStartMillis, signInEndMillis;
    private long signOutStartMillis, signOutEndMillis;

    /**
     * param is held by reference, so radio changes and setter calls reach the caller's object even
     * if the dialog is closed without confirming; initView also shows the dialog, so callers don't
     * call show.
     */
    public SignInScreenDialog(@NonNull Context context, SignScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;

        initView();
    }

    /**
     * Widens day strings to whole days, so "d" becomes "d 00:00" to "d 23:59". The millis are
     * parsed back from the text with the same pattern, which keeps the label and the stored value
     * in step.
     */
    private void setCreateRange(String startTime, String endTime) {
        tvCreateStartTime.setText(startTime + " 00:00");
        tvCreateEndTime.setText(endTime + " 23:59");
        createStartMillis = TimeUtil.toMillis(tvCreateStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        createEndMillis = TimeUtil.toMillis(tvCreateEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Same widening and parsing as setCreateRange, for the sign-in range.
     */
    private void setSignInRange(String startTime, String endTime) {
        tvSignInStartTime.setText(startTime + " 00:00");
        tvSignInEndTime.setText(endTime + " 23:59");
        signInStartMillis = TimeUtil.toMillis(tvSignInStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        signInEndMillis = TimeUtil.toMillis(tvSignInEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Same widening and parsing as setCreateRange, for the sign-out range.
     */
    private void setSignOutRange(String startTime, String endTime) {
        tvSignOutStartTime.setText(startTime + " 00:00");
        tvSignOutEndTime.setText(endTime + " 23:59");
        signOutStartMillis = TimeUtil.toMillis(tvSignOutStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        signOutEndMillis = TimeUtil.toMillis(tvSignOutEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_screen_sign_in, null);
        // Fills the @BindView fields and hooks every @OnClick id to onViewClicked through
        // SignInScreenDialog_ViewBinding.
        ButterKnife.bind(this, inflate);
        groupRange.setOnCheckedChangeListener((group, checkedId)
                -> onRangeChanged(group, checkedId));
        groupStatus.setOnCheckedChangeListener((group, checkedId)
                -> onStatusChanged(group, checkedId));
        groupSource.setOnCheckedChangeListener((group, checkedId)
                -> onSourceChanged(group, checkedId));
        groupCreate.setOnCheckedChangeListener((group, checkedId)
                -> onCreateChanged(group, checkedId));
        groupSignIn.setOnCheckedChangeListener((group, checkedId)
                -> onSignInChanged(group, checkedId));
        groupSignOut.setOnCheckedChangeListener((group, checkedId)
                -> onSignOutChanged(group, checkedId));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The width is forced to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(inflate, layoutParams);

        show();
    }

    /**
     * Maps the range radios to codes all=0, centre=1, my=2. Any other id, including the -1 that
     * clearCheck reports, leaves the param unchanged, which is why reset writes the defaults
     * itself.
     */
    private void onRangeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_range_all:
                param.setDataRange(0);
                break;
            case R.id.radio_range_centre:
                param.setDataRange(1);
                break;
            case R.id.radio_range_my:
                param.setDataRange(2);
                break;
        }
    }

    /**
     * The codes don't follow button order: signed in is stored as 2 and signed out as 1, with 0
     * for all.
     */
    private void onStatusChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_status_all:
                param.setSignStatus(0);
                break;
            case R.id.radio_status_signed_in:
                param.setSignStatus(2);
                break;
            case R.id.radio_status_signed_out:
                param.setSignStatus(1);
                break;
        }
    }

    /**
     * Source codes: all=0, machine=1, manual=2; an unmatched id changes nothing.
     */
    private void onSourceChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_source_all:
                param.setSignSource(0);
                break;
            case R.id.radio_source_machine:
                param.setSignSource(1);
                break;
            case R.id.radio_source_manual:
                param.setSignSource(2);
                break;
        }
    }

    /**
     * Fills the create range from a preset. Week takes entries 0 and 6 of TimeUtil.getWeekDates,
     * so that list must hold at least seven days, and month formats the month's first and last
     * day. A preset overwrites any custom pick, and a later custom pick replaces one end while the
     * radio stays checked.
     */
    private void onCreateChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_create_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setCreateRange(today, today);
                break;
            case R.id.radio_create_week:
                List<String> weekList = TimeUtil.getWeekDates("yyyy.MM.dd");
                setCreateRange(weekList.get(0), weekList.get(6));
                break;
            case R.id.radio_create_month:
                setCreateRange(TimeUtil.formatDate(TimeUtil.getMonthStart(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.getMonthEnd(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    /**
     * Sign-in presets, built the same way as the create presets.
     */
    private void onSignInChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_sign_in_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setSignInRange(today, today);
                break;
            case R.id.radio_sign_in_week:
                List<String> weekList = TimeUtil.getWeekDates("yyyy.MM.dd");
                setSignInRange(weekList.get(0), weekList.get(6));
                break;
            case R.id.radio_sign_in_month:
                setSignInRange(TimeUtil.formatDate(TimeUtil.getMonthStart(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.getMonthEnd(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    /**
     * Sign-out presets, built the same way as the create presets.
     */
    private void onSignOutChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_sign_out_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setSignOutRange(today, today);
                break;
            case R.id.radio_sign_out_week:
                List<String> weekList = TimeUtil.getWeekDates("yyyy.MM.dd");
                setSignOutRange(weekList.get(0), weekList.get(6));
                break;
            case R.id.radio_sign_out_month:
                setSignOutRange(TimeUtil.formatDate(TimeUtil.getMonthStart(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.getMonthEnd(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm,
            R.id.rl_select_centre, R.id.rl_select_baby, R.id.rl_select_caretaker,
            R.id.rl_select_sign_in_sheet, R.id.tv_create_start_time, R.id.tv_create_end_time,
            R.id.tv_sign_in_start_time, R.id.tv_sign_in_end_time,
            R.id.tv_sign_out_start_time, R.id.tv_sign_out_end_time})
    public void onViewClicked(View view) {
        // Clicks arrive here through the debouncing listeners set by the binding class.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Reset doesn't dismiss the dialog. clearCheck triggers the radio listeners with -1,
            // which match no case, so every code, id, label and millis value is set back by hand
            // here. The three time strings are also emptied before the host is told through
            // onReset.
            case R.id.tv_reset:
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                tvBaby.setText("");
                param.setBid("");
                tvCaretaker.setText("");
                param.setCaretaker("");
                groupStatus.clearCheck();
                param.setSignStatus(0);
                groupSource.clearCheck();
                param.setSignSource(0);
                groupCreate.clearCheck();
                tvCreateStartTime.setText("");
                tvCreateEndTime.setText("");
                createStartMillis = 0L;
                createEndMillis = 0L;
                groupSignIn.clearCheck();
                tvSignInStartTime.setText("");
                tvSignInEndTime.setText("");
                signInStartMillis = 0L;
                signInEndMillis = 0L;
                tvSignInSheet.setText("");
                param.setSignSheet("");
                groupSignOut.clearCheck();
                tvSignOutStartTime.setText("");
                tvSignOutEndTime.setText("");
                signOutStartMillis = 0L;
                signOutEndMillis = 0L;
                param.setCreateTime("");
                param.setSignInTime("");
                param.setSignOutTime("");
                listener.onReset();
                break;
            // Turns each range into "startSeconds,endSeconds" by integer division, so the
            // milliseconds are dropped. For example, start 1700000000000 and end 1700086340000
            // become "1700000000,1700086340". The param object is then handed to onConfirm and the
            // dialog closes.
            case R.id.tv_confirm:
                if (createStartMillis == 0 || createEndMillis == 0L) {
                    param.setCreateTime("");
                } else {
                    param.setCreateTime((createStartMillis / 1000L) + "," + (createEndMillis / 1000L));
                }
                if (signInStartMillis == 0 || signInEndMillis == 0L) {
                    param.setSignInTime("");
                } else {
                    param.setSignInTime((signInStartMillis / 1000L) + "," + (signInEndMillis / 1000L));
                }
                if (signOutStartMillis == 0 || signOutEndMillis == 0L) {
                    param.setSignOutTime("");
                } else {
                    param.setSignOutTime((signOutStartMillis / 1000L) + "," + (signOutEndMillis / 1000L));
                }
                listener.onConfirm(param);
                dismiss();
                break;
            // These lookups are done by the host, which is expected to report back through
            // setCentre, setBaby, setCaretaker or setSignSheet.
            case R.id.rl_select_centre:
                listener.selectCentre();
                break;
            case R.id.rl_select_baby:
                listener.selectBaby();
                break;
            case R.id.rl_select_caretaker:
                listener.selectCaretaker();
                break;
            case R.id.rl_select_sign_in_sheet:
                listener.selectSignInSheet();
                break;
            // The start and end views share one picker, so its listener is replaced before each
            // show to send the pick to whichever end was tapped.
            case R.id.tv_create_start_time:
                if (createTimeDialog == null) {
                    createTimeDialog = new TimeSelectDialog(context, "创建时间", 10);
                    createTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                createTimeDialog.setOnTimeSelectListener(date -> onCreateStartPicked(date));
                createTimeDialog.show();
                break;
            case R.id.tv_create_end_time:
                if (createTimeDialog == null) {
                    createTimeDialog = new TimeSelectDialog(context, "创建时间", 10);
                    createTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                createTimeDialog.setOnTimeSelectListener(date -> onCreateEndPicked(date));
                createTimeDialog.show();
                break;
            // Same shared-picker pattern as the create range, for sign-in.
            case R.id.tv_sign_in_start_time:
                if (signInTimeDialog == null) {
                    signInTimeDialog = new TimeSelectDialog(context, "签到时间", 10);
                    signInTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                signInTimeDialog.setOnTimeSelectListener(date -> onSignInStartPicked(date));
                signInTimeDialog.show();
                break;
            case R.id.tv_sign_in_end_time:
                if (signInTimeDialog == null) {
                    signInTimeDialog = new TimeSelectDialog(context, "签到时间", 10);
                    signInTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                signInTimeDialog.setOnTimeSelectListener(date -> onSignInEndPicked(date));
                signInTimeDialog.show();
                break;
            // Same shared-picker pattern as the create range, for sign-out.
            case R.id.tv_sign_out_start_time:
                if (signOutTimeDialog == null) {
                    signOutTimeDialog = new TimeSelectDialog(context, "签退时间", 10);
                    signOutTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                signOutTimeDialog.setOnTimeSelectListener(date -> onSignOutStartPicked(date));
                signOutTimeDialog.show();
                break;
            case R.id.tv_sign_out_end_time:
                if (signOutTimeDialog == null) {
                    signOutTimeDialog = new TimeSelectDialog(context, "签退时间", 10);
                    signOutTimeDialog.setVisibleFields(true, true, true,
                            true, true);
                }
                signOutTimeDialog.setOnTimeSelectListener(date -> onSignOutEndPicked(date));
                signOutTimeDialog.show();
                break;
        }
    }

    /**
     * Rejects a start later than a set end and keeps the old value. An end of 0 counts as unset,
     * so any start is then accepted. The label uses formatDateTime while the millis come straight
     * from the picked Date, not from the label.
     */
    private void onCreateStartPicked(Date startDate) {
        if (createEndMillis != 0 && createEndMillis < startDate.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        createStartMillis = startDate.getTime();
        tvCreateStartTime.setText(TimeUtil.formatDateTime(startDate));
    }

    /**
     * Has no zero check on the start, but an unset start is 0, so any end after the epoch passes.
     * An end equal to the start is allowed because the test is strict.
     */
    private void onCreateEndPicked(Date endDate) {
        if (createStartMillis > endDate.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        createEndMillis = endDate.getTime();
        tvCreateEndTime.setText(TimeUtil.formatDateTime(endDate));
    }

    /**
     * Same start-side check as onCreateStartPicked, against the sign-in end.
     */
    private void onSignInStartPicked(Date startDate) {
        if (signInEndMillis != 0 && signInEndMillis < startDate.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        signInStartMillis = startDate.getTime();
        tvSignInStartTime.setText(TimeUtil.formatDateTime(startDate));
    }

    /**
     * Same end-side check as onCreateEndPicked, against the sign-in start.
     */
    private void onSignInEndPicked(Date endDate) {
        if (signInStartMillis > endDate.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        signInEndMillis = endDate.getTime();
        tvSignInEndTime.setText(TimeUtil.formatDateTime(endDate));
    }

    /**
     * Same start-side check as onCreateStartPicked, against the sign-out end.
     */
    private void onSignOutStartPicked(Date startDate) {
        if (signOutEndMillis != 0 && signOutEndMillis < startDate.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        signOutStartMillis = startDate.getTime();
        tvSignOutStartTime.setText(TimeUtil.formatDateTime(startDate));
    }

    /**
     * Same end-side check as onCreateEndPicked, against the sign-out start.
     */
    private void onSignOutEndPicked(Date endDate) {
        if (signOutStartMillis > endDate.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        signOutEndMillis = endDate.getTime();
        tvSignOutEndTime.setText(TimeUtil.formatDateTime(endDate));
    }

    /**
     * Must be called before reset, confirm or any lookup row is clicked, because those paths call
     * the listener directly.
     */
    public void setListener(SignScreenListener listener) {
        this.listener = listener;
    }

    /**
     * The id goes into the param for filtering; the name is only displayed. Reset clears both.
     */
    public void setCentre(String centreId, String centreName) {
        param.setCenter(centreId);
        tvCentre.setText(centreName);
    }

    /**
     * Same split as setCentre: the id goes to the param and the name to the label.
     */
    public void setBaby(String babyId, String babyName) {
        param.setBid(babyId);
        tvBaby.setText(babyName);
    }

    /**
     * Same split as setCentre, for the caretaker.
     */
    public void setCaretaker(String caretakerId, String caretakerName) {
        param.setCaretaker(caretakerId);
        tvCaretaker.setText(caretakerName);
    }

    /**
     * Same split as setCentre, for the sign sheet.
     */
    public void setSignSheet(String signSheetId, String signSheetName) {
        param.setSignSheet(signSheetId);
        tvSignInSheet.setText(signSheetName);
    }

    /**
     * onConfirm receives the very param passed to the constructor, and onReset follows the local
     * clearing. Each select method asks the host to open a picker and answer through the matching
     * setter.
     */
    public interface SignScreenListener {
        void onConfirm(SignScreenParam param);
        void onReset();
        void selectCentre();
        void selectBaby();
        void selectCaretaker();
        void selectSignInSheet();
    }
}
