/*
 * Static date helpers over Date values and yyyy-MM-dd strings; each call builds its own
 * SimpleDateFormat or Calendar, so nothing is shared between calls.
 */
package com.elrera.medicalcare.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具：格式化、取年月日、计算相隔天数。
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * 秒数转成 HH:mm:ss
     */
    public static String secToHourTime(int seconds) {
        // 3725 seconds gives 01:02:05; an hour count wider than two digits prints in full.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 日期转成 yyyy-MM-dd
     */
    public static String getDateTime1(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    /**
     * 两个 yyyy-MM-dd 日期相隔的天数（to - from），为空或无法解析时返回0
     */
    public static int getGapCount(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        // In UTC every day is exactly 86400000 ms long, so the division below gives whole days
        // with no daylight-saving shift.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (from == null || to == null) {
            return 0;
        }
        try {
            // Going from a day to four days later gives 4, and the reverse order gives -4.
            return (int) ((format.parse(to).getTime() - format.parse(from).getTime()) / 86400000L);
        } catch (ParseException e) {
            // An unparseable string gives 0, the same value as two equal dates.
            return 0;
        }
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    /**
     * 月份从1开始
     */
    public static int getMonth(Date date) {
        // Calendar counts months from 0.
        return get(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    private static int get(Date date, int field) {
        // Uses the device's default time zone, unlike getGapCount.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(field);
    }
}
