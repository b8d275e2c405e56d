package com.fenrivo.zhev.utils;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 时间工具：防重复点击、订单时间比较与倒计时文字。
 * Dates come from the server as "yyyy-MM-dd HH:mm:ss"; a date that does not parse counts as no
 * time at all (compare false, differences 0).
 */
public class TimeUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    // Last accepted click per view; weak keys, so views that are gone are dropped.
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    /**
     * True when the same view was accepted less than intervalMs ago, so the click is to be
     * ignored; otherwise the click is recorded and false is returned.
     */
    public static boolean isInvalidClick(View v, long intervalMs) {
        long now = System.currentTimeMillis();
        Long last = LAST_CLICKS.get(v);
        if (last != null && now - last >= 0 && now - last < intervalMs) {
            return true;
        }
        LAST_CLICKS.put(v, now);
        return false;
    }

    /** True when start is before end. */
    public static boolean compareTwoTime(String start, String end) {
        long a = parse(start), b = parse(end);
        return a > 0 && b > 0 && a < b;
    }

    /** Milliseconds from start to end. */
    public static long getTimeExpend(String start, String end) {
        long a = parse(start), b = parse(end);
        if (a <= 0 || b <= 0) return 0;
        return b - a;
    }

    /** Hours from start to end with one decimal, e.g. "2.5". */
    public static String getTimeDifferenceHour(String start, String end) {
        double hours = getTimeExpend(start, end) / 3600000d;
        return String.format(Locale.US, "%.1f", hours);
    }

    /** "HH:mm:ss" for a count of milliseconds (hours may pass 24). */
    public static String stringForTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    private static long parse(String date) {
        if (date == null || date.trim().isEmpty()) return 0;
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
