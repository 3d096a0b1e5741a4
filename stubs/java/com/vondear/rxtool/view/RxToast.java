// Stand-in for the RxTool library (com.vondear.rxtool.view.RxToast): plain android.widget.Toast messages
// and the two drawable helpers the app's own toast uses.
package com.vondear.rxtool.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    public static void info(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    private static void show(String message) {
        Runnable toast = () -> Toast.makeText(RxTool.getContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    /** A rounded frame filled with tintColor (a colour value). */
    public static Drawable tint9PatchDrawableFrame(Context context, int tintColor) {
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(tintColor);
        frame.setCornerRadius(24 * context.getResources().getDisplayMetrics().density);
        return frame;
    }
}
