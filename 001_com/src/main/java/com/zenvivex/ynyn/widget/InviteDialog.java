/*
 * Shows an invite dialog as soon as it is built, with the share URL as its text. Confirm copies
 * that URL to the clipboard as plain text, shows a toast and closes; cancel only closes.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.utils.MineToast;
import com.vondear.rxui.view.dialog.RxDialogSure;

/**
 * 邀请弹窗: shows itself with the invitation share URL, which can be copied
 */
public class InviteDialog {
    private RxDialogSure dialog;

    public InviteDialog(Activity activity, String shareUrl) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_invite, null);
        dialog = new RxDialogSure(activity);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_content)).setText(shareUrl);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The URL goes on the clipboard with the label "invite".
            cm.setPrimaryClip(ClipData.newPlainText("invite", shareUrl));
            MineToast.info(activity.getString(R.string.invite_copied));
            // The dialog closes only after the copy and the toast.
            dialog.dismiss();
        });
        dialog.show();
    }
}
