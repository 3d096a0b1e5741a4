/*
 * A cancelable dialog with one centred text that shows transcoding progress as a percent.
 */
package com.zenvivex.ynyn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Progress of transcoding before the edit is saved, in percent; back cancels it.
 */
public class TransconderProgressDialog extends Dialog {

    private final TextView mText;

    public TransconderProgressDialog(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setPadding(48, 48, 48, 48);
        setContentView(mText);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The label starts at 0% before any progress arrives.
        setProgress(0);
    }

    public void setProgress(int progress) {
        // The value is shown as given, with no clamping.
        mText.setText("视频转码中 " + progress + "%");
    }
}
