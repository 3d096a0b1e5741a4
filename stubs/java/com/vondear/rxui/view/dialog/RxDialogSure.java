// Stand-in for the RxUI library (com.vondear.rxui.view.dialog.RxDialogSure): a plain dialog without a
// title; the app gives it its own content view.
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class RxDialogSure extends Dialog {

    public RxDialogSure(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
