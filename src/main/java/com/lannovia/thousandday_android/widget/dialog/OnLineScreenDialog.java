/*
 * Shows a bottom-anchored filter sheet for online classes and records the user's choices into the
 * OnLineScreenParam passed to the constructor, which is then handed back through
 * OnLineScreenListener.confirm. Radio groups write their codes into param as soon as they change,
 * while typed text and picked times are only copied in on confirm. The centre, course, caretaker
 * and mother rows ask the listener to pick a value, and the host writes it back through setCentre,
 * setCourseInfo, setCaretaker or setTbMom. Baby-status options are fetched once through
 * ConfigurePresenter, which answers through showList. The dialog shows itself from the
 * constructor, and setListener must be called before any of the listener-backed rows, reset or
 * confirm are tapped.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lannovia.thousandday_android.model.bean.manage.OnLineScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.manage.people.ConfigurePresenter;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.view.CaretakerView;
import app.util.TimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 线上班级 -- 筛选
 */

public class OnLineScreenDialog extends Dialog implements CaretakerView<ConfigureBean> {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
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
    @BindView(R.id.group_service_type)
    RadioGroup groupServiceType;
    @BindView(R.id.tv_course_info)
    TextView tvCourseInfo;
    @BindView(R.id.tv_caretaker)
    TextView tvCaretaker;
    @BindView(R.id.tv_tb_mom)
    TextView tvTbMom;
    @BindView(R.id.edit_record_no)
    EditText editRecordNo;

    /**
     * Context used to inflate the layout, size the window and build the child dialogs.
     */
    private Context context;
    private ConfigurePresenter presenter;
    /**
     * Stays null until the first successful showList, so a failed load lets the next tap try
     * again.
     */
    private CheckboxDialog babyStatusDialog;
    /**
     * One picker is shared by both time fields, and its callback is swapped before each show.
     */
    private TimeSelectDialog timeSelectDialog;

    private OnLineScreenListener listener;
    /**
     * The host's own object, changed in place and returned as is from confirm.
     */
    private OnLineScreenParam param;

    /**
     * Chosen class times in epoch milliseconds, where 0 means not set; confirm turns them into
     * seconds.
     */
    private long startTime, endTime;

    public OnLineScreenDialog(@NonNull Context context, OnLineScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        presenter = new ConfigurePresenter(this);
        initView();
    }

