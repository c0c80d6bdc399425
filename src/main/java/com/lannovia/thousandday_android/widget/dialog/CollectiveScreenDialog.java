/*
 * A bottom-sheet filter dialog for collective activities that edits a caller-supplied
 * CollectiveScreenParam in place and hands it back through OnScreenActionListener on confirm.
 * Building it inflates the layout, binds views, wires the four radio groups and shows it straight
 * away. Radio choices write range and status codes directly into param, while dates are held as
 * millisecond fields and turned into second-based param strings only on confirm. Choices that need
 * outside data (centre, creator, activity info, baby) go to the listener, which reports back
 * through the update methods; activity types are fetched by ActivityTypePresenter, which calls
 * back showActivityTypes.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.annotation.SuppressLint;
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
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;
import com.lannovia.thousandday_android.model.bean.manage.CollectiveScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.manage.schedule.ActivityTypePresenter;
import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActivityTypeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 集体活动筛选弹框
 */
public class CollectiveScreenDialog extends Dialog implements ActivityTypeView<ActivityTypeBean> {

    /**
     * Used to inflate the layout, size the window and build the child picker and checkbox dialogs.
     */
    private Context context;

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_created_by)
    TextView tvCreatedBy;

    @BindView(R.id.group_activity_time)
    RadioGroup groupActivityTime;
    @BindView(R.id.tv_activity_start_time)
    TextView tvActivityStartTime;
    @BindView(R.id.tv_activity_end_time)
    TextView tvActivityEndTime;

    @BindView(R.id.group_process)
    RadioGroup groupProcess;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.tv_activity_info)
    TextView tvActivityInfo;
    @BindView(R.id.tv_baby)
    TextView tvBaby;

    @BindView(R.id.group_create)
    RadioGroup groupCreate;
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;

    // 活动类型弹框
    private CheckboxDialog activityTypeDialog;
    // 日期选择弹框
    private TimeSelectDialog activityDatePicker, createDatePicker;
    /**
     * Zero means not set: the pickers treat 0 as an open bound, confirm leaves the range out, and
     * preset radios fill both ends.
     */
    private long activityStartMillis, activityEndMillis;
    private long createStartMillis, createEndMillis;

    /**
     * Created with this dialog as its view, so loaded types come back through showActivityTypes.
     */
    private ActivityTypePresenter presenter;
    /**
     * Shared with the caller and changed in place; the same instance is passed to onConfirm.
     */
    private CollectiveScreenParam param;

    // 筛选监听
    private OnScreenActionListener listener;

    /**
     * The dialog is already showing when this returns, since initView ends with show(), while
     * listener is still null, so setListener has to be called before any listener-backed row or
     * button is tapped.
     */
    public CollectiveScreenDialog(@NonNull Context context, CollectiveScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        this.presenter = new ActivityTypePresenter(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Docks the window at the bottom and applies the enter animation style.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);
        // Inflated with a null parent, which is why the lint warning is suppressed; the layout
        // params come from setContentView below.
        @SuppressLint("InflateParams") View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_screen_collective, null);
        // Binding comes before the radio listeners are set because the groups stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        groupRange.setOnCheckedChangeListener((group, checkedId) -> onDataRangeChanged(group, checkedId));
        groupActivityTime.setOnCheckedChangeListener((group, checkedId) -> onActivityTimeChanged(group, checkedId));
        groupProcess.setOnCheckedChangeListener((group, checkedId) -> onProcessChanged(group, checkedId));
        groupCreate.setOnCheckedChangeListener((group, checkedId) -> onCreateTimeChanged(group, checkedId));

        // Width is set to the screen width so the sheet spans the whole screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, params);

        show();
    }

    // 更新活动类型查询参数
    private void updateActivityType(String type, String name) {
        param.setActivityType(type);
        tvActivityType.setText(name);
    }

    /**
     * 数据范围发生变化
     */
    private void onDataRangeChanged(RadioGroup group, int checkedId) {
        // Maps each range radio id to the code 0, 1 or 2; any other id, including the -1 sent when
        // the group is cleared, leaves param unchanged.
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
     * 活动时间发生变化
     */
    private void onActivityTimeChanged(RadioGroup group, int checkedId) {
        // Each preset fills both text views and both millisecond fields through
        // setActivityDateRange; a cleared group reports -1 and matches no case.
        switch (checkedId) {
            case R.id.radio_activity_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setActivityDateRange(today, today);
                break;
            case R.id.radio_activity_week:
                // Uses the first and seventh entries of the week list as the range bounds.
                List<String> week = TimeUtil.currentWeekDates("yyyy.MM.dd");
                setActivityDateRange(week.get(0), week.get(6));
                break;
            case R.id.radio_activity_month:
                setActivityDateRange(
                        TimeUtil.formatDate(TimeUtil.startOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.endOfMonth(new Date()), "yyyy.MM.dd")
                );
                break;
        }
    }

    /**
     * 审核状态发生变化
     */
    private void onProcessChanged(RadioGroup group, int checkedId) {
        // The codes do not follow radio order: the draft radio writes 2 and the assert radio
        // writes 1.
        switch (checkedId) {
            case R.id.radio_process_all:
                param.setInfoStatus(0);
                break;
            case R.id.radio_process_draft:
                param.setInfoStatus(2);
                break;
            case R.id.radio_process_assert:
                param.setInfoStatus(1);
                break;
        }
    }

    /**
     * 创建时间发生变化
     */
    private void onCreateTimeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_create_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setCreateDateRange(today, today);
                break;
            case R.id.radio_create_week:
                List<String> week = TimeUtil.currentWeekDates("yyyy.MM.dd");
                setCreateDateRange(week.get(0), week.get(6));
                break;
            case R.id.radio_create_month:
                setCreateDateRange(
                        TimeUtil.formatDate(TimeUtil.startOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.endOfMonth(new Date()), "yyyy.MM.dd")
                );
                break;
        }
    }

    /**
     * Rejects a start later than a set end with a toast; while end is still 0, any start is
     * accepted. On success both the millisecond field and the shown text change, the text
     * formatted by formatDateTime rather than the preset pattern.
     */
    private void onActivityStartPicked(Date selectTime) {
        if (activityEndMillis != 0 && activityEndMillis < selectTime.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        activityStartMillis = selectTime.getTime();
        tvActivityStartTime.setText(TimeUtil.formatDateTime(selectTime));
    }

    private void onActivityEndPicked(Date selectTime) {
        // No zero check is needed: an unset start is 0, which is never greater than a picked time,
        // so any end passes until a start exists. Equal start and end are allowed.
        if (activityStartMillis > selectTime.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        activityEndMillis = selectTime.getTime();
        tvActivityEndTime.setText(TimeUtil.formatDateTime(selectTime));
    }

    /**
     * Same rule as the activity start check, applied to the creation range.
     */
    private void onCreateStartPicked(Date selectTime) {
        if (createEndMillis != 0 && createEndMillis < selectTime.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        createStartMillis = selectTime.getTime();
        tvCreateStartTime.setText(TimeUtil.formatDateTime(selectTime));
    }

    /**
     * Same rule as onActivityEndPicked, applied to the creation range.
     */
    private void onCreateEndPicked(Date selectTime) {
        if (createStartMillis > selectTime.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        createEndMillis = selectTime.getTime();
        tvCreateEndTime.setText(TimeUtil.formatDateTime(selectTime));
    }

    // 设置活动日期范围
    private void setActivityDateRange(String start, String end) {
        // The text is written first and then parsed back with the matching pattern, so the stored
        // milliseconds match exactly what is shown: 00:00 of the first day to 23:59 of the last,
        // which makes a single-day preset span 23 hours 59 minutes.
        tvActivityStartTime.setText(start + " 00:00");
        tvActivityEndTime.setText(end + " 23:59");
        activityStartMillis = TimeUtil.parseTime(tvActivityStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        activityEndMillis = TimeUtil.parseTime(tvActivityEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    // 设置创建日期范围
    private void setCreateDateRange(String start, String end) {
        // Mirrors setActivityDateRange for the creation fields.
        tvCreateStartTime.setText(start + " 00:00");
        tvCreateEndTime.setText(end + " 23:59");
        createStartMillis = TimeUtil.parseTime(tvCreateStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        createEndMillis = TimeUtil.parseTime(tvCreateEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    @Override
    public void showActivityTypes(List<ActivityTypeBean> typeBeans) {
        // An extra entry with id 0, already checked, is placed ahead of the loaded types.
        List<ConfigureBean> beanList = new ArrayList<>();
        beanList.add(new ConfigureBean(0, "全部", true));
        for (ActivityTypeBean bean : typeBeans) {
            beanList.add(new ConfigureBean(bean.getAtid(), bean.getAtname(), false));
        }
        // The dialog is cached so later taps on the type row reopen it without another load; reset
        // drops it to force a reload.
        activityTypeDialog = new CheckboxDialog(context, "活动类型", beanList);
        // The selection callback writes the chosen id into param and its name into the type text.
        activityTypeDialog.setOnSelectionListener((id, configure) -> updateActivityType(id, configure));
        activityTypeDialog.show();
    }

    @Override
    public void onLoadFailed() {

    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm,
            R.id.tv_activity_start_time, R.id.tv_activity_end_time,
            R.id.tv_create_start_time, R.id.tv_create_end_time,
            R.id.rl_select_centre, R.id.rl_created,
            R.id.rl_activity_type, R.id.rl_activity_info,
            R.id.rl_baby})
    public void onViewClicked(View view) {
        // Every click wired by the binding class arrives here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_activity_start_time:
                // Start and end share one picker per range, created on first use; its listener is
                // replaced on every tap so the picked time reaches the handler for the field that
                // was tapped.
                if (activityDatePicker == null) {
                    activityDatePicker = new TimeSelectDialog(context, "活动日期", 10);
                    activityDatePicker.setVisibleFields(true, true, true, true, true);
                }
                activityDatePicker.setOnTimeSelectListener(time -> onActivityStartPicked(time));
                activityDatePicker.show();
                break;
            case R.id.tv_activity_end_time:
                if (activityDatePicker == null) {
                    activityDatePicker = new TimeSelectDialog(context, "活动日期", 10);
                    activityDatePicker.setVisibleFields(true, true, true, true, true);
                }
                activityDatePicker.setOnTimeSelectListener(time -> onActivityEndPicked(time));
                activityDatePicker.show();
                break;
            case R.id.tv_create_start_time:
                if (createDatePicker == null) {
                    createDatePicker = new TimeSelectDialog(context, "创建时间", 10);
                    createDatePicker.setVisibleFields(true, true, true, true, true);
                }
                createDatePicker.setOnTimeSelectListener(time -> onCreateStartPicked(time));
                createDatePicker.show();
                break;
            case R.id.tv_create_end_time:
                if (createDatePicker == null) {
                    createDatePicker = new TimeSelectDialog(context, "创建时间", 10);
                    createDatePicker.setVisibleFields(true, true, true, true, true);
                }
                createDatePicker.setOnTimeSelectListener(time -> onCreateEndPicked(time));
                createDatePicker.show();
                break;
            case R.id.rl_select_centre:
                // Rows whose values come from elsewhere only notify the listener; the result comes
                // back through updateCentre, updateCreateUser, updateActivityInfo or updateBaby.
                listener.onSelectCentre();
                break;
            case R.id.rl_created:
                listener.onSelectCreated();
                break;
            case R.id.rl_activity_type:
                // The first tap asks the presenter to load types, which ends in showActivityTypes;
                // later taps reuse the cached dialog.
                if (activityTypeDialog == null) {
                    presenter.loadActivityTypes();
                } else {
                    activityTypeDialog.show();
                }
                break;
            case R.id.rl_activity_info:
                listener.onSelectActivityInfo();
                break;
            case R.id.rl_baby:
                listener.onSelectBaby();
                break;
            case R.id.tv_reset:
                // clearCheck reports -1 to the group listeners, which match no case, so each param
                // value is reset explicitly next to it.
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText(""); param.setCenter("");
                tvCreatedBy.setText(""); param.setCreateUser("");
                groupActivityTime.clearCheck();
                tvActivityStartTime.setText(""); tvActivityEndTime.setText("");
                activityStartMillis = 0; activityEndMillis = 0; param.setActivityTime("");
                groupProcess.clearCheck(); param.setInfoStatus(0);
                // Dropping the type dialog makes the next type tap load the list again, with the
                // id-0 entry checked.
                activityTypeDialog = null; tvActivityType.setText(""); param.setActivityType("");
                tvActivityInfo.setText(""); param.setActivityInfo("");
                tvBaby.setText(""); param.setBid("");
                groupCreate.clearCheck();
                tvCreateStartTime.setText(""); tvCreateEndTime.setText("");
                createStartMillis = 0; createEndMillis = 0; param.setCreateTime("");

                // Reset leaves the dialog open; the listener is told but is given no param.
                listener.onReset();
                break;
            case R.id.tv_confirm:
                // A range goes into param only when both ends are set, as start and end in whole
                // seconds joined by a comma, e.g. 86400000 and 172799000 ms give "86400,172799".
                if (activityStartMillis == 0 || activityEndMillis == 0) {
                    param.setActivityTime("");
                } else {
                    param.setActivityTime(String.format("%d,%d", activityStartMillis / 1000, activityEndMillis / 1000));
                }
                if (createStartMillis == 0 || createEndMillis == 0) {
                    param.setCreateTime("");
                } else {
                    param.setCreateTime(String.format("%d,%d", createStartMillis / 1000, createEndMillis / 1000));
                }
                // The listener receives the same param object the caller passed in, and then the
                // dialog closes.
                listener.onConfirm(param);
                dismiss();
                break;
        }
    }

    /**
     * 选择中心
     */
    public void updateCentre(String id, String name) {
        // Called by the owner after onSelectCentre; stores the id for the query and shows the
        // name.
        param.setCenter(id);
        tvCentre.setText(name);
    }

    /**
     * 选择创建人
     */
    public void updateCreateUser(String id, String name) {
        // Called by the owner after onSelectCreated; the id goes to param and the name to the text
        // view.
        param.setCreateUser(id);
        tvCreatedBy.setText(name);
    }

    /**
     * 选择活动信息
     */
    public void updateActivityInfo(String aid, String title) {
        // Called by the owner after onSelectActivityInfo; stores the activity id and shows its
        // title.
        param.setActivityInfo(aid);
        tvActivityInfo.setText(title);
    }

    /**
     * Called by the owner after onSelectBaby; stores the baby id in param and shows the name.
     */
    public void updateBaby(String babyId, String babyName){
        param.setBid(babyId);
        tvBaby.setText(babyName);
    }

    public void setListener(OnScreenActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the owning screen: four row taps that need an outside picker, plus reset and
     * confirm.
     */
    public interface OnScreenActionListener {
        void onSelectCentre();

        void onSelectCreated();

        void onSelectActivityInfo();

        void onSelectBaby();

        void onReset();

        void onConfirm(CollectiveScreenParam param);
    }
}
