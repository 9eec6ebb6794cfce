/*
 * Static holder for the application Context. getContext returns null until initialize has been
 * called.
 */
package com.brinorio.xcynice.util;

import android.app.Application;
import android.content.Context;

/**
 * 保存应用Context，供其他工具类使用。
 */
public class XUtil {

    private static Context context;

    public static void initialize(Application app) {
        context = app.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
