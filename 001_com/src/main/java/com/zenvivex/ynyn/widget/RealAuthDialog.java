/*
 * Asks for real-name authentication in a dialog that is built each time show is called. Cancel
 * closes it. The authenticate button closes it and then opens the identity-card or passport
 * screen, chosen by the logged-in user's auth type.
 */
package com.zenvivex.ynyn.widget;

import android.app.Activity;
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

    private RealAuthDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new instance; nothing is shared between calls.
     */
    public static RealAuthDialog getInstance(Activity activity) {
        return new RealAuthDialog(activity);
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_real_auth, null);
        dialog = new RxDialogSure(activity);
        // An outside touch won't close it, so the user has to pick one of the two buttons.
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
            // Types 0 and 1 both go to the identity-card screen; any other value goes to the
            // passport screen.
            if (authType == 0 || authType == 1) {
                IdentityCardActivity.jumpTo(activity);
            } else {
                RxActivityTool.skipActivity(activity, PassPortActivity.class);
            }
        });
        dialog.show();
    }

    public void onDisMiss() {
        // Does nothing before show has run or once the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
