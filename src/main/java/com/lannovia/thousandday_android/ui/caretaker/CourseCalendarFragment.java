/*
 * Shows a caretaker's course calendar: a Sunday-first month grid of DayBean cells that can
 * collapse to the week holding the selected day, plus panels for the baby, the reservation with a
 * teacher, the latest message, a study report and the day's online courses. A date chosen by
 * tapping a cell or through TimeSelectDialog is written into tvDate as year.month.day and sent to
 * CourseCalendarPresenter, and showDetail fills the panels from the reply. fillCalendar sets
 * needsReload so that only a reply after a month rebuild marks course days and resets the week
 * row. firstLoad limits the reminder dialogs to the first reply.
 */
package com.lannovia.thousandday_android.ui.caretaker;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseCalendarBean;
import com.lannovia.thousandday_android.model.bean.other.DayBean;
import com.lannovia.thousandday_android.ui.caretaker.adapter.OnLineCourseAdapter;
import com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter.DateAdapter;
import com.lannovia.thousandday_android.ui.manage.baby_report.ReportDetailToCaretakerActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.widget.ShadowContainer;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseFragment;
import app.view.DetailView;
import app.caretaker.presenter.CourseCalendarPresenter;
import app.image.glide.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CourseCalendarFragment extends BaseFragment implements DetailView<CourseCalendarBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.iv_baby_header)
    CircleImageView ivBabyHeader;
    @BindView(R.id.shadow_nurture_info)
    ShadowContainer shadowNurtureInfo;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_schedule_class)
    TextView tvScheduleClass;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.view_new)
    View viewNew;
    @BindView(R.id.tv_report_content)
    TextView tvReportContent;
    @BindView(R.id.iv_report_read)
    ImageView ivReportRead;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.ll_study_report)
    LinearLayout llStudyReport;

    /**
     * True while the whole month is shown and false while only one week is; the text of tvOpen
     * follows it.
     */
    private boolean expanded;
    /**
     * Index of the selected day in monthDays, counted over the whole padded grid rather than
     * within a week.
     */
    private int selectedIndex;
    private int weekIndex;
    /**
     * monthDays holds the full padded grid, weekDays one seven-day slice of it, and displayDays is
     * the list the date adapter draws, refilled from one of the other two.
     */
    private List<DayBean> displayDays, monthDays, weekDays;

    private DateAdapter dateAdapter;

    /**
     * Status from the last reply: 1 shows the upload panel, 2 means awaiting confirmation, and 0
     * or 3 let the schedule button open the reservation screen.
     */
    private int reservationStatus;
    private String confirmTime;

    private List<CourseCalendarBean.CourseInfo> courseList;
    private OnLineCourseAdapter courseAdapter;

    private TimeSelectDialog timeDialog;
    private CourseCalendarPresenter presenter;

    /**
     * Set by fillCalendar and cleared before a same-month request, so showDetail redraws the grid
     * and the baby panel only after the month has changed.
     */
    private boolean needsReload;
    private int babyId;
    /**
     * consultUid comes from the message panel and serves both the chat screen and the reservation
     * screen.
     */
    private String consultUid, babyLongId;

    private String reportId;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_course_calendar, container, false);
    }

    @Override
    public void initData() {
        presenter = new CourseCalendarPresenter(this);
        showLoading(getActivity());
        // Relies on the lists and views set up in initView; the first request is sent from
        // showDate inside fillCalendar.
        fillCalendar(Calendar.getInstance(), monthDays);
    }

    @Override
    public void initView() {
        displayDays = new ArrayList<>();
        monthDays = new ArrayList<>();
        weekDays = new ArrayList<>();

        // Seven columns, one per weekday starting with Sunday.
        rvDate.setLayoutManager(new GridLayoutManager(getContext(), 7));
        dateAdapter = new DateAdapter(displayDays);
        rvDate.setAdapter(dateAdapter);

        dateAdapter.setOnItemClickListener(this::onDateClick);

        courseList = new ArrayList<>();
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        courseAdapter = new OnLineCourseAdapter(courseList);
        courseAdapter.setEmptyView(getContext(), R.mipmap.empty_activity, "暂无约课信息哦");
        rvInfo.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(this::onCourseClick);
    }

    // Fills the month grid, padded with days of the previous and next month to whole weeks.
    private void fillCalendar(Calendar calendar, List<DayBean> days) {
        needsReload = true;

        days.clear();
        // showDate must run before the calendar moves to the 1st, so tvDate and the request carry
        // the chosen day.
        showDate(calendar);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstIndex = Calendar.SUNDAY;
        // Count of leading cells from the previous month, 0 to 6: a month starting on Wednesday
        // gives 4 - 1 = 3. selectedIndex starts on the 1st in case today is not in this month.
        firstIndex = calendar.get(Calendar.DAY_OF_WEEK) - firstIndex;
        selectedIndex = firstIndex;

        // Stepping back from January rolls over to December of the previous year under the lenient
        // Calendar; getDaysInMonth takes 1-based months, hence the + 1.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        int lastMonthDays = getDaysInMonth(calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));
        for (int i = 0; i < firstIndex; i++) {
            DayBean bean = new DayBean();
            bean.setYear(calendar.get(Calendar.YEAR));
            bean.setMonth(calendar.get(Calendar.MONTH) + 1);
            // With firstIndex 3 and a 30-day previous month, this adds days 28, 29 and 30.
            bean.setDay(lastMonthDays - firstIndex + i + 1);
            bean.setCurrentDay(false);
            bean.setCurrentMonth(false);
            days.add(bean);
        }

        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        int thisMonthDays = getDaysInMonth(calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.YEAR));
        for (int i = 0; i < thisMonthDays; i++) {
            DayBean bean = new DayBean();
            bean.setYear(calendar.get(Calendar.YEAR));
            bean.setMonth(calendar.get(Calendar.MONTH) + 1);
            bean.setDay(i + 1);
            // Compares unpadded date strings, so today's text ending in -3-5 matches cell 5 of
            // month 3, and a match moves selectedIndex to that cell.
            if (formatDate("yyyy-M-d", Calendar.getInstance().getTime())
                    .contentEquals(formatDate("yyyy-M-", calendar.getTime()) + (i + 1))) {
                selectedIndex = i + firstIndex;
                bean.setCurrentDay(true);
            } else {
                bean.setCurrentDay(false);
            }
            bean.setCurrentMonth(true);
            days.add(bean);
        }

        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        // calendar now sits on the 1st of the next month and offset is its weekday, 0 for Sunday.
        // A Wednesday start gives 3 and 7 - 3 = 4 cells, days 1 to 4, completing the last row; a
        // Sunday start needs none, so monthDays is always whole weeks.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Log.d("Calendar", offset + "");
        if (offset > 0) {
            for (int i = 0; i < Calendar.SATURDAY - offset; i++) {
                DayBean bean = new DayBean();
                bean.setYear(calendar.get(Calendar.YEAR));
                bean.setMonth(calendar.get(Calendar.MONTH) + 1);
                bean.setDay(i + 1);
                bean.setCurrentDay(false);
                bean.setCurrentMonth(false);
                days.add(bean);
            }
        }
        // Moves back to the displayed month, still on day 1.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
    }

    /**
     * The branch equals selectedIndex / 7: index 6 gives week 0, and index 10 gives week 1,
     * covering cells 7 to 13; monthDays being whole weeks keeps the slice in range.
     */
    private List<DayBean> getCurrentWeek() {
        weekDays.clear();
        if ((selectedIndex + 1) % 7 == 0) {
            weekIndex = (selectedIndex + 1) / 7 - 1;
        } else {
            weekIndex = (selectedIndex + 1) / 7;
        }
        weekDays.addAll(monthDays.subList(weekIndex * 7, weekIndex * 7 + 7));
        return weekDays;
    }

    /**
     * A tap on a padding cell rebuilds the grid for that cell's month, selecting today if it is
     * the current month and the 1st otherwise, and returns to week view. A tap on a day of the
     * shown month turns the adapter position into an index in monthDays and requests that day
     * without rebuilding.
     */
    private void onDateClick(View itemView, int position, DayBean day) {
        if (!day.isCurrentMonth()) {
            expanded = false;
            tvOpen.setText("展开");
            Calendar calendar = Calendar.getInstance();
            calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
            boolean isCurrent = Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                    Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
            calendar.set(Calendar.DAY_OF_MONTH, isCurrent ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : 1);
            fillCalendar(calendar, monthDays);
        } else {
            if (expanded) {
                selectedIndex = position;
            } else {
                // In week view the position counts within the week shown: week 1, position 3 gives
                // index 10.
                selectedIndex = weekIndex * 7 + position;
            }
            dateAdapter.setSelectedPosition(position);
            dateAdapter.notifyDataSetChanged();

            tvDate.setText(day.getYear() + "." + day.getMonth() + "." + day.getDay());
            // The month is unchanged, so showDetail skips remarking days and resetting the week
            // row.
            needsReload = false;
            requestCalendar();
        }
    }

    private void onCourseClick(View itemView, int position, CourseCalendarBean.CourseInfo courseInfo) {
        startActivity(new Intent(getContext(), OnLineCourseDetailActivity.class)
                .putExtra("wsId", courseInfo.getWsId()));
    }

    /**
     * Handles a date from TimeSelectDialog like a tap on another month's cell: week view, then
     * today if the picked month is the current one, otherwise the 1st.
     */
    private void onDatePicked(Date date) {
        expanded = false;
        tvOpen.setText("展开");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        boolean isCurrent = Calendar.getInstance().get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                Calendar.getInstance().get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        calendar.set(Calendar.DAY_OF_MONTH, isCurrent ? Calendar.getInstance().get(Calendar.DAY_OF_MONTH) : 1);
        fillCalendar(calendar, monthDays);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the presenter created in initData.
        presenter.detachView(this);
    }

    private void requestCalendar() {
        // tvDate holds year.month.day without zero padding; the dots become dashes for the
        // request.
        String value = tvDate.getText().toString().replaceAll("\\.", "-");
        presenter.loadCourseCalendar(value);
    }

    /**
     * Builds a new SimpleDateFormat with the Chinese locale on each call.
     */
    public static String formatDate(String pattern, Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINESE);
        return sdf.format(date);
    }

    private void showDate(Calendar calendar) {
        tvDate.setText(calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH));
        requestCalendar();
    }

    /**
     * month is 1-based: February depends on isLeapYear, April, June, September and November have
     * 30 days, and all others 31.
     */
    public int getDaysInMonth(int month, int year) {
        switch (month) {
            case 2:
                return isLeapYear(year) ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }

    /**
     * Century years are leap only when divisible by 400, so 300 is not and 400 is; other years are
     * leap when divisible by 4.
     */
    public boolean isLeapYear(int year) {
        return (year % 100 == 0) ? (year % 400 == 0) : (year % 4 == 0);
    }

    @OnClick({R.id.tv_date, R.id.tv_open, R.id.iv_baby_header, R.id.tv_schedule_class, R.id.tv_upload_video, R.id.ll_contact, R.id.ll_study_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The dialog is built once and reused, so its settings and listener are applied
                // only on the first click.
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(getContext(), "选择日期");
                    timeDialog.setMonthOffset(3);
                    timeDialog.setVisibleFields(true, true, false, false, false);
                    timeDialog.setOnTimeSelectListener(this::onDatePicked);
                }
                timeDialog.show();
                break;
            case R.id.tv_open:
                // Expanding shows the whole month with selectedIndex as it is; collapsing
                // recomputes the week and shifts the selection into it, so index 10 in week 1
                // becomes position 3.
                expanded = !expanded;
                if (expanded) {
                    tvOpen.setText("收起");
                    displayDays.clear();
                    displayDays.addAll(monthDays);
                    dateAdapter.setSelectedPosition(selectedIndex);
                    dateAdapter.notifyDataSetChanged();
                } else {
                    tvOpen.setText("展开");
                    displayDays.clear();
                    displayDays.addAll(getCurrentWeek());
                    dateAdapter.setSelectedPosition(selectedIndex - weekIndex * 7);
                    dateAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_baby_header:
                startActivity(new Intent(getContext(), BabyDetailActivity.class)
                        .putExtra("id", babyId));
                break;
            case R.id.tv_schedule_class:
                // Status 2 only shows the pending time, 0 and 3 open the reservation screen, and 1
                // does nothing, since the teacher panel is hidden then.
                if (reservationStatus == 2) {
                    new BaseDialog(getContext(), R.mipmap.dialog_wait, "确认中",
                            "您选择的上课时间是\n" + confirmTime + "\n养育师正在确认中\n请耐心等待",
                            "", "我知道了").show();
                } else if (reservationStatus == 0 || reservationStatus == 3) {
                    startActivity(new Intent(getContext(), ReservationNurtureActivity.class)
                            .putExtra("mrId", consultUid));
                }
                break;
            case R.id.tv_upload_video:
                startActivity(new Intent(getContext(), UploadVideoActivity.class)
                        .putExtra("isCaretaker", true)
                        .putExtra("babyLongId", babyLongId)
                        .putExtra("week_id", ""));
                break;
            case R.id.ll_contact:
                startActivity(new Intent(getContext(), ChatActivity.class)
                        .putExtra("otherUid", consultUid)
                        .putExtra("version", 2));
                break;
            case R.id.ll_study_report:
                startActivity(new Intent(getContext(), ReportDetailToCaretakerActivity.class)
                        .putExtra("reportId", reportId));
                break;
        }
    }

    /**
     * True until the first reply is handled; it gates the reminder dialogs and the request in
     * onResume.
     */
    private boolean firstLoad = true;

    @Override
    public void showDetail(CourseCalendarBean result) {
        hideLoading();
        if (needsReload) {
            // Marks a cell when a month_list entry has is_course 1 and the same date as a day of
            // the shown month, skipping padding cells; each entry is compared with every cell.
            if (result.getMonth_list() != null && !result.getMonth_list().isEmpty()) {
                for (CourseCalendarBean.MonthList item : result.getMonth_list()) {
                    for (DayBean day : monthDays) {
                        if (item.getIs_course() == 1 && item.getTime().equals(day.getDate()) &&
                                day.isCurrentMonth()) {
                            day.setValue(1);
                        }
                    }
                }
            }
            // Shows the week holding selectedIndex, which after fillCalendar is today or the 1st.
            displayDays.clear();
            displayDays.addAll(getCurrentWeek());
            dateAdapter.setSelectedPosition(selectedIndex - weekIndex * 7);
            dateAdapter.notifyDataSetChanged();

            babyId = result.getBaby_info().getBaby_id();
            babyLongId = result.getBaby_info().getBaby_Long_id();
            ImageUtils.loadImageWithPlaceholder(ivBabyHeader, result.getBaby_info().getBaby_avatar());
        }

        if (result.getReservation_info() != null) {
            reservationStatus = result.getReservation_info().getReservationStatus();
            // Any status other than 1 shows the teacher panel with its schedule button and hides
            // the upload panel; status 1 does the reverse.
            if (reservationStatus != 1) {
                shadowNurtureInfo.setVisibility(View.VISIBLE);
                llUpload.setVisibility(View.GONE);
                tvScheduleClass.setText(reservationStatus == 2 ? "确认中" : "去约课");
            } else {
                shadowNurtureInfo.setVisibility(View.GONE);
                llUpload.setVisibility(View.VISIBLE);
            }
            if (reservationStatus == 2) {
                confirmTime = result.getReservation_info().getConfirmTime();
            }

            // A failed reservation, status 3, is announced only on the first reply.
            if (firstLoad && reservationStatus == 3) {
                new BaseDialog(getContext(), R.mipmap.dialog_tips, "约课失败",
                        "您好，您预约的时间养育师繁\n忙，请您选择其他时间重新预约",
                        "", "我知道了").show();
            }

            ImageUtils.loadImageWithPlaceholder(ivHeader, result.getReservation_info().getNurseAvatar());
            tvName.setText(result.getReservation_info().getNurseRealName());
            tvCentre.setText(result.getReservation_info().getCenterName());
        }

        if (result.getNew_message() != null) {
            consultUid = result.getNew_message().getUser_recrption();

            tvContactName.setText(String.format("联系%s老师~", result.getNew_message().getUser_recrption_name()));
            viewNew.setVisibility(result.getNew_message().getIs_new() == 0 ? View.GONE : View.VISIBLE);
        }

        // The report panel shows only when station_message is present, and an unread report also
        // raises a dialog on the first reply.
        llStudyReport.setVisibility(result.getStation_message() != null ? View.VISIBLE : View.GONE);
        if (result.getStation_message() != null) {
            reportId = result.getStation_message().getReport_id();
            tvReportContent.setText(result.getStation_message().getDetails_message());
            ivReportRead.setVisibility(result.getStation_message().getIs_read() == 1 ? View.GONE : View.VISIBLE);

            if (firstLoad && result.getStation_message().getIs_read() != 1) {
                new BaseDialog(getContext(), R.mipmap.dialog_test, "学习报告",
                        "Hi~ 去看看宝宝最新的专属学习\n报告吧",
                        "", "我知道了").show();
            }
        }

        // The course list is replaced on every reply, and the empty view shows when it has no
        // entries.
        courseList.clear();
        courseList.addAll(result.getCourse_info());
        courseAdapter.setShowEmpty(courseList.isEmpty());
        courseAdapter.notifyDataSetChanged();
        firstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first reply, returning to this screen refreshes the day shown; needsReload is
        // cleared so the grid and its selection stay as they are.
        if (!firstLoad) {
            needsReload = false;
            requestCalendar();
        }
    }

    /**
     * Only hides the loading indicator, so the previous content stays on screen.
     */
    @Override
    public void showError() {
        hideLoading();
    }
}
