package com.zenvivex.ynyn.widget;

import android.app.Activity;
<<<<<<< HEAD
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.dialog.RxDialogSure;

/**
 * 实名认证提示: asks for real-name authentication and opens the matching screen
 */
public class RealAuthDialog {
    private Activity activity;
    private RxDialogSure dialog;
=======
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;

/**
 * 未实名认证提示框：去认证打开身份证认证页面，取消关闭
 */
public class RealAuthDialog {

    private final Activity activity;
    private AlertDialog dialog;
>>>>>>> dd60cb4 (hot: beans, adapters, RealAuthDialog, PayResult, layouts and resources for the activity, web, shop, goods and live screens)

    private RealAuthDialog(Activity activity) {
        this.activity = activity;
    }

    public static RealAuthDialog getInstance(Activity activity) {
        return new RealAuthDialog(activity);
    }

    public void show() {
<<<<<<< HEAD
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_real_auth, null);
        dialog = new RxDialogSure(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.authentication_tips);
        TextView tvRealAuth = view.findViewById(R.id.tv_real_auth);
        tvRealAuth.setText(R.string.to_real_auth);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onDisMiss());
        tvRealAuth.setOnClickListener(v -> {
            onDisMiss();
            // same choice as the side menu: identity card unless a passport is on file
            int authType = SharedPreferenceUtil.getLoginUser().getAuth_type();
            if (authType == 0 || authType == 1) {
                IdentityCardActivity.jumpTo(activity);
            } else {
                RxActivityTool.skipActivity(activity, PassPortActivity.class);
            }
        });
        dialog.show();
=======
        dialog = new AlertDialog.Builder(activity).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
        dialog.setContentView(R.layout.dialog_real_auth_notice);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvRealAuth = dialog.findViewById(R.id.tv_real_auth);
        tvCancel.setOnClickListener(v -> onDisMiss());
        tvRealAuth.setOnClickListener(v -> {
            onDisMiss();
            IdentityCardActivity.jumpTo(activity);
        });
>>>>>>> dd60cb4 (hot: beans, adapters, RealAuthDialog, PayResult, layouts and resources for the activity, web, shop, goods and live screens)
    }

    public void onDisMiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
