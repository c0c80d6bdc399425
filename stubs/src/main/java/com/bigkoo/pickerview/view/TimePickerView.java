// Stands in for Android-PickerView's TimePickerView (not served by any registry): year, month, day,
// hour, minute and second wheels kept inside the date range; returnData() hands the chosen date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final PickerOptions options;
    private final LinearLayout view;
    private final WheelView[] wheels = new WheelView[6];
    /** The value shown by item 0 of each wheel. */
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;
    private boolean keyBackCancelable = true;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        // Only the wheels are laid out, while the library's picker also has a title bar with
        // confirm and cancel buttons, so here returnData runs only when the app calls it.
        view = new LinearLayout(options.context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(options.context);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextSize(options.textSizeContent);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            if (options.labels[i] != null) {
                wheel.setLabel(options.labels[i]);
            }
            boolean shown = i < options.type.length && options.type[i];
            wheel.setVisibility(shown ? ViewGroup.VISIBLE : ViewGroup.GONE);
            view.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }
        fill(YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        fill(HOUR, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(MINUTE, 0, 59, date.get(Calendar.MINUTE));
        fill(SECOND, 0, 59, date.get(Calendar.SECOND));
        refillMonthAndDay(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        wheels[YEAR].setOnItemSelectedListener(index -> refillMonthAndDay(value(MONTH), value(DAY)));
        wheels[MONTH].setOnItemSelectedListener(index -> refillMonthAndDay(value(MONTH), value(DAY)));
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private void fill(int wheel, int from, int to, int keep) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            values.add(v);
        }
        firstValue[wheel] = from;
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(values));
        wheels[wheel].setCurrentItem(Math.max(from, Math.min(keep, to)) - from);
    }

    private int value(int wheel) {
        return firstValue[wheel] + wheels[wheel].getCurrentItem();
    }

    /** Months and days offered depend on the chosen year and month and on the ends of the range. */
    private void refillMonthAndDay(int month, int day) {
        int year = value(YEAR);
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        int firstMonth = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        fill(MONTH, firstMonth, lastMonth, month);
        month = value(MONTH);
        Calendar monthStart = yearStart(year);
        monthStart.set(Calendar.MONTH, month - 1);
        int firstDay = startYear && month == firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endYear && month == lastMonth ? end.get(Calendar.DAY_OF_MONTH)
                : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(DAY, firstDay, lastDay, day);
    }

    /** Hands the date the wheels show to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MINUTE), value(SECOND));
        // The view argument is always null in this stub, whereas the library passes the view whose
        // click triggered the return.
        options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }

    /** Puts the wheels into the decor view (the activity's content when none was given). */
    public void show() {
        if (view.getParent() != null) {
            return;
        }
        // isDialog and cancelable are never read, so the wheels are always added inline, whereas
        // the library can show a dialog and dismiss it on an outside touch.
        ViewGroup decor = options.decorView;
        if (decor == null && options.context instanceof Activity) {
            decor = ((Activity) options.context).findViewById(android.R.id.content);
        }
        if (decor != null) {
            decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        // Stored but never read here, so the back key never dismisses this picker, unlike the
        // library when this is true.
        keyBackCancelable = isCancelable;
    }
}
