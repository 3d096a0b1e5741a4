/*
 * Shows a dialog with the logged-in user's nickname, ID number, avatar and level badge, and offers
 * two buttons that both close it. The constructor sets a transparent window background, inflates
 * the layout, binds the views and click listeners, fills in user data from
 * SharedPreferenceUtil.getLoginUser and calls show. A caller therefore gets a visible dialog from
 * new alone. Click subscriptions are registered through bindRxLifeCycle, and dismiss calls
 * finishAllRxLifeCycle before closing.
 */
package com.zenvivex.ynyn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding3.view.RxView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.RxLifeCycleManager;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import java.util.concurrent.TimeUnit;

/**
 *  取消自动充值弹窗
 */
public class CancelAutoRechargeDialog extends Dialog implements RxLifeCycleManager {

    private Context context;
    private ImageView imgUser, imgVipType, imgLevelType, imgType;
    private TextView tvName, tvIdNumber, tvTypeName, tvTypeMoney, tvTypeTime, tvCancel, tvCancelRecharge;

    public CancelAutoRechargeDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        // The background set here is the dialog window's own.
        Window window = getWindow();
        // A transparent window background lets only the layout's own drawing show, with no default
        // window colour behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView();
    }

    private void initView() {

        setContentView(R.layout.dialog_cancel_recharge);

        imgUser = findViewById(R.id.img_user);
        imgVipType = findViewById(R.id.img_vip_type);
        imgLevelType = findViewById(R.id.img_level_type);
        imgType = findViewById(R.id.img_type);

        tvName = findViewById(R.id.tv_name);
        tvIdNumber = findViewById(R.id.tv_id_number);
        tvTypeName = findViewById(R.id.tv_type_name);
        tvTypeMoney = findViewById(R.id.tv_type_money);
        tvTypeTime = findViewById(R.id.tv_type_time);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancelRecharge = findViewById(R.id.tv_cancel_recharge);

        // Listeners must be bound after the findViewById calls above, since RxView.clicks needs
        // the found views.
        initListener();

        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        tvName.setText(userBean.getNickName());
        tvIdNumber.setText("ID:" + userBean.getId_number());

        GlideUtil.addImage(context, userBean.getImage(), imgUser, R.mipmap.user_default);

        // Level types other than 0 or 1 leave the badge image as the layout defines it.
        switch (userBean.getLevel_type()) {
            case 0:
                imgLevelType.setImageResource(R.mipmap.icon_bb);
                break;
            case 1:
                imgLevelType.setImageResource(R.mipmap.icon_yx);
                break;
        }

        show();
    }

    private void initListener() {
        // throttleFirst passes the first tap and drops further taps within one second, so a quick
        // double tap dismisses only once.
        bindRxLifeCycle(RxView.clicks(tvCancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    dismiss();
                }));

        bindRxLifeCycle(RxView.clicks(tvCancelRecharge).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    dismiss();
                }));
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The lifecycle hook runs before super.dismiss, so every dismissal, from either button or
        // any other path, passes through it.
        finishAllRxLifeCycle();
        super.dismiss();
    }
}
