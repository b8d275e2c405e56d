/*
 * Builds a bottom popup with two wheels, one for the visit day and one for a two-hour slot, and
 * hides the third wheel of the shared picker layout. onCreate fills the day wheel once and keeps
 * the Calendar for each position in days. It then refills the slot wheel from slotsOf each time
 * the day changes. Confirm formats the chosen day and slot label for the listener, and both
 * buttons dismiss the popup.
 */
package com.fenrivo.zhev.xpop.ext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.xpop.ext.listener.CommonPickerListener1;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 上门时间选择：左列是从今天起的 7 天，右列是两小时一段的时间段（今天只列还没开始的）。
 * 确定时回调 "yyyy-MM-dd HH:mm-HH:mm"，例如 "2024-05-01 09:00-11:00"。
 */
public class MyTimePickerPopup extends BottomPopupView {
    /**
     * Each start hour opens a slot that ends two hours later, so 17 gives 17:00-19:00.
     */
    private static final int[] SLOT_START_HOURS = {9, 11, 13, 15, 17};
    private static final int DAYS = 7;
    private CommonPickerListener1 commonPickerListener;
    /**
     * Entry i is the Calendar behind position i of the day wheel, and it is filled once in
     * onCreate.
     */
    private final List<Calendar> days = new ArrayList<>();

    public MyTimePickerPopup(@NonNull Context context) {
        super(context);
    }

    public MyTimePickerPopup setCommonPickerListener(CommonPickerListener1 listener) {
        this.commonPickerListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_ext_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvPickerTitle)).setText("请选择上门时间");
        findViewById(R.id.wheel3).setVisibility(View.GONE);
        final NumberPicker dayWheel = findViewById(R.id.wheel1);
        final NumberPicker slotWheel = findViewById(R.id.wheel2);

        Calendar now = Calendar.getInstance();
        Calendar day = (Calendar) now.clone();
        // From 17:00 on, today has no slot left, so the list starts at tomorrow and each of the
        // seven days has slots; position 0 is then tomorrow, not today.
        if (slotsOf(day, now).isEmpty()) day.add(Calendar.DAY_OF_MONTH, 1);
        String[] dayLabels = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            days.add((Calendar) day.clone());
            dayLabels[i] = dayLabel(day, now);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        fill(dayWheel, dayLabels);
        fill(slotWheel, slotsOf(days.get(0), now).toArray(new String[0]));
        // Slots are rebuilt against the current time on each change, and fill moves the slot wheel
        // back to its first entry.
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(slotWheel, slotsOf(days.get(newVal), Calendar.getInstance()).toArray(new String[0])));

        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (commonPickerListener != null) commonPickerListener.onCancel();
            dismiss();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // The indices passed to the listener are wheel positions, so day index 0 can mean
            // tomorrow.
            int dayIndex = dayWheel.getValue();
            int slotIndex = slotWheel.getValue();
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(days.get(dayIndex).getTime());
            String data = date + " " + slotWheel.getDisplayedValues()[slotIndex];
            if (commonPickerListener != null) commonPickerListener.onItemSelected(dayIndex, slotIndex, data);
            dismiss();
        });
    }

    /** The time slots of a day; on today only those that start after the current hour. */
    private static List<String> slotsOf(Calendar day, Calendar now) {
        boolean today = day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        List<String> slots = new ArrayList<>();
        for (int start : SLOT_START_HOURS) {
            // On today a slot is kept only if it starts after the current hour: at 11:05 the hour
            // is 11, so 11:00-13:00 is dropped and 13, 15 and 17 remain.
            if (!today || start > now.get(Calendar.HOUR_OF_DAY)) {
                slots.add(String.format(Locale.US, "%02d:00-%02d:00", start, start + 2));
            }
        }
        return slots;
    }

    private static String dayLabel(Calendar day, Calendar now) {
        String date = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(day.getTime());
        // Across a year end the day-of-year difference means nothing, so only 31 Dec to 1 Jan
        // counts as tomorrow (diff 1); any other change of year gets the weekday label (diff -1).
        int diff = day.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        if (day.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            boolean tomorrow = day.get(Calendar.YEAR) - now.get(Calendar.YEAR) == 1
                    && day.get(Calendar.DAY_OF_YEAR) == 1
                    && now.get(Calendar.DAY_OF_YEAR) == now.getActualMaximum(Calendar.DAY_OF_YEAR);
            diff = tomorrow ? 1 : -1;
        }
        if (diff == 0) return "今天 " + date;
        if (diff == 1) return "明天 " + date;
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the names
        // starting at Sunday.
        return date + " " + weeks[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Shows values on a wheel, first one selected. */
    static void fill(NumberPicker wheel, String[] values) {
        // The old labels are cleared before the range changes, so the new range is never checked
        // against the old array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        // An empty list still leaves one blank entry in the range 0 to 0, and the array is copied
        // so the wheel does not share the caller's array.
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : Arrays.copyOf(values, values.length));
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
