/*
 * Shows a picture-source dialog as soon as it is built and passes the user's choice of gallery or
 * camera to the callback. Cancel only closes it.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvivex.ynyn.R;
import com.vondear.rxui.view.dialog.RxDialogSure;

/**
 * 选择图片弹窗: shows itself; pick a picture from the gallery or take one with the camera
 */
public class ChoosePicDialog {
    private RxDialogSure dialog;

    public ChoosePicDialog(Activity activity, CallBack callBack) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_pic, null);
        dialog = new RxDialogSure(activity);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_pic).setOnClickListener(v -> {
            // The dialog closes before the callback runs, so it is already gone when the gallery
            // or camera screen opens.
            dialog.dismiss();
            callBack.openPic();
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dialog.dismiss();
            callBack.openCamera();
        });
        // Cancel just closes the dialog, and neither callback method runs.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public interface CallBack {
        void openPic();

        void openCamera();
    }
}
