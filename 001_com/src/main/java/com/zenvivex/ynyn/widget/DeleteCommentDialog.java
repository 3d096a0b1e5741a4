/*
 * A confirm dialog for deleting a comment, built and shown in setCallback. The callback runs only
 * on the confirm button.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zenvivex.ynyn.R;

/**
 * 删除评论的确认框：setCallback 后显示，点确定时回调
 */
public class DeleteCommentDialog {

    private final Activity activity;

    public DeleteCommentDialog(Activity activity) {
        this.activity = activity;
    }

    public DeleteCommentDialog setCallback(Runnable callback) {
        // The dialog appears as soon as the callback is given, so each call shows a new dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.home_delete_comment)
                .setNegativeButton(R.string.home_cancel, null)
                .setPositiveButton(R.string.home_confirm, (dialog, which) -> callback.run())
                .show();
        return this;
    }
}
