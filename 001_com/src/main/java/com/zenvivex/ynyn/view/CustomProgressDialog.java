/*
 * A cancelable dialog that shows processing progress as a percent in one centred text view. When a
 * positive duration has been set, the label also shows that duration in whole seconds.
 */
package com.zenvivex.ynyn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Progress of joining or saving a video, in percent; back cancels it.
 */
public class CustomProgressDialog extends Dialog {

    private final TextView mText;
    /**
     * Zero or below leaves the seconds suffix out of the label.
     */
    private long mDurationMs;

    public CustomProgressDialog(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setPadding(48, 48, 48, 48);
        setContentView(mText);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setProgress(0);
    }

    public void setDurationMs(long durationMs) {
        mDurationMs = durationMs;
    }

    public void setProgress(int progress) {
        // The duration is shown in whole seconds by integer division, so 12500 ms shows as 12.
        mText.setText("处理中 " + progress + "%" + (mDurationMs > 0 ? "（" + mDurationMs / 1000 + "秒）" : ""));
    }

    @Override
    public void show() {
        // Each time the dialog opens it starts from 0%, even if an earlier run left a higher
        // value.
        setProgress(0);
        super.show();
    }
}
