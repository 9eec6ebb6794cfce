/*
 * Static logging gate. isLog defaults to false, so nothing is written until setIsLog(true) is
 * called.
 */
package com.brinorio.xcynice.util;

import android.util.Log;

/**
 * 日志工具，setIsLog(false)时不输出。
 */
public class LogUtil {

    private static final String TAG = "XLog";

    private static boolean isLog;

    public static void setIsLog(boolean log) {
        isLog = log;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isLog) {
            // String.valueOf turns a null message into the text "null" instead of passing null on
            // to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isLog) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
