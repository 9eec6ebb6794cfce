/*
 * Static string and boolean access to one private preferences file. It uses the Context from
 * XUtil, so XUtil.initialize must run first.
 */
package com.brinorio.xcynice.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写。
 */
public class SpUtil {

    private static final String NAME = "xcynice_sp";

    private static SharedPreferences sp() {
        // The preferences object is looked up on every call. Android caches it per file name, so
        // repeated lookups return the same object.
        return XUtil.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply writes to disk asynchronously and returns at once. A read right after this already
        // sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
