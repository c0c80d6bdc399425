/*
 * Collects filter criteria for a list of baby changes in a bottom sheet and writes them into a
 * BabyChangeScreenParam supplied by the caller. Radio groups fill preset date ranges, and the time
 * fields open time pickers that are shared per range. The status and content rows open checkbox
 * dialogs whose picks go straight into the param; the baby status options are first loaded through
 * ConfigurePresenter, which answers through showList. Date ranges are held as millisecond pairs
 * and reach the param only on confirm, as "start,end" in seconds. Reset clears all of this and
 * drops the cached checkbox dialogs.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.manage.people.ConfigurePresenter;
import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.CaretakerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BabyChangeScreenDialog extends Dialog implements CaretakerView<ConfigureBean> {

    private Context context;
    /**
     * Called without a null check for the centre, changed-by, reset and confirm taps, so it must
     * be set before the user can reach those views.
     */
    private OnScreenChangeListener listener;
    /**
     * Built with this dialog as its view, so loaded options come back through showList.
     */
    private ConfigurePresenter dictPresenter;

    // 出生日期、变更时间、创建时间选择对话框
    private TimeSelectDialog birthDialog, changeDialog, createDialog;
    // 宝宝状态、变更内容、流程状态选择对话框
    private CheckboxDialog babyStatusDialog, changeContentDialog, processStatusDialog;

    /**
     * The caller's object, edited in place: range radio choices and checkbox picks write to it
     * immediately, while the text fields and date ranges are written only on confirm.
     */
    private BabyChangeScreenParam param;

    /**
     * Millisecond bounds of each range, where 0 means unset; confirm sends a range only when both
     * of its ends are nonzero.
     */
    private long birthStart, birthEnd;
    private long changeStart, changeEnd;
    private long createStart, createEnd;

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;

    @BindView(R.id.edit_baby_name)
    EditText editBabyName;
    @BindView(R.id.edit_baby_num)
    EditText editBabyNum;
    @BindView(R.id.edit_baby_month)
    EditText editBabyMonth;

    @BindView(R.id.group_birth)
    RadioGroup groupBirth;
    @BindView(R.id.tv_birth_start_time)
    TextView tvBirthStartTime;
    @BindView(R.id.tv_birth_end_time)
    TextView tvBirthEndTime;

    @BindView(R.id.group_change)
    RadioGroup groupChange;
    @BindView(R.id.tv_change_start_time)
    TextView tvChangeStartTime;
    @BindView(R.id.tv_change_end_time)
    TextView tvChangeEndTime;
    @BindView(R.id.tv_changed_by)
    TextView tvChangedBy;
    @BindView(R.id.tv_changed_content)
    TextView tvChangedContent;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.tv_process_status)
    TextView tvProcessStatus;

    @BindView(R.id.group_create)
    RadioGroup groupCreate;
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;

    public BabyChangeScreenDialog(@NonNull Context context, BabyChangeScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        dictPresenter = new ConfigurePresenter(this);
        // initDialog ends with show(), so the dialog is already on screen when the constructor
        // returns.
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_screen_baby_change, null);
        ButterKnife.bind(this, view);

        // Picking a preset in any date group overwrites both time labels and both millisecond
        // bounds of that group.
        groupRange.setOnCheckedChangeListener((radioGroup, i) -> onRangeChecked(radioGroup, i));
        groupBirth.setOnCheckedChangeListener((radioGroup, i) -> onBirthChecked(radioGroup, i));
        groupChange.setOnCheckedChangeListener((radioGroup, i) -> onChangeChecked(radioGroup, i));
        groupCreate.setOnCheckedChangeListener((radioGroup, i) -> onCreateChecked(radioGroup, i));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, params);
        show();
    }

    /**
     * Maps the range choice to a number: all gives 0, centre gives 1 and my gives 2. Unknown ids,
     * including the -1 from clearCheck on reset, leave the param unchanged.
     */
    private void onRangeChecked(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_range_all:
                param.setDataRange(0);
                break;
            case R.id.radio_range_my:
                param.setDataRange(2);
                break;
            case R.id.radio_range_centre:
                param.setDataRange(1);
                break;
            default:
                break;
        }
    }

    private void onBirthChecked(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_birth_today:
                // Using today for both ends gives a one-day range once setBirthRange appends 00:00
                // and 23:59.
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setBirthRange(today, today);
                break;
            case R.id.radio_birth_week:
                List<String> week = TimeUtil.getWeekDates("yyyy.MM.dd");
                // Takes the first and seventh entries of the list from getWeekDates as the range
                // ends, so that list needs at least seven entries.
                setBirthRange(week.get(0), week.get(6));
                break;
            case R.id.radio_birth_month:
                // The first and last days of the current month become the range ends.
                String first = TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                String last = TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                setBirthRange(first, last);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the labels from day strings, then parses the labels back, so the stored millis match
     * the shown text to the minute. The end stops at 23:59 of its day, so the last minute's
     * seconds fall outside the range.
     */
    private void setBirthRange(String start, String end) {
        tvBirthStartTime.setText(start + " 00:00");
        tvBirthEndTime.setText(end + " 23:59");
        birthStart = TimeUtil.parseTime(tvBirthStartTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
        birthEnd = TimeUtil.parseTime(tvBirthEndTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
    }

    /**
     * Same preset handling as onBirthChecked, applied to the change time range.
     */
    private void onChangeChecked(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_change_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setChangeRange(today, today);
                break;
            case R.id.radio_change_week:
                List<String> week = TimeUtil.getWeekDates("yyyy.MM.dd");
                setChangeRange(week.get(0), week.get(6));
                break;
            case R.id.radio_change_month:
                String first = TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                String last = TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                setChangeRange(first, last);
                break;
            default:
                break;
        }
    }

    /**
     * Same label-then-parse steps as setBirthRange, for the change range.
     */
    private void setChangeRange(String start, String end) {
        tvChangeStartTime.setText(start + " 00:00");
        tvChangeEndTime.setText(end + " 23:59");
        changeStart = TimeUtil.parseTime(tvChangeStartTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
        changeEnd = TimeUtil.parseTime(tvChangeEndTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
    }

    /**
     * Same preset handling as onBirthChecked, applied to the creation time range.
     */
    private void onCreateChecked(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_create_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setCreateRange(today, today);
                break;
            case R.id.radio_create_week:
                List<String> week = TimeUtil.getWeekDates("yyyy.MM.dd");
                setCreateRange(week.get(0), week.get(6));
                break;
            case R.id.radio_create_month:
                String first = TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                String last = TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()),
                        "yyyy.MM.dd");
                setCreateRange(first, last);
                break;
            default:
                break;
        }
    }

    /**
     * Same label-then-parse steps as setBirthRange, for the creation range.
     */
    private void setCreateRange(String start, String end) {
        tvCreateStartTime.setText(start + " 00:00");
        tvCreateEndTime.setText(end + " 23:59");
        createStart = TimeUtil.parseTime(tvCreateStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        createEnd = TimeUtil.parseTime(tvCreateEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    public void setScreenChangeListener(OnScreenChangeListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm,
            R.id.rl_baby_status, R.id.rl_changed_by, R.id.rl_changed_content,
            R.id.rl_process_status, R.id.tv_birth_start_time, R.id.tv_birth_end_time,
            R.id.tv_change_start_time, R.id.tv_change_end_time,
            R.id.tv_create_start_time, R.id.tv_create_end_time, R.id.rl_select_centre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_birth_start_time:
                // Start and end share one picker per range. It is created on first use, and its
                // listener is reassigned on every tap so the picked date goes to whichever field
                // was tapped.
                if (birthDialog == null) {
                    birthDialog = new TimeSelectDialog(context,
                            "出生日期", 10);
                    birthDialog.setVisibleFields(true, true, true, true, true);
                }
                birthDialog.setOnTimeSelectListener(this::onBirthStartPicked);
                birthDialog.show();
                break;
            case R.id.tv_birth_end_time:
                if (birthDialog == null) {
                    birthDialog = new TimeSelectDialog(context,
                            "出生日期", 10);
                    birthDialog.setVisibleFields(true, true, true, true, true);
                }
                birthDialog.setOnTimeSelectListener(this::onBirthEndPicked);
                birthDialog.show();
                break;
            case R.id.tv_change_start_time:
                if (changeDialog == null) {
                    changeDialog = new TimeSelectDialog(context,
                            "变更时间", 10);
                    changeDialog.setVisibleFields(true, true, true, true, true);
                }
                changeDialog.setOnTimeSelectListener(this::onChangeStartPicked);
                changeDialog.show();
                break;
            case R.id.tv_change_end_time:
                if (changeDialog == null) {
                    changeDialog = new TimeSelectDialog(context,
                            "变更时间", 10);
                    changeDialog.setVisibleFields(true, true, true, true, true);
                }
                changeDialog.setOnTimeSelectListener(this::onChangeEndPicked);
                changeDialog.show();
                break;
            // This dialog only signals the tap; setCentre and setChangeUser are the public ways to
            // write a chosen centre or user back.
            case R.id.rl_select_centre:
                listener.onCentreClick();
                break;
            case R.id.rl_changed_by:
                listener.onChangedByClick();
                break;
            case R.id.rl_changed_content:
                // The options are fixed. The dialog is built once with the first entry checked and
                // then kept, so earlier picks remain until reset drops it.
                if (changeContentDialog == null) {
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(0, "全部", true));
                    list.add(new ConfigureBean(1, "宝宝状态", false));
                    list.add(new ConfigureBean(2, "负责养育师", false));
                    list.add(new ConfigureBean(3, "所属中心/站点", false));
                    list.add(new ConfigureBean(4, "服务类型", false));
                    list.add(new ConfigureBean(5, "负责养育员", false));
                    changeContentDialog = new CheckboxDialog(context,
                            "变更内容", list);
                    changeContentDialog.setOnSelectionListener(this::setChangeContent);
                }
                changeContentDialog.show();
                break;
            case R.id.rl_baby_status:
                // The first tap only asks the presenter for options, and the dialog appears later
                // from showList. Later taps reuse that dialog until reset drops it.
                if (babyStatusDialog == null) {
                    dictPresenter.loadConfigure("BBZT");
                } else {
                    babyStatusDialog.show();
                }
                break;
            case R.id.rl_process_status:
                if (processStatusDialog == null) {
                    // Fixed options, built once and kept like the change content dialog.
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(0, "全部", true));
                    list.add(new ConfigureBean(0, "审核中", false));
                    list.add(new ConfigureBean(1, "已完成", false));
                    list.add(new ConfigureBean(2, "已拒绝", false));
                    processStatusDialog = new CheckboxDialog(context,
                            "流程状态", list);
                    processStatusDialog.setOnSelectionListener(this::setProcessStatus);
                }
                processStatusDialog.show();
                break;
            case R.id.tv_create_start_time:
                if (createDialog == null) {
                    createDialog = new TimeSelectDialog(context,
                            "创建时间", 10);
                    createDialog.setVisibleFields(true, true, true, true, true);
                }
                createDialog.setOnTimeSelectListener(this::onCreateStartPicked);
                createDialog.show();
                break;
            case R.id.tv_create_end_time:
                if (createDialog == null) {
                    createDialog = new TimeSelectDialog(context,
                            "创建时间", 10);
                    createDialog.setVisibleFields(true, true, true, true, true);
                }
                createDialog.setOnTimeSelectListener(this::onCreateEndPicked);
                createDialog.show();
                break;
            // Clears the views, zeroes every range and drops the three checkbox dialogs so they
            // are rebuilt with their first entry checked; the time pickers are kept. Data range,
            // centre, changed-by, content and both status values are cleared in the param here.
            // Name, number, month and the date ranges reach the param only on the next confirm.
            case R.id.tv_reset:
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                editBabyName.setText("");
                editBabyNum.setText("");
                editBabyMonth.setText("");
                groupBirth.clearCheck();
                tvBirthStartTime.setText("");
                tvBirthEndTime.setText("");
                birthStart = 0;
                birthEnd = 0;
                groupChange.clearCheck();
                tvChangeStartTime.setText("");
                tvChangeEndTime.setText("");
                changeStart = 0;
                changeEnd = 0;
                tvChangedBy.setText("");
                param.setChangeUser("");
                changeContentDialog = null;
                tvChangedContent.setText("");
                param.setChangeContent("");
                // A null here makes the next status tap load the options again through the
                // presenter.
                babyStatusDialog = null;
                tvBabyStatus.setText("");
                param.setBabyStatus("");
                processStatusDialog = null;
                tvProcessStatus.setText("");
                param.setInfoStatus("");
                groupCreate.clearCheck();
                tvCreateStartTime.setText("");
                tvCreateEndTime.setText("");
                createStart = 0;
                createEnd = 0;
                listener.onResetClick();
                break;
            // Writes the trimmed text fields, then each date range as whole seconds: a start of
            // 5000 ms and an end of 9000 ms become "5,9". A range with either end at 0 is sent as
            // an empty string, and the param is then handed to the listener before the dialog
            // closes.
            case R.id.tv_confirm:
                param.setBabyName(editBabyName.getText().toString().trim());
                param.setStuid(editBabyNum.getText().toString().trim());
                param.setBabyMonth(editBabyMonth.getText().toString().trim());
                if (birthStart != 0 && birthEnd != 0) {
                    param.setBirthday(String.format("%d,%d",
                            birthStart / 1000, birthEnd / 1000));
                } else {
                    param.setBirthday("");
                }
                if (changeStart != 0 && changeEnd != 0) {
                    param.setChangeTime(String.format("%d,%d",
                            changeStart / 1000, changeEnd / 1000));
                } else {
                    param.setChangeTime("");
                }
                if (createStart != 0 && createEnd != 0) {
                    param.setCreateTime(String.format("%d,%d",
                            createStart / 1000, createEnd / 1000));
                } else {
                    param.setCreateTime("");
                }
                listener.onConfirmClick(param);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * The end may not be earlier than the start. While the start is still 0, any date with a
     * positive time passes.
     */
    private void onCreateEndPicked(Date date) {
        if (createStart > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        createEnd = date.getTime();
        tvCreateEndTime.setText(TimeUtil.formatTime(date));
    }

    private void onCreateStartPicked(Date date) {
        // An end of 0 means none has been picked yet, so the order check applies only once an end
        // exists.
        if (createEnd != 0 && createEnd < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        createStart = date.getTime();
        tvCreateStartTime.setText(TimeUtil.formatTime(date));
    }

    /**
     * Same order rule as onCreateStartPicked, for the birth range.
     */
    private void onBirthStartPicked(Date date) {
        if (birthEnd != 0 && birthEnd < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        birthStart = date.getTime();
        tvBirthStartTime.setText(TimeUtil.formatTime(date));
    }

    /**
     * Same order rule as onCreateEndPicked, for the birth range.
     */
    private void onBirthEndPicked(Date date) {
        if (birthStart > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        birthEnd = date.getTime();
        tvBirthEndTime.setText(TimeUtil.formatTime(date));
    }

    /**
     * Same order rule as onCreateStartPicked, for the change range.
     */
    private void onChangeStartPicked(Date date) {
        if (changeEnd != 0 && changeEnd < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        changeStart = date.getTime();
        tvChangeStartTime.setText(TimeUtil.formatTime(date));
    }

    /**
     * Same order rule as onCreateEndPicked, for the change range.
     */
    private void onChangeEndPicked(Date date) {
        if (changeStart > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        changeEnd = date.getTime();
        tvChangeEndTime.setText(TimeUtil.formatTime(date));
    }

    /**
     * Receives the options loaded for the key "BBZT" and puts a checked "全部" entry in front,
     * changing the list it was given. The dialog is shown at once, which answers the tap that
     * started the load.
     */
    @Override
    public void showList(List<ConfigureBean> list) {
        list.add(0, new ConfigureBean(0, "全部", true));
        babyStatusDialog = new CheckboxDialog(context, "宝宝状态", list);
        babyStatusDialog.setOnSelectionListener(this::setBabyStatus);
        babyStatusDialog.show();
    }

    @Override
    public void showError() {

    }

    /**
     * Selection callback: the value goes to the param and the name to the label, and the same
     * pattern holds for the two setters below.
     */
    private void setBabyStatus(String value, String name) {
        param.setBabyStatus(value);
        tvBabyStatus.setText(name);
    }

    private void setChangeContent(String value, String name) {
        param.setChangeContent(value);
        tvChangedContent.setText(name);
    }

    private void setProcessStatus(String value, String name) {
        param.setInfoStatus(value);
        tvProcessStatus.setText(name);
    }

    /**
     * Public so the caller can supply the centre: the param gets the value, and the label shows
     * the display name.
     */
    public void setCentre(String value, String name) {
        param.setCenter(value);
        tvCentre.setText(name);
    }

    /**
     * Public counterpart for the changed-by user, following the same value and name split as
     * setCentre.
     */
    public void setChangeUser(String value, String name) {
        param.setChangeUser(value);
        tvChangedBy.setText(name);
    }

    /**
     * Confirm passes back the same param object that was given to the constructor, now filled in.
     */
    public interface OnScreenChangeListener {
        void onCentreClick();

        void onResetClick();

        void onConfirmClick(BabyChangeScreenParam param);

        void onChangedByClick();
    }

}