    /**
     * Inflates the layout, binds its views into the fields, sets the sheet to the full screen
     * width and shows it.
     */
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_screen_online, null);
        // Fills the @BindView fields and click handlers from the inflated view, so it must run
        // before any field below is touched.
        ButterKnife.bind(this, view);

        // Lets the scroll view take focus ahead of its children, so onScrollTouch can move focus
        // off a text field.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(this::onScrollTouch);

        groupRange.setOnCheckedChangeListener(this::onRangeChecked);
        groupClassTime.setOnCheckedChangeListener(this::onClassTimeChecked);
        groupServiceType.setOnCheckedChangeListener(this::onServiceTypeChecked);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
        this.show();
    }

    /**
     * Callback from the baby-status CheckboxDialog: stores the status code in param and shows its
     * label.
     */
    private void updateBabyStatus(String status, String text) {
        param.setBaby_status(status);
        tvBabyStatus.setText(text);
    }

    /**
     * Returns false so the scroll view still handles the touch after focus is cleared.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        /*清除当前焦点*/
        View view = getWindow().getDecorView().findFocus();
        if (view != null) {
            view.clearFocus();
        }
        return false;
    }

    /**
     * Maps the range buttons to codes 0, 1 and 2; clearCheck sends -1, which falls to default and
     * leaves param as it is.
     */
    private void onRangeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_range_all:
                param.setData_range(0);
                break;
            case R.id.radio_range_my:
                param.setData_range(1);
                break;
            case R.id.radio_range_centre:
                param.setData_range(2);
                break;
            default:
                break;
        }
    }

    /**
     * Preset buttons fill both time fields through setTimeRange; for the week case the list from
     * getCurrentWeekDates must hold at least seven days, since entries 0 and 6 are used.
     */
    private void onClassTimeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_today:
                String today = TimeUtil.formatDate(new Date(),
                        "yyyy.MM.dd");
                setTimeRange(today, today);
                break;
            case R.id.radio_week:
                List<String> thisWeek = TimeUtil.getCurrentWeekDates(
                        "yyyy.MM.dd");
                setTimeRange(thisWeek.get(0), thisWeek.get(6));
                break;
            case R.id.radio_month:
                setTimeRange(TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()),
                        "yyyy.MM.dd"), TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(
                        new Date()), "yyyy.MM.dd"));
                break;
            default:
                break;
        }
    }

    /**
     * Maps the service-type buttons to codes 0, 1 and 2, with the same -1 handling as
     * onRangeChecked.
     */
    private void onServiceTypeChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_service_all:
                param.setService_type(0);
                break;
            case R.id.radio_service_centre:
                param.setService_type(1);
                break;
            case R.id.radio_service_home:
                param.setService_type(2);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm, R.id.rl_baby_status,
            R.id.rl_course_info, R.id.rl_select_centre, R.id.rl_select_caretaker,
            R.id.rl_select_tb_mom, R.id.tv_class_start_time, R.id.tv_class_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // clearCheck fires the change listeners with -1, which set nothing, so every param
            // default is written here by hand.
            case R.id.tv_reset:
                // 恢复默认值
                groupRange.clearCheck();
                param.setData_range(0);
                tvCentre.setText("");
                param.setCenter("");

                groupClassTime.clearCheck();
                tvClassStartTime.setText("");
                tvClassEndTime.setText("");
                // Zero marks both times as unset, so the next confirm sends an empty time range.
                startTime = endTime = 0;
                param.setClass_start_end_time("");

                editStuId.setText("");
                editBabyWeek.setText("");
                tvBabyStatus.setText("");
                param.setBaby_status("");

                groupServiceType.clearCheck();
                param.setService_type(0);

                tvCourseInfo.setText("");
                param.setClass_info("");
                tvCaretaker.setText("");
                param.setBaby_carer("");
                tvTbMom.setText("");
                param.setBaby_mother("");

                editRecordNo.setText("");

                listener.reset();
                break;
            case R.id.tv_confirm:
                // 时间
                if (startTime == 0 || endTime == 0) {
                    param.setClass_start_end_time("");
                } else {
                    param.setClass_start_end_time(String.format("%d,%d", startTime / 1000, endTime / 1000));
                }
                // 宝宝信息
                param.setBaby_student(editStuId.getText().toString().trim());
                param.setBaby_month_week(editBabyWeek.getText().toString().trim());
                // 班级记录编号
                param.setClass_number(editRecordNo.getText().toString().trim());

                listener.confirm(param);
                dismiss();
                break;
            case R.id.rl_baby_status:
                // The first tap starts a load and showList opens the dialog; later taps reopen the
                // same dialog.
                if (babyStatusDialog == null) {
                    presenter.loadConfigure("BBZT");
                } else {
                    babyStatusDialog.show();
                }
                break;
            case R.id.rl_select_centre:
                listener.selectCentre();
                break;
            case R.id.rl_course_info:
                listener.selectCourseInfo();
                break;
            case R.id.rl_select_caretaker:
                listener.selectCaretaker();
                break;
            case R.id.rl_select_tb_mom:
                listener.selectTbMom();
                break;
            case R.id.tv_class_start_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "上课日期", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                // The picker is shared, so the start callback must be set again on every open, or
                // an end-time callback would still be attached.
                timeSelectDialog.setOnTimeSelectListener(this::onStartTimePicked);
                timeSelectDialog.show();
                break;
            case R.id.tv_class_end_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "上课日期", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                timeSelectDialog.setOnTimeSelectListener(this::onEndTimePicked);
                timeSelectDialog.show();
                break;
        }
    }

    /**
     * Rejects a start later than a chosen end; while endTime is 0 any start is accepted.
     */
    private void onStartTimePicked(Date date) {
        if (endTime != 0 && endTime < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }

        startTime = date.getTime();
        tvClassStartTime.setText(TimeUtil.formatDateTime(date));
    }

    /**
     * Rejects an end earlier than the start; an unset start of 0 never blocks, since picked times
     * are positive.
     */
    private void onEndTimePicked(Date date) {
        if (startTime > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }

        endTime = date.getTime();
        tvClassEndTime.setText(TimeUtil.formatDateTime(date));
    }

    /**
     * Widens the days to 00:00 on the first and 23:59 on the last, then parses the shown text
     * back, so the stored millis match what the fields display.
     */
    private void setTimeRange(String start, String end) {
        tvClassStartTime.setText(String.format("%s 00:00", start));
        tvClassEndTime.setText(String.format("%s 23:59", end));
        startTime = TimeUtil.parseTime(tvClassStartTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
        endTime = TimeUtil.parseTime(tvClassEndTime.getText().toString(),
                "yyyy.MM.dd HH:mm");
    }

    /**
     * Called by the host after selectCentre: the code goes to param and the name to the screen.
     */
    public void setCentre(String centre, String name) {
        param.setCenter(centre);
        tvCentre.setText(name);
    }

    public void setCourseInfo(String info, String name) {
        param.setClass_info(info);
        tvCourseInfo.setText(name);
    }

    public void setCaretaker(String carer, String name) {
        param.setBaby_carer(carer);
        tvCaretaker.setText(name);
    }

    public void setTbMom(String mom, String name) {
        param.setBaby_mother(mom);
        tvTbMom.setText(name);
    }

    public void setListener(OnLineScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void showList(List<ConfigureBean> databeans) {
        databeans.add(0, new ConfigureBean(0, "全部", true));
        babyStatusDialog = new CheckboxDialog(context, "宝宝状态", databeans);
        babyStatusDialog.setOnSelectionListener(this::updateBabyStatus);
        babyStatusDialog.show();
    }

    @Override
    public void showError() {
    }

    /**
     * Host callbacks: the select methods open external pickers whose results come back through the
     * public setters, and confirm receives the filled param.
     */
    public interface OnLineScreenListener {
        void selectCentre();

        void selectCourseInfo();

        void selectCaretaker();

        void selectTbMom();

        void reset();

        void confirm(OnLineScreenParam param);
    }
}
