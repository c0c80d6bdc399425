/*
 * Bottom-sheet filter dialog that edits a caller-supplied ScrapScreenParam in place and shows
 * itself as soon as it is constructed. Three radio groups write the data range and teaching-aid
 * type into the param, and a creation-time preset into local start and end millis. Choosing a
 * center, creator, book or toy is handed to the FilterListener, whose owner reports the choice
 * back through the matching set...Selection method. Reset clears the views and param fields, while
 * confirm turns the time range into a seconds string, passes the param to the listener and
 * dismisses. setListener must be called before any row, reset or confirm click, since those call
 * the listener with no null check.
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
import com.lannovia.thousandday_android.model.bean.manage.ScrapScreenParam;

import app.util.ScreenUtils;
import app.util.TimeUtil;
import app.util.ToastUtil;

import java.util.Date;
import java.util.List;

/**
 * 报废 筛选
 */
public class ScrapScreenDialog extends Dialog {

    @BindView(R.id.group_range)
    RadioGroup groupRange;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_create_start_time)
    TextView tvCreateStartTime;
    @BindView(R.id.tv_create_end_time)
    TextView tvCreateEndTime;
    @BindView(R.id.group_create)
    RadioGroup groupCreate;
    @BindView(R.id.group_teach_aid)
    RadioGroup groupTeachAid;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_toy)
    TextView tvToy;

    private Context context;
    /**
     * The caller's own object: radio changes and selections write into it at once, before confirm.
     */
    private ScrapScreenParam param;
    private FilterListener listener;
    /**
     * Created on the first start- or end-time click and reused for both; its listener is replaced
     * before each show.
     */
    private TimeSelectDialog timeSelectDialog;

    /**
     * Milliseconds, with 0 meaning not set, which confirm turns into an empty create-time filter.
     */
    private long startTime, endTime;  // 创建的起始时间

    public ScrapScreenDialog(@NonNull Context context, ScrapScreenParam param) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.param = param;
        // initView ends with show(), so callers get a dialog that is already visible.
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View contentView = inflater.inflate(R.layout.dialog_screen_scrap, null);
        ButterKnife.bind(this, contentView);

        groupRange.setOnCheckedChangeListener(this::onRangeChanged);
        groupCreate.setOnCheckedChangeListener(this::onCreateChanged);
        groupTeachAid.setOnCheckedChangeListener(this::onTeachAidChanged);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setContentView(contentView, lp);
        show();
    }

    private void onRangeChanged(RadioGroup group, int checkId) {
        // Writes 0, 1 or 2 for the all, centre and my buttons; the -1 id from clearCheck matches
        // no case, which is why reset sets the value itself.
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

    private void onCreateChanged(RadioGroup group, int checkId) {
        // Presets fill both time fields with whole days, e.g. today puts the same date in start
        // and end, from 00:00 to 23:59.
        switch (checkId) {
            case R.id.radio_create_today:
                String today = TimeUtil.formatDate(new Date(), "yyyy.MM.dd");
                setCreateTimeRange(today, today);
                break;
            case R.id.radio_create_week:
                List<String> list = TimeUtil.getWeekDays("yyyy.MM.dd");
                // Takes the first and seventh entries as the week bounds, so getWeekDays must
                // return at least seven dates.
                setCreateTimeRange(list.get(0), list.get(6));
                break;
            case R.id.radio_create_month:
                setCreateTimeRange(
                        TimeUtil.formatDate(TimeUtil.getFirstDayOfMonth(new Date()), "yyyy.MM.dd"),
                        TimeUtil.formatDate(TimeUtil.getLastDayOfMonth(new Date()), "yyyy.MM.dd"));
                break;
        }
    }

    private void onTeachAidChanged(RadioGroup group, int checkId) {
        // Stores 0, 123 or 124 as stuType for all, toy and book; a cleared selection matches no
        // case.
        switch (checkId) {
            case R.id.radio_teach_all:
                param.setStuType(0);
                break;
            case R.id.radio_teach_toy:
                param.setStuType(123);
                break;
            case R.id.radio_teach_book:
                param.setStuType(124);
                break;
        }
    }

    private void onStartTimeSet(Date date) {
        // An endTime of 0 means no end yet, so any start is accepted; otherwise a start after the
        // end is rejected with a toast and nothing changes, e.g. end 5000 ms with a picked start
        // of 8000 ms.
        if (endTime != 0 && endTime < date.getTime()) {
            ToastUtil.showToast("开始时间不能大于结束时间");
            return;
        }
        startTime = date.getTime();
        tvCreateStartTime.setText(TimeUtil.formatDateTime(date));
    }

    private void onEndTimeSet(Date date) {
        // While startTime is still 0, any picked end passes; otherwise an end before the start is
        // rejected with a toast.
        if (startTime > date.getTime()) {
            ToastUtil.showToast("结束时间不能小于开始时间");
            return;
        }
        endTime = date.getTime();
        tvCreateEndTime.setText(TimeUtil.formatDateTime(date));
    }

    /**
     * The millis are parsed back from the text just written, so they match what is shown; the end
     * has minute precision, 23:59:00 rather than the last millisecond of the day.
     */
    private void setCreateTimeRange(String start, String end) {
        tvCreateStartTime.setText(start + " 00:00");
        tvCreateEndTime.setText(end + " 23:59");
        startTime = TimeUtil.parseToMillis(tvCreateStartTime.getText().toString(), "yyyy.MM.dd HH:mm");
        endTime = TimeUtil.parseToMillis(tvCreateEndTime.getText().toString(), "yyyy.MM.dd HH:mm");
    }

    /**
     * Called by the owner after onCentreSelected; updates the param and the label together.
     */
    public void setCenterSelection(String centerId, String centerName) {
        param.setCenter(centerId);
        tvCentre.setText(centerName);
    }

    public void setCreateUserSelection(String userId, String userName) {
        param.setCreateUser(userId);
        tvCreatedName.setText(userName);
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_confirm,
            R.id.tv_create_start_time, R.id.tv_create_end_time,
            R.id.rl_centre, R.id.rl_created, R.id.rl_select_book, R.id.rl_select_toy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_centre:
                listener.onCentreSelected();
                break;
            case R.id.rl_created:
                listener.onCreatedSelected();
                break;
            case R.id.rl_select_book:
                listener.onBookSelected();
                break;
            case R.id.rl_select_toy:
                listener.onToySelected();
                break;
            case R.id.tv_reset:
                // clearCheck fires the change listeners with no matching id, so each param field
                // is reset explicitly next to its view, and the listener is told last.
                groupRange.clearCheck();
                param.setDataRange(0);
                tvCentre.setText("");
                param.setCenter("");
                tvCreatedName.setText("");
                param.setCreateUser("");
                groupCreate.clearCheck();
                tvCreateStartTime.setText("");
                tvCreateEndTime.setText("");
                startTime = endTime = 0;
                param.setCreateTime("");
                groupTeachAid.clearCheck();
                param.setStuType(0);
                tvToy.setText("");
                param.setToyId("");
                tvBook.setText("");
                param.setBookId("");
                listener.onReset();
                break;
            case R.id.tv_confirm:
                // If either bound is missing, the time filter is dropped; otherwise both are sent
                // as whole seconds, e.g. 86400000 and 172799000 ms become "86400,172799".
                if (startTime == 0 || endTime == 0) {
                    param.setCreateTime("");
                } else {
                    param.setCreateTime((startTime / 1000) + "," + (endTime / 1000));
                }
                listener.onConfirm(param);
                dismiss();
                break;
            case R.id.tv_create_start_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "创建时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                // The shared picker gets this listener on every click, so the next pick goes to
                // the start field even if the picker was last used for the end.
                timeSelectDialog.setOnTimeSelectListener(this::onStartTimeSet);
                timeSelectDialog.show();
                break;
            case R.id.tv_create_end_time:
                if (timeSelectDialog == null) {
                    timeSelectDialog = new TimeSelectDialog(context, "创建时间", 10);
                    timeSelectDialog.setVisibleFields(true, true, true, true, true);
                }
                timeSelectDialog.setOnTimeSelectListener(this::onEndTimeSet);
                timeSelectDialog.show();
                break;

        }
    }


    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the owner: each of the four selection requests expects the matching
     * set...Selection call to fill in the value, onReset follows a full clear, and onConfirm
     * receives the same param object the dialog was built with.
     */
    public interface FilterListener {
        void onCentreSelected();

        void onCreatedSelected();

        void onReset();

        void onConfirm(ScrapScreenParam param);

        void onBookSelected();

        void onToySelected();
    }

    /**
     * Called after onToySelected; stores the id in the param and shows the name.
     */
    public void setToySelection(String toyId, String toyName) {
        param.setToyId(toyId);
        tvToy.setText(toyName);
    }

    public void setBookSelection(String bookId, String bookName) {
        param.setBookId(bookId);
        tvBook.setText(bookName);
    }


}
