/*
 * Converts between Date, Calendar, epoch milliseconds and display text. The private parse accepts
 * either a digit string read as milliseconds or text in one of INPUT_PATTERNS. The formatters that
 * take free text go through parse and fall back to "" or the original text when nothing matches.
 * Each call builds a fresh SimpleDateFormat with Locale.CHINA, and the week helpers map
 * Calendar.DAY_OF_WEEK onto the fixed day-name arrays.
 */
package com.zennezo.plamexam.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting for the server's times (milliseconds or "yyyy-MM-dd HH:mm:ss").
 */
public class DateUtil {

    /**
     * Both arrays are indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] WEEKS_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Patterns are tried in order and the first successful parse wins. Because
     * SimpleDateFormat.parse may stop before the end of the text, the longer patterns come first.
     * Otherwise "2019-05-01 10:30:00" would be cut to midnight by "yyyy-MM-dd".
     */
    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy年MM月dd日"};

    public static String date2Str(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on every call, since SimpleDateFormat keeps mutable state and
        // cannot be shared between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * null when the text does not match the format.
     */
    public static Date str2Date(String text, String format) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            // The default lenient parser also accepts fields out of range; for example, month 13
            // rolls over into January of the next year.
            return new SimpleDateFormat(format, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Calendar str2Calendar(String text, String format) {
        // When the text cannot be parsed, the Calendar keeps the current time instead of
        // signalling failure.
        Calendar calendar = Calendar.getInstance();
        Date date = str2Date(text, format);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * -1 when the text does not match the format.
     */
    public static long getDateMillis(String text, String format) {
        Date date = str2Date(text, format);
        return date == null ? -1 : date.getTime();
    }

    /**
     * Milliseconds, or a date text in one of the server's formats; null when neither.
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        // Ten or more digits are read as epoch milliseconds; a shorter digit string goes on to the
        // patterns.
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : INPUT_PATTERNS) {
            Date date = str2Date(text, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    public static String getStandardTime(long millis, String format) {
        return date2Str(new Date(millis), format);
    }

    public static String getStandardTime(String time, String format) {
        Date date = parse(time);
        return date == null ? "" : date2Str(date, format);
    }

    public static String dateFormat(long millis, String format) {
        return getStandardTime(millis, format);
    }

    public static String dateFormat(String time, String format) {
        return getStandardTime(time, format);
    }

    /**
     * Re-formats a date text: "2019-05-01 10:00:00" with "MM月dd日" gives "05月01日".
     */
    public static String getStringFormatDate(String time, String format) {
        Date date = parse(time);
        // Unreadable text comes back unchanged, unlike getStandardTime, which returns "".
        return date == null ? (time == null ? "" : time) : date2Str(date, format);
    }

    /**
     * The date days before today, as "yyyy-MM-dd".
     */
    public static String getPastDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Day-of-year arithmetic rolls over month and year ends: 3 days before 2019-01-02 gives
        // "2018-12-30". A negative count gives a future date.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return date2Str(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * "星期一" for a date text.
     */
    public static String getWeek(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "周一" for a date text.
     */
    public static String getWeekFormator(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKS_SHORT[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Chat-style time: today "HH:mm", yesterday "昨天 HH:mm", within the week "星期X HH:mm",
     * otherwise "yyyy-MM-dd HH:mm".
     */
    public static String TimeFormatByWeek(String time, String format) {
        // The caller's format is tried first, and the general parse only as a fallback.
        Date date = str2Date(time, format);
        if (date == null) {
            date = parse(time);
        }
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24L * 60 * 60 * 1000;
        String hourMinute = date2Str(date, "HH:mm");
        // diff is the distance from the date back to today's midnight. Anything at or after
        // midnight, including future times, counts as today, and every day is taken to be exactly
        // 24 hours.
        long diff = today.getTimeInMillis() - date.getTime();
        if (diff <= 0) {
            return hourMinute;
        } else if (diff <= dayMillis) {
            return "昨天 " + hourMinute;
        } else if (diff <= 6 * dayMillis) {
            // A diff of up to six days shows the weekday name. If today is Wednesday, last Sunday
            // at 15:00 gives a diff of 2 days 9 hours, so the result is Sunday's entry plus "
            // 15:00".
            return WEEKS[then.get(Calendar.DAY_OF_WEEK) - 1] + " " + hourMinute;
        }
        return date2Str(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Seconds as minutes and seconds in the given format, e.g. "%02d'%02d''" -> 01'05''.
     */
    public static String stringForTime(int seconds, String format) {
        // The format must take two integer arguments, minutes first. Minutes are not capped at 59,
        // so 3725 seconds gives 62 and 5.
        return String.format(Locale.CHINA, format, seconds / 60, seconds % 60);
    }

    /**
     * Hides the large date header of a calendar-mode DatePicker.
     */
    public static void hideDatePickerHeader(Context context, DatePicker datePicker) {
        // The header id belongs to the platform's own resources and is looked up by name at run
        // time. A result of 0, or no matching view in the picker, leaves the picker unchanged.
        int headerId = Resources.getSystem().getIdentifier("date_picker_header", "id", "android");
        if (headerId != 0) {
            View header = datePicker.findViewById(headerId);
            if (header != null) {
                header.setVisibility(View.GONE);
            }
        }
    }
}
