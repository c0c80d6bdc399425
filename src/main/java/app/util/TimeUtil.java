/*
 * Formats and parses dates with SimpleDateFormat in the default locale, builds month and week
 * ranges with Calendar, and turns play lengths into clock text. Most public methods forward to one
 * of a few real implementations: format, parseTime, formatSeconds, getFirstDayOfMonth,
 * getLastDayOfMonth, getDaysOfMonth and getWeekDates. Every call creates its own formatter or
 * Calendar, so no state is shared between calls or threads.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具
 * <p>
 * A date shown without a pattern reads "yyyy.MM.dd HH:mm", the text the screening dialogs parse
 * back. Several names do the same thing because the screens call them by different names.
 */
public class TimeUtil {

    /**
     * Two-digit month, day, hour and minute, with dots between the date fields. Text in this
     * pattern parses back to the minute, with seconds dropped.
     */
    public static final String DEFAULT_PATTERN = "yyyy.MM.dd HH:mm";

    /**
     * 当前时间戳（秒），请求签名用
     */
    public static String getTimestamp() {
        // Integer division truncates, so 12999 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 当前时间戳（秒），公共参数用
     */
    public static String getCurrentTime() {
        return getTimestamp();
    }

    // ------------------------------------------------------------------ 格式化

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call, because one instance is not safe to share across
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * formatDate(Date), formatDateTime, formatTime(Date), formatDefault, dateToString and
     * toDateString all return the same default-pattern text, so formatTime(Date) includes the date
     * too.
     */
    public static String formatDate(Date date) {
        return format(date);
    }

    public static String formatDateTime(Date date) {
        return format(date);
    }

    public static String formatTime(Date date) {
        return format(date);
    }

    /**
     * This overload formats a moment in time; formatTime(long) without a pattern, below, treats
     * the long as a play length instead.
     */
    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDefault(Date date) {
        return format(date);
    }

    public static String dateToString(Date date) {
        return format(date);
    }

    public static String toDateString(Date date) {
        return format(date);
    }

    /**
     * A play position in milliseconds as "mm:ss", or "H:mm:ss" from one hour on.
     */
    public static String formatTime(long millis) {
        // The sub-second remainder is dropped: 59999 ms gives "00:59".
        return formatSeconds(millis / 1000);
    }

    /**
     * A play position in seconds as "mm:ss", or "H:mm:ss" from one hour on: 125 gives "02:05".
     */
    public static String formatSeconds(long seconds) {
        // Example: 3725 s gives hours 1, minutes 125 / 60 = 2 and seconds 5, so "1:02:05". Hours
        // are neither padded nor capped, so 360000 s shows "100:00:00".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    // ------------------------------------------------------------------ 解析

    /**
     * Milliseconds of the text read with the pattern, 0 when the text does not match it.
     */
    public static long parseTime(String time, String pattern) {
        try {
            // DateFormat.parse stops at the end of the pattern, so extra characters after a match
            // are ignored rather than rejected.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // 0 is also the value a real epoch-start time parses to, so callers cannot tell that
            // case apart from a failure.
            return 0;
        }
    }

    /**
     * Boxes the result; it is never null, because parseTime returns 0 on failure.
     */
    public static Long parseToMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    /**
     * toMillis, parseMillis and dateToMillis are plain aliases of parseTime.
     */
    public static long toMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    public static long parseMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    public static long dateToMillis(String time, String pattern) {
        return parseTime(time, pattern);
    }

    // ------------------------------------------------------------------ 月

    /**
     * 当月第一天 00:00
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Any time on the 17th becomes midnight on the 1st of the same month, in the default time
        // zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        startOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * getMonthStart and startOfMonth forward here unchanged.
     */
    public static Date getMonthStart(Date date) {
        return getFirstDayOfMonth(date);
    }

    public static Date startOfMonth(Date date) {
        return getFirstDayOfMonth(date);
    }

    /**
     * 当月最后一天 00:00
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum reads the length of that particular month and year, so February gives
        // 28 or 29. The result is midnight at the start of the last day, so a moment later on that
        // day falls after it.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        startOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * getMonthEnd and endOfMonth return that same midnight, not the month's last instant.
     */
    public static Date getMonthEnd(Date date) {
        return getLastDayOfMonth(date);
    }

    public static Date endOfMonth(Date date) {
        return getLastDayOfMonth(date);
    }

    /**
     * 某月天数，month从1开始
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1; month 2 of a leap year gives 29. The
        // default lenient Calendar rolls month 13 into January of the next year, giving 31.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysInMonth(int year, int month) {
        return getDaysOfMonth(year, month);
    }

    // ------------------------------------------------------------------ 周

    /**
     * The seven dates of the current week, Monday first, in the pattern.
     */
    public static List<String> getWeekDates(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Days back to Monday: Sunday is 6 days after it.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Only the date moves; the current time of day is kept, so a pattern with hours shows
            // the same time on all seven days.
            dates.add(format(calendar.getTime(), pattern));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * weekDates, currentWeekDates, getCurrentWeekDates and getWeekDays are plain aliases of
     * getWeekDates.
     */
    public static List<String> weekDates(String pattern) {
        return getWeekDates(pattern);
    }

    public static List<String> currentWeekDates(String pattern) {
        return getWeekDates(pattern);
    }

    public static List<String> getCurrentWeekDates(String pattern) {
        return getWeekDates(pattern);
    }

    public static List<String> getWeekDays(String pattern) {
        return getWeekDates(pattern);
    }

    private static void startOfDay(Calendar calendar) {
        // HOUR_OF_DAY rather than HOUR, so afternoon times also reach midnight and not noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
