/*
 * Keeps one static record of the last clicked id and time, shared by all callers.
 */
package com.elrera.medicalcare.utils;

/**
 * 防止同一个控件被快速重复点击。
 */
public class ButtonUtils {

    private static final long INTERVAL = 1000;

    private static int lastViewId;

    private static long lastClickTime;

    /**
     * 同一个控件1秒内再次点击返回true
     */
    public static boolean isFastDoubleClick(int viewId) {
        long now = System.currentTimeMillis();
        boolean fast = viewId == lastViewId && now - lastClickTime < INTERVAL;
        lastViewId = viewId;
        // Updated even on a fast click, so taps every 600 ms keep returning true.
        lastClickTime = now;
        return fast;
    }
}
