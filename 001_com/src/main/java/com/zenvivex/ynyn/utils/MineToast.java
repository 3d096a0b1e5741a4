/*
 * Shows colored custom toasts of four kinds using the application context. Each public helper goes
 * through initToast. initToast cancels the previous toast if the weak reference still holds it,
 * builds a new toast for the type's icon and color with createToast and createToastView, and
 * stores it for the next call. The view is inflated from a layout, framed with a tinted 9-patch,
 * given an entry animation, and shows its message in white condensed text.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.vondear.rxtool.view.RxToast;

import java.lang.ref.WeakReference;

public class MineToast {

    /**
     * Type codes that initToast maps to an icon and a color; any other value leaves initToast
     * returning null.
     */
    public final static int TYPE_INFO = 1;
    public final static int TYPE_ERROR = 2;
    public final static int TYPE_WARNING = 3;
    public final static int TYPE_SUCCESS = 4;


    /**
     * ARGB color ints parsed once when the class loads, not resource ids.
     */
    private final static int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF");
    private final static int ERROR_COLOR = Color.parseColor("#FD4C5B");
    private final static int INFO_COLOR = Color.parseColor("#3F51B5");
    private final static int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private final static int WARNING_COLOR = Color.parseColor("#FFA900");

    /**
     * Held weakly so a finished toast can be garbage collected; volatile so a toast stored on one
     * thread is seen by the next call on another.
     */
    private volatile static WeakReference<Toast> mToast;

    public static void info(String message) {
        initToast(getContext(), TYPE_INFO, message,
            Toast.LENGTH_SHORT, true).show();
    }

    public static void info(String message, int length) {
        initToast(getContext(), TYPE_INFO, message,
            length, true).show();
    }

    public static void info(String message, int length, boolean withIcon) {
        initToast(getContext(), TYPE_INFO, message,
            length, withIcon).show();
    }

    public static void error(String message) {
        initToast(getContext(), TYPE_ERROR, message,
            Toast.LENGTH_SHORT, true).show();
    }

    public static void error(String message, int length) {
        initToast(getContext(), TYPE_ERROR, message,
            length, true).show();
    }

    public static void error(String message, int length, boolean withIcon) {
        initToast(getContext(), TYPE_ERROR, message,
            length, withIcon).show();
    }

    public static void warning(String message) {
        initToast(getContext(), TYPE_WARNING, message,
            Toast.LENGTH_SHORT, true).show();
    }

    public static void success(String message) {
        initToast(getContext(), TYPE_SUCCESS, message,
            Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Unlike the other helpers, the caller picks the type and duration. A type outside TYPE_INFO
     * to TYPE_SUCCESS matches no case, so initToast returns null.
     */
    public static void custom(String message,@ToastType int type,int duration,boolean withIcon){
        initToast(getContext(), type, message,
            duration, withIcon).show();
    }

    private static Toast initToast(Context context, @ToastType int type, String message, int length, boolean withIcon) {
        // Cancelling the previous toast first makes a new call replace it at once instead of
        // queueing behind it.
        Toast toast = mToast != null ? mToast.get() : null;
        if (toast != null) {
            toast.cancel();
        }
        switch (type) {
            case TYPE_ERROR:

                toast = createToast(context, message, RxToast.getDrawable(context, R.drawable.ic_clear_white_48dp), ERROR_COLOR, length, withIcon);

                break;

            case TYPE_INFO:

                // INFO and SUCCESS both use the check icon and differ only in color.
                toast = createToast(context, message, RxToast.getDrawable(context, R.drawable.ic_check_white_48dp), INFO_COLOR, length, withIcon);

                break;

            case TYPE_WARNING:

                toast = createToast(context, message, RxToast.getDrawable(context, R.drawable.ic_error_outline_white_48dp), WARNING_COLOR, length, withIcon);

                break;
            case TYPE_SUCCESS:

                toast = createToast(context, message, RxToast.getDrawable(context, R.drawable.ic_check_white_48dp), SUCCESS_COLOR, length, withIcon);

                break;
        }
        // The reference is replaced only when a toast was created, so an unmatched type keeps the
        // previous toast stored.
        if (toast != null)
            mToast = new WeakReference<>(toast);

        return toast;
    }

    private static Toast createToast(Context context, String message, Drawable icon, int colorRes, int length, boolean withIcon) {

        Toast currentToast = new Toast(context);

        currentToast.setView(createToastView(context, colorRes, withIcon, icon, message));
        currentToast.setDuration(length);

        return currentToast;
    }

    private static View createToastView(Context context, int colorRes, boolean withIcon, Drawable icon, String message) {
        View toastView;

        // From API 23 the inflater is looked up by class, and earlier by service name. With a null
        // parent, the layout root's own layout params are not applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toastView = ((LayoutInflater) context.getSystemService(LayoutInflater.class)).inflate(R.layout.mine_toast_layout, null);
        } else {
            toastView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mine_toast_layout, null);
        }
        ImageView toastIcon = toastView.findViewById(R.id.toast_icon);
        TextView toastTextView = toastView.findViewById(R.id.toast_text);

        Drawable background = RxToast.tint9PatchDrawableFrame(context, colorRes);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.toast_in_ani);
        toastView.setAnimation(animation);

        setBackground(toastView, background);

        // With withIcon true, a null icon throws; without it, the icon view is set to GONE so it
        // takes no space.
        if (withIcon) {
            if (icon == null) {
                throw new IllegalArgumentException("withIcon为真时,必须要传入一个icon");
            }
            // The icon drawable becomes the ImageView's background, not its image source.
            setBackground(toastIcon, icon);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setTextColor(DEFAULT_TEXT_COLOR);
        toastTextView.setText(message);
        toastTextView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));

        return toastView;
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Uses the application context so toasts hold no Activity; MyApplication must be set up before
     * any toast call.
     */
    private static Context getContext() {
        return MyApplication.getInstance().getApplicationContext();
    }

    @interface ToastType {
    }
}
