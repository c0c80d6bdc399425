/*
 * Shows a bottom-anchored, full-width dialog that hosts a wheel date/time picker inside rlContent
 * and reports the chosen Date to an OnTimeSelectListener. The constructors inflate the layout,
 * bind the views and build the picker once through initPicker. setStartDate and setVisibleFields
 * change state and then rebuild the picker, so any field read by initPicker takes effect only on
 * the next rebuild. The close icon just dismisses. Confirm asks the picker for its current value,
 * which goes through the builder callback into handleTimeSelected and then to the listener.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import app.util.ScreenUtils;

import java.util.Calendar;
import java.util.Date;

public class TimeSelectDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_tag_year)
    TextView tvTagYear;
    @BindView(R.id.tv_tag_month)
    TextView tvTagMonth;
    @BindView(R.id.tv_tag_day)
    TextView tvTagDay;
    @BindView(R.id.tv_tag_hour)
    TextView tvTagHour;
    @BindView(R.id.tv_tag_min)
    TextView tvTagMin;

    private Context context;
    /**
     * Replaced by each initPicker call, so show and confirm use whichever picker was built last.
     */
    private TimePickerView picker;
    private OnTimeSelectListener listener;

    /**
     * Column flags passed to the picker's type array and mirrored onto the tag views; hour and
     * minute start hidden because booleans default to false.
     */
    private boolean showYear = true;
    private boolean showMonth = true;
    private boolean showDay = true;
    private boolean showHour, showMinute;
    /**
     * Years added to the current year for the range end; 0 leaves the end at the current moment.
     */
    private int yearOffset;
    /**
     * Months added to the range end after yearOffset. It is read only in initPicker, so a value
     * set after construction applies only once setStartDate or setVisibleFields rebuilds the
     * picker.
     */
    private int monthOffset;
    /**
     * Earliest selectable year and one-based month; the range always starts on day 1.
     */
    private int startYear = 1950;
    private int startMonth = 1;

    public TimeSelectDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView(title);
    }

    public TimeSelectDialog(Context context, String title, int yearOffset) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.yearOffset = yearOffset;
        initView(title);
    }

    private void initView(String title) {
        Window dialogWindow = getWindow();
        // Anchored to the bottom edge with the bottomEnterAnim window animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_date, null);
        // Binds with the inflated view as the source, so the fields are filled before
        // setContentView attaches that view.
        ButterKnife.bind(this, view);

        tvTitle.setText(title);

        // Must come after binding, because the picker attaches to rlContent and toggles the tag
        // views.
        initPicker();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        int screenWidth = ScreenUtils.getScreenWidth(context);
        // Width is forced to the full screen width; height keeps the LayoutParams default.
        layoutParams.width = screenWidth;

        setCanceledOnTouchOutside(true);
        setContentView(view, layoutParams);
    }

    private void initPicker() {
        Calendar startDate = Calendar.getInstance();
        // clear() zeroes the time fields so the range starts at midnight of day 1. Calendar months
        // are zero-based, so startMonth 1 becomes month 0, January of startYear.
        startDate.clear();
        startDate.set(startYear, startMonth - 1, 1);

        Calendar endDate = Calendar.getInstance();
        if (yearOffset != 0) {
            // Month 11 is December. With yearOffset 2 in year Y, the end becomes December 31 of
            // Y+2, and the current time of day is kept.
            endDate.set(endDate.get(Calendar.YEAR) + yearOffset, 11, 31);
        }
        // Applied after the year jump: yearOffset 2 with monthOffset 3 turns December 31 of Y+2
        // into March 31 of Y+3. On its own, monthOffset 3 means three months from now.
        if (monthOffset != 0) {
            endDate.add(Calendar.MONTH, monthOffset);
        }

        // The initial selection is the current moment; the callback passes a returned date on to
        // handleTimeSelected.
        TimePickerBuilder builder =
                new TimePickerBuilder(context, (date, v) -> handleTimeSelected(date, v))
                        .setDate(Calendar.getInstance())
                        .setBgColor(context.getResources().getColor(R.color.white_item))
                        .setRangDate(startDate, endDate)
                        .setTextColorCenter(context.getResources().getColor(R.color.color_333333))
                        .setTextColorOut(context.getResources().getColor(R.color.color_8e8e8e))
                        .setContentTextSize(16)
                        .setItemVisibleCount(3);

        // The six flags are year, month, day, hour, minute and second, and seconds never show.
        // Empty labels leave the units to the separate tag views. isDialog(false) with
        // setDecorView embeds the wheels in rlContent rather than in a window of their own.
        picker = builder.setType(new boolean[]{showYear, showMonth, showDay, showHour, showMinute, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(4.0F)
                .setDividerColor(context.getResources().getColor(R.color.color_E7E7E7))
                .isDialog(false)
                .setOutSideCancelable(false)
                .setDecorView(rlContent)
                .build();
        // The back key does not close the embedded picker.
        picker.setKeyBackCancelable(false);

        // Each tag view follows the same flag as its column, so a label appears only over a
        // visible wheel.
        tvTagYear.setVisibility(showYear ? View.VISIBLE : View.GONE);
        tvTagMonth.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        tvTagDay.setVisibility(showDay ? View.VISIBLE : View.GONE);
        tvTagHour.setVisibility(showHour ? View.VISIBLE : View.GONE);
        tvTagMin.setVisibility(showMinute ? View.VISIBLE : View.GONE);
    }

    /**
     * The View argument is unused. A null listener silently drops the selection.
     */
    private void handleTimeSelected(Date date, View v) {
        if (listener != null) {
            listener.onTimeSelected(date);
        }
    }

    public void setMonthOffset(int monthOffset) {
        this.monthOffset = monthOffset;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    // 设置起始日期
    public void setStartDate(int year, int month) {
        // The month is one-based, as in startMonth; the picker is rebuilt at once with the new
        // range start.
        this.startYear = year;
        this.startMonth = month;
        Log.d("initTimePickerView", "---------------------");
        initPicker();
    }

    // 设置显示的年月日时分
    public void setVisibleFields(boolean year, boolean month, boolean day, boolean hour, boolean minute) {
        showYear = year;
        showMonth = month;
        showDay = day;
        showHour = hour;
        showMinute = minute;

        // Rebuilds so that both the wheel columns and the tag labels match the new flags.
        initPicker();
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // returnData pushes the wheel's current date into the builder callback, so the
                // listener runs before dismiss.
                picker.returnData();
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // The embedded picker is shown before the dialog window itself.
        picker.show();
        super.show();
    }

    /**
     * Receives the date read from the wheels when confirm is tapped.
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(Date date);
    }
}
