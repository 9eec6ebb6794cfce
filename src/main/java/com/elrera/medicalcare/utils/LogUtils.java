/*
 * Sends debug, error and info lines under one tag; String.valueOf turns a null message into the
 * text null.
 */
package com.elrera.medicalcare.utils;

import android.util.Log;

/**
 * 应用日志。
 */
public class LogUtils {

    private static final String TAG = "medicalcare";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
