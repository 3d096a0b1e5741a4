/*
 * Empties the app's internal cache, external cache and files folders. Each public call hands one
 * folder to a recursive helper that deletes everything inside it but keeps the folder itself.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanUtil {

    /** /data/data/<package>/cache */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /** /mnt/sdcard/Android/data/<package>/cache */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The external cache folder is only touched while shared storage is mounted.
            deleteContents(context.getExternalCacheDir());
        }
    }

    /** /data/data/<package>/files */
    public static void cleanFiles(Context context) {
        deleteContents(context.getFilesDir());
    }

    /**
     * Returns quietly for a null or non-directory argument, or when listFiles gives null.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A subfolder is emptied first because File.delete fails on a non-empty directory;
            // failed deletes are ignored.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
