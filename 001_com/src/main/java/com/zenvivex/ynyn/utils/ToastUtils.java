package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts.
 */
public class ToastUtils {

    public static void s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void l(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A recorder/editor error code as a toast.
     */
    public static void toastErrorCode(Context context, int errorCode) {
        s(context, "错误码：" + errorCode);
    }
}
