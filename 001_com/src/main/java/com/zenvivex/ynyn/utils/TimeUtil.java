package com.zenvivex.ynyn.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formats.
 */
public class TimeUtil {

    /**
     * Formats a time in milliseconds; an empty format means "yyyy-MM-dd HH:mm:ss".
     */
    public static String timeStamp2Date(long millis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format, Locale.CHINESE).format(new Date(millis));
    }

    /**
     * How long ago a time (seconds or milliseconds) was: 刚刚, n分钟前, n小时前, n天前, else the date.
     */
    public static String getShowString(long time) {
        long millis = time < 100000000000L ? time * 1000 : time;
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400 * 30) {
            return diff / 86400 + "天前";
        }
        return timeStamp2Date(millis, "yyyy-MM-dd");
    }
}
