/*
 * Builds a bottom-sheet filter form for parenting records and fills a caller-supplied
 * ParentingScreenParam as the user picks options. Radio groups write their codes straight into
 * param as they change. Picker rows only notify the ScreenActionListener, and chosen ids come back
 * through setCentre, setBaby, setCaretaker, setNurturer and setCourseInfo. Class times live in two
 * millisecond fields and, with the three text inputs, reach param only on confirm. The baby-status
 * list is fetched once through ConfigurePresenter, which answers through showList. The dialog
 * shows itself from the constructor, so setListener must follow construction before any tap
 * reaches the listener.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ParentingScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.manage.people.ConfigurePresenter;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.util.TimeUtil;
import app.view.CaretakerView;

import java.util.Date;
import java.util.List;

/**
 * 育儿 筛选弹窗
 */
public class ParentingScreenDialog extends Dialog implements CaretakerView<ConfigureBean> {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_baby)
    TextView tvBaby;
    @BindView(R.id.group_class_time)
    RadioGroup groupClassTime;
    @BindView(R.id.tv_class_start_time)
    TextView tvClassStartTime;
    @BindView(R.id.tv_class_end_time)
    TextView tvClassEndTime;
    @BindView(R.id.edit_stu_id)
    EditText editStuId;
    @BindView(R.id.edit_baby_week)
    EditText editBabyWeek;
    @BindView(R.id.tv_baby_status)
    TextView tvBabyStatus;
    @BindView(R.id.group_process)
    RadioGroup groupProcess;
    @BindView(R.id.group_service_type)
    RadioGroup groupServiceType;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_nurturer)
    TextView tvNurturer;
    @BindView(R.id.edit_record_no)
    EditText editRecordNo;

    private Context context;

    /**
     * Chosen class start and end in epoch milliseconds; 0 means not set, which both pickers and
     * confirm test for.
     */
    private long classStartMillis;
    private long classEndMillis;

    /**
     * Kept by reference and changed in place; this same object is handed to onConfirm.
     */
    private ParentingScreenParam param;

    /**
     * Created on the first successful baby-status load and reused afterwards, so the configure
     * request is made only while this is null.
     */
    private CheckboxDialog babyStatusDialog;
    /**
     * One picker serves both time fields; its listener is replaced before each show so the result
     * goes to the field tapped last.
     */
    private TimeSelectDialog timeSelectDialog;

    /**
     * The presenter is given this dialog as its view, so loaded results come back through showList
     * and showError.
     */
    private ConfigurePresenter presenter;

    private ScreenActionListener listener;

    public ParentingScreenDialog(@NonNull Context context, ParentingScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        presenter = new ConfigurePresenter(this);
        setupView();
    }

    private void setupView() {
        Window window = getWindow();
        // Pinned to the bottom with a slide-in animation; the width set below makes it span the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, then bound so the @BindView fields refer to views inside
        // rootView.
        View rootView = inflater.inflate(R.layout.dialog_screen_parenting, null);
        ButterKnife.bind(this, rootView);

        // Lets the ScrollView itself take focus ahead of its children, so focus cleared from an
        // input in onScrollTouch can rest on the ScrollView.
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);

        scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        groupRange.setOnCheckedChangeListener((group, checkedId) -> onRangeChecked(group, checkedId));
        groupClassTime.setOnCheckedChangeListener((group, checkedId) -> onClassTimeChecked(group, checkedId));
        groupProcess.setOnCheckedChangeListener((group, checkedId) -> onProcessChecked(group, checkedId));
        groupServiceType.setOnCheckedChangeListener((group, checkedId) -> onServiceTypeChecked(group, checkedId));

        // Fresh LayoutParams with only the width changed, set to the full screen width.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(rootView, params);
        // The dialog appears as soon as it is constructed; callers do not call show.
        show();
    }

    @OnClick({R.id.iv_close, R.id.rl_baby_status, R.id.tv_reset, R.id.tv_confirm,
            R.id.rl_select_centre, R.id.rl_select_baby, R.id.rl_select_caretaker, R.id.rl_select_nurturer, R.id.rl_course_info,
            R.id.tv_class_start_time, R.id.tv_class_end_time})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list lands here, forwarded by the binding class.
        switch (view.getId()) {
            case R.id.iv_close:
                ParentingScreenDialog.this.dismiss();
                break;
            case R.id.rl_baby_status:
                // The first tap requests the status list with the key BBZT and the dialog appears
                // later from showList. On a failed load showError does nothing and
                // babyStatusDialog stays null, so the next tap asks again.
                if (babyStatusDialog == null)
                    presenter.loadConfigure("BBZT");
                else
                    babyStatusDialog.show();
                break;
            case R.id.tv_reset:
                // clearCheck makes each RadioGroup report -1, which the checked handlers ignore,
                // so the matching param field is reset by hand after each clear.
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                tvBaby.setText("");
                param.setBid("");
                groupClassTime.clearCheck();
                tvClassStartTime.setText("");
                tvClassEndTime.setText("");
                // Zeroing both times makes the next confirm send an empty class time.
                classStartMillis = 0;
                classEndMillis = 0;
                param.setClassTime("");
                editStuId.setText("");
                editBabyWeek.setText("");
                tvBabyStatus.setText("");
                param.setBabyStatus("");
                groupProcess.clearCheck();
                param.setInfoStatus(0);
                groupServiceType.clearCheck();
                param.setServiceType(0);
                tvCourseInfo.setText("");
                param.setCourseInfo("");
                tvCaretaker.setText("");
                param.setCarerId("");
                tvNurturer.setText("");
                param.setNurtur("");
                // Student id, baby week and record number are cleared only on screen; param picks
                // up their empty text on the next confirm.
                editRecordNo.setText("");

                // Reset notifies the listener but leaves the dialog open.
                listener.onReset();
                break;
            case R.id.tv_confirm:
                // Class time is sent only when both ends are set, as whole seconds joined by a
                // comma; for example 86400000 and 172800000 ms give "86400,172800".
                if (classStartMillis == 0 || classEndMillis == 0)
                    param.setClassTime("");
                else
                    param.setClassTime(String.format("%d,%d", classStartMillis / 1000, classEndMillis / 1000));
                // Free-text fields are read only here, trimmed, so typing has no effect on param
                // until confirm.
                param.setStuid(editStuId.getText().toString().trim());
                param.setBabyWeek(editBabyWeek.getText().toString().trim());
                param.setRecordNo(editRecordNo.getText().toString().trim());
                // onConfirm runs before dismiss, while the dialog is still showing.
                listener.onConfirm(param);
                ParentingScreenDialog.this.dismiss();
                break;
            case R.id.rl_select_centre:
                // These rows open nothing themselves; a choice made elsewhere reaches the form
                // only through the public set methods below.
                listener.onSelectCentre();
                break;
            case R.id.rl_select_baby:
                listener.onSelectBaby();
                break;
            case R.id.rl_select_caretaker:
                listener.onSelectCaretaker();
                break;
            case R.id.rl_select_nurturer:
                listener.onSelectNurturer();
                break;
            case R.id.rl_course_info:
                listener.onSelectCourseInfo();
                break;
            case R.id.tv_class_start_time:
                if (timeSelectDialog == null) {
                    // Built on first use with the title 上课日期 and all five fields visible, then
                    // shared by both time fields.
                    timeSelectDialog = new TimeSelectDialog(context, "上课日期", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                // Registered again on every tap because the end-time field may have replaced it.
                timeSelectDialog.setOnTimeSelectListener(date -> onStartTimePicked(date));
                timeSelectDialog.show();
                break;
            case R.id.tv_class_end_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "上课日期", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                timeSelectDialog.setOnTimeSelectListener(date -> onEndTimePicked(date));
                timeSelectDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Drops focus from whichever input holds it when the list is touched; returning false leaves
     * the touch to the ScrollView so scrolling still works.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        View focusView = getWindow().getDecorView().findFocus();
        if (focusView != null)
            focusView.clearFocus();
        return false;
    }

    /**
     * radio_range_all maps to 0, radio_range_centre to 1 and radio_range_my to 2; the -1 from
     * clearCheck falls to default and changes nothing.
     */
    private void onRangeChecked(RadioGroup group, int checkedId) {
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
            default:
                break;
        }
    }

    /**
     * Quick ranges overwrite both labels and both millis; a later manual pick replaces one end
     * while the radio stays checked.
     */
    private void onClassTimeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_today:
                String currentData = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setClassTimeRange(currentData, currentData);
                break;
            case R.id.radio_week:
                List<String> list = TimeUtil.getWeekDates("yyyy.MM.dd");
                // Takes entries 0 and 6, so getWeekDates must return at least seven dates.
                setClassTimeRange(list.get(0), list.get(6));
                break;
            case R.id.radio_month:
                String start = TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()), "yyyy.MM.dd");
                String end = TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()), "yyyy.MM.dd");
                setClassTimeRange(start, end);
                break;
            default:
                break;
        }
    }

    /**
     * radio_process_all maps to 0, radio_process_class to 1 and radio_process_draft to 2.
     */
    private void onProcessChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_process_all:
                param.setInfoStatus(0);
                break;
            case R.id.radio_process_class:
                param.setInfoStatus(1);
                break;
            case R.id.radio_process_draft:
                param.setInfoStatus(2);
                break;
            default:
                break;
        }
    }

    /**
     * radio_service_all maps to 0, radio_service_centre to 52 and radio_service_home to 53; the
     * codes go into param unchanged.
     */
    private void onServiceTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_service_all:
                param.setServiceType(0);
                break;
            case R.id.radio_service_centre:
                param.setServiceType(52);
                break;
            case R.id.radio_service_home:
                param.setServiceType(53);
                break;
            default:
                break;
        }
    }

    private void onStartTimePicked(Date date) {
        // A start later than the chosen end is rejected with a toast and the old start kept; with
        // no end yet any start passes, and equal times pass.
        if (classEndMillis != 0 && classEndMillis < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        classStartMillis = date.getTime();
        tvClassStartTime.setText(TimeUtil.formatDateTime(date));
    }

    private void onEndTimePicked(Date date) {
        // An end earlier than the start is rejected; with no start set classStartMillis is 0, so
        // any end after the epoch passes.
        if (classStartMillis > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        classEndMillis = date.getTime();
        tvClassEndTime.setText(TimeUtil.formatDateTime(date));
    }

    /**
     * Appends 00:00 and 23:59 to the yyyy.MM.dd dates and parses the label text back, so label and
     * millis always match; for today both ends share one date and cover the whole day to the
     * minute.
     */
    private void setClassTimeRange(String start, String end) {
        tvClassStartTime.setText(start + " 00:00");
        tvClassEndTime.setText(end + " 23:59");
        classStartMillis = TimeUtil.parseMillis(tvClassStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        classEndMillis = TimeUtil.parseMillis(tvClassEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Each picker result arrives as an id stored in param and a name shown in the label; reset
     * clears both.
     */
    public void setCentre(String centre, String centerName) {
        param.setCenter(centre);
        tvCentre.setText(centerName);
    }

    public void setBaby(String bid, String babyName) {
        param.setBid(bid);
        tvBaby.setText(babyName);
    }

    public void setCaretaker(String caretakerId, String caretakerName) {
        param.setCarerId(caretakerId);
        tvCaretaker.setText(caretakerName);
    }

    public void setNurturer(String nurturerId, String nurturerName) {
        param.setNurtur(nurturerId);
        tvNurturer.setText(nurturerName);
    }

    public void setCourseInfo(String code, String name) {
        param.setCourseInfo(code);
        tvCourseInfo.setText(name);
    }

    @Override
    public void showList(List<ConfigureBean> result) {
        // Prepends a 全部 entry to the list it receives, changing that list, then builds the dialog
        // once and shows it.
        result.add(0, new ConfigureBean(0, "全部", true));
        babyStatusDialog = new CheckboxDialog(context, "宝宝状态", result);
        // A selection stores the code in param and shows the name.
        babyStatusDialog.setOnSelectionListener((code, name) -> setBabyStatus(code, name));
        babyStatusDialog.show();
    }

    @Override
    public void showError() {

    }

    private void setBabyStatus(String code, String name) {
        param.setBabyStatus(code);
        tvBabyStatus.setText(name);
    }

    public void setListener(ScreenActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host; every method runs on a tap in this dialog, and onConfirm gets the
     * filled param.
     */
    public interface ScreenActionListener {
        void onSelectCentre();

        void onReset();

        void onSelectBaby();

        void onSelectCaretaker();

        void onSelectNurturer();

        void onSelectCourseInfo();

        void onConfirm(ParentingScreenParam param);
    }
}
