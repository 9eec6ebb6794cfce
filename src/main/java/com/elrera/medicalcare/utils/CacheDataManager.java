/*
 * Sums and clears the contents of the app's internal and external cache directories by walking
 * each tree recursively; the two directories themselves are kept.
 */
package com.elrera.medicalcare.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小的计算和清除（内部缓存和外部缓存目录）。
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        // A missing external cache directory arrives as null and counts as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is counted.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before delete, since a directory that still has entries cannot
            // be deleted.
            deleteChildren(child);
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // For 5000000 bytes, 4882.81 KB is still at least 1024, so one more step gives 4.77MB; GB
        // is the largest unit, and a size under 1024 bytes has no decimals.
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }
}
