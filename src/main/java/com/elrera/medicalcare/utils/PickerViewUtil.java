/*
 * Opens a date dialog preset to today and, on each pick, posts one message with the given what to
 * the handler.
 */
package com.elrera.medicalcare.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Handler;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择：选中后把 yyyy-MM-dd 字符串发给handler。
 */
public class PickerViewUtil {

    public static void initDatePicker(Context context, Handler handler, int what) {
        Calendar now = Calendar.getInstance();
        // The dialog's month starts at 0, so month 0 becomes 01 in the string.
        new DatePickerDialog(context, (view, year, month, day) -> handler.sendMessage(handler.obtainMessage(what,
                String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
