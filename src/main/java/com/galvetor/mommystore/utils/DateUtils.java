/*
 * Time helpers over PATTERN strings and millisecond stamps. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between calls. Parsing and formatting use the
 * default time zone and locale. getDatePoor splits a remaining span into days, hours, minutes and
 * seconds, and signals expiry through CompleteTime.
 */
package com.galvetor.mommystore.utils;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time helpers. Times are "yyyy-MM-dd HH:mm:ss" strings or millisecond stamps.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Called by getDatePoor once the end time has been reached. */
    public interface CompleteTime {
        void complete();
    }

    /**
     * 开机到现在的毫秒数，不受修改系统时间影响；加上与服务器的时间差就是服务器时间
     */
    public static long bootTime() {
        // elapsedRealtime counts from boot and keeps counting through deep sleep.
        return SystemClock.elapsedRealtime();
    }

    /** 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss" */
    public static String stampToDate(String stamp) {
        // stamp must be a decimal millisecond count; anything else makes Long.parseLong throw
        // NumberFormatException, which is not caught here.
        return new SimpleDateFormat(PATTERN).format(new Date(Long.parseLong(stamp)));
    }

    /** 毫秒时间戳转 "yyyy-MM-dd HH:mm" */
    public static String getFormatDate3(String stamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(stamp)));
    }

    /** 时间加几个小时 */
    public static String addDateMinut(String day, int hour) {
        // The field added is Calendar.HOUR, so a time of 10:30:00 plus 2 gives 12:30:00.
        return add(day, Calendar.HOUR, hour);
    }

    /** 时间加几分钟 */
    public static String addDateMin(String day, int minute) {
        return add(day, Calendar.MINUTE, minute);
    }

    /** 时间加几天 */
    public static String addDateDay(String day, int days) {
        return add(day, Calendar.DATE, days);
    }

    /** A time that cannot be parsed gives null. */
    private static String add(String day, int field, int amount) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        try {
            Calendar cal = Calendar.getInstance();
            // Calendar rolls over, so adding 90 minutes to 23:00:00 gives 00:30:00 of the next
            // day.
            cal.setTime(format.parse(day));
            cal.add(field, amount);
            return format.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 剩余时间，如 "1天2小时3分4秒"（不足一天不显示天）。已到期时返回 "" 并调用 complete()。
     */
    public static String getDatePoor(Date endDate, Date nowDate, CompleteTime completeTime) {
        // Trace: a diff of 93784000 ms gives second 93784 and day 1. Then 7384 seconds of the day
        // give 2 hours, 184 seconds give 3 minutes, and 4 seconds remain: "1天2小时3分4秒".
        long diff = endDate.getTime() - nowDate.getTime();
        if (diff <= 0) {
            // completeTime must be non-null once the end is reached. It is called on every call
            // made after expiry, not just the first.
            completeTime.complete();
            return "";
        }
        // Whole seconds only: with 999 ms left, the result is "0小时0分0秒" rather than completion.
        long second = diff / 1000;
        long day = second / 86400;
        return (day > 0 ? day + "天" : "") + second % 86400 / 3600 + "小时" + second % 3600 / 60 + "分" + second % 60 + "秒";
    }
}
