/*
 * Reads device details: the ANDROID_ID setting, or an empty string when there is no activity or no
 * value, and whether the manufacturer matches a fixed name.
 */
package com.zenvivex.ynyn.utils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息
 */
public class PhoneUtil {

    /**
     * 设备标识（游客请求推荐视频时作为 uuid），取不到时为空串
     */
    public static String getImeiString(Activity activity) {
        if (activity == null) {
            return "";
        }
        String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
