/*
 * Wraps a non-cancelable AlertDialog around a horizontal progress bar running from 0 to 100.
 * Callers call show, then setProgress as the download advances, then dismiss.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.zenvivex.ynyn.R;

/**
 * 保存视频时的下载进度框（0-100）
 */
public class DownVideoProgressDialog {

    private final AlertDialog dialog;
    private final ProgressBar progressBar;

    public DownVideoProgressDialog(Context context) {
        // The horizontal style attribute gives a bar rather than the default spinner.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.home_down_video)
                .setView(progressBar)
                .setCancelable(false)
                .create();
    }

    public void show() {
        // Resetting before showing keeps a reused dialog from opening at the last value.
        progressBar.setProgress(0);
        dialog.show();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void dismiss() {
        // Checking isShowing lets dismiss be called whether or not the dialog was ever shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
