/*
 * Builds and shows a list of report reasons read from a string-array resource. A tap passes the
 * chosen reason's text, not its index, to the listener.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zenvivex.ynyn.R;

/**
 * 举报原因选择框，选中一项后把原因交给监听者
 */
public class ReportDialog {

    private final Activity activity;
    private AlertDialog dialog;
    private OnReportClickListener onReportClickListener;

    private ReportDialog(Activity activity) {
        this.activity = activity;
    }

    public static ReportDialog getInstance(Activity activity) {
        return new ReportDialog(activity);
    }

    public void show() {
        // The reasons are read again on every show.
        String[] reasons = activity.getResources().getStringArray(R.array.home_report_reasons);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.home_report_title)
                .setItems(reasons, (d, which) -> {
                    // The listener is looked up at tap time, so it may be set before or after
                    // show.
                    if (onReportClickListener != null) {
                        // which indexes the same array that was shown, so the text matches the row
                        // tapped.
                        onReportClickListener.onReportClickListener(reasons[which]);
                    }
                })
                .setNegativeButton(R.string.home_cancel, null)
                .create();
        dialog.show();
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    public interface OnReportClickListener {
        void onReportClickListener(String type);
    }
}
