/*
 * Shows a reward dialog as soon as it is built, with the description and the points filled into a
 * string resource. Its only button closes it.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.vondear.rxui.view.dialog.RxDialogSure;

/**
 * 奖励弹窗: shows itself with the reward's description and points
 */
public class PrizeDialog {
    private RxDialogSure dialog;

    public PrizeDialog(Activity activity, String desc, int points) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_prize, null);
        dialog = new RxDialogSure(activity);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_content)).setText(desc);
        ((TextView) view.findViewById(R.id.tv_number)).setText(activity.getString(R.string.prize_points, points));
        // The one button only closes the dialog.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
