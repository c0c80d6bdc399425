/*
 * Collects filter choices for cleaning records into a CleanScreenParam that the caller owns. Radio
 * groups and the report-type CheckboxDialog write into param as soon as they change. The clean
 * times are kept as millisecond fields and written into param only on confirm, together with the
 * record text. Centres are picked by the host: onCentreClick asks for them, and the host passes
 * them back through applyCentre. Reset clears both the views and param, and confirm hands param to
 * the listener.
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
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CleanScreenParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 打扫记录 筛选
 */
public class CleanScreenDialog extends Dialog {

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.group_clean_time)
    RadioGroup groupCleanTime;
    @BindView(R.id.tv_clean_start_time)
    TextView tvCleanStartTime;
    @BindView(R.id.tv_clean_end_time)
    TextView tvCleanEndTime;
    @BindView(R.id.edit_record)
    EditText editRecord;

    private Context context;
    private CleanScreenParam param;
    private CleanScreenListener listener;
    /**
     * Built on first use and kept, so earlier picks stay ticked when it is reopened; reset sets it
     * back to null.
     */
    private CheckboxDialog reportTypeDialog;
    /**
     * One picker serves both the start and end fields; its listener is set again each time it
     * opens.
     */
    private TimeSelectDialog timeSelectDialog;

    /**
     * In milliseconds; 0 means "not set" for both the checks in onStartTimeSet and onEndTimeSet
     * and the confirm step.
     */
    private long startTime, endTime;  // 打扫的起始时间

    /**
     * param is edited in place, so the caller's object holds every choice; confirm hands it back.
     */
    public CleanScreenDialog(@NonNull Context context, CleanScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View contentView = inflater.inflate(R.layout.dialog_screen_clean, null);
        ButterKnife.bind(this, contentView);

        // Range choices go into param immediately, while the quick clean-time choices only fill
        // the time fields.
        groupRange.setOnCheckedChangeListener(this::onRangeChanged);
        groupCleanTime.setOnCheckedChangeListener(this::onCleanTimeChanged);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setContentView(contentView, lp);
    }

    /**
     * Maps all, centre and my to 0, 1 and 2. RadioGroup.clearCheck calls this with -1, which
     * matches no case, so reset sets 0 itself.
     */
    private void onRangeChanged(RadioGroup group, int checkId) {
        switch (checkId) {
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
     * Each quick choice covers whole days. When reset clears the group, the call arrives with -1
     * and changes nothing, so reset clears the times itself.
     */
    private void onCleanTimeChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_clean_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setCleanTimeRange(today, today);
                break;
            case R.id.radio_clean_week:
                List<String> list = TimeUtil.getWeekDays("yyyy.MM.dd");
                // Uses the first and seventh entries of the week list as the two ends of the
                // range.
                setCleanTimeRange(list.get(0), list.get(6));
                break;
            case R.id.radio_clean_month:
                setCleanTimeRange(
                        TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    /**
     * Whole days, from 00:00 on start to 23:59 on end, parsed back from the shown text.
     */
    private void setCleanTimeRange(String start, String end) {
        tvCleanStartTime.setText(start + " 00:00");
        tvCleanEndTime.setText(end + " 23:59");
        // Parsing the shown text pins the ends to minute boundaries. For "today", both ends fall
        // on the same day and span 23 h 59 min, which is 86,340 seconds.
        startTime = TimeUtil.parseToMillis(tvCleanStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        endTime = TimeUtil.parseToMillis(tvCleanEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    private void onStartTimeSet(Date date) {
        // An unset end (0) accepts any start; otherwise a start after the end is refused and the
        // old value stays.
        if (endTime != 0 && endTime < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        startTime = date.getTime();
        tvCleanStartTime.setText(TimeUtil.formatDateTime(date));
    }

    private void onEndTimeSet(Date date) {
        // An unset start (0) is smaller than any picked date, so any end is accepted.
        if (startTime > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        endTime = date.getTime();
        tvCleanEndTime.setText(TimeUtil.formatDateTime(date));
    }

    private void onReportTypeSelected(String ids, String names) {
        // Receives "" when 全部 is picked, the same as after reset.
        param.setReportType(ids);
        tvReportType.setText(names);
    }

    /**
     * Called by the host with the centres picked after onCentreClick.
     */
    public void applyCentre(String ids, String names) {
        param.setCenter(ids);
        tvCentre.setText(names);
    }

    public void setOnCleanScreenListener(CleanScreenListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm, R.id.tv_clean_start_time,
            R.id.tv_clean_end_time, R.id.rl_report_type, R.id.rl_centre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_centre:
                // The host opens its own centre picker and later calls applyCentre with the
                // result.
                listener.onCentreClick();
                break;
            case R.id.rl_report_type:
                // The four report types are built once; 全部 is flagged isAll, so it starts ticked
                // and excludes the others.
                if (reportTypeDialog == null) {
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(0, "全部", true));
                    list.add(new ConfigureBean(1, "日报", false));
                    list.add(new ConfigureBean(2, "周报", false));
                    list.add(new ConfigureBean(3, "月报", false));
                    reportTypeDialog = new CheckboxDialog(context, "报告类型", list);
                    reportTypeDialog.setOnSelectionListener(this::onReportTypeSelected);
                }
                reportTypeDialog.show();
                break;
            case R.id.tv_reset:
                // Triggers onRangeChanged with -1, which is why dataRange is set right after.
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                tvReportType.setText("");
                param.setReportType("");
                // Dropping the dialog means the next open starts again with only 全部 ticked,
                // matching the cleared text.
                reportTypeDialog = null;
                groupCleanTime.clearCheck();
                tvCleanStartTime.setText("");
                tvCleanEndTime.setText("");
                startTime = endTime = 0;
                param.setCleanTime("");
                editRecord.setText("");
                break;
            case R.id.tv_confirm:
                // Clean time is sent only when both ends are set, as whole seconds "start,end".
                if (startTime == 0 || endTime == 0) {
                    param.setCleanTime("");
                } else {
                    // Milliseconds are cut to whole seconds by integer division: 5,000 ms and
                    // 12,999 ms give "5,12".
                    param.setCleanTime((startTime / 1000) + "," + (endTime / 1000));
                }
                // Leading and trailing spaces are removed before the record text is sent.
                param.setCleanRecord(editRecord.getText().toString().trim());
                // The same param object passed in is handed back, now holding every choice.
                listener.onConfirm(param);
                dismiss();
                break;
            case R.id.tv_clean_start_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "打扫时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                // Rebound on every open, so the shared picker writes into the field that was
                // tapped.
                timeSelectDialog.setOnTimeSelectListener(this::onStartTimeSet);
                timeSelectDialog.show();
                break;
            case R.id.tv_clean_end_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "打扫时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                timeSelectDialog.setOnTimeSelectListener(this::onEndTimeSet);
                timeSelectDialog.show();
                break;
        }
    }

    public interface CleanScreenListener {
        void onConfirm(CleanScreenParam param);

        void onCentreClick();
    }
}
