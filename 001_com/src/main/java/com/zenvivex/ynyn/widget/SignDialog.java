/*
 * Check-in dialog built from a SignBean passed in by the caller. show() inflates the layout and
 * picks a panel from the bean's state and type. While state is 1, the user must tick all four
 * checkboxes, which makes the presenter call addSign. The presenter reports back through
 * addSign(SignResult), which updates the same views and marks one day in the horizontal list.
 * Every finished path closes the dialog after three seconds through onDismiss. show() must run
 * before addSign, because the views, list and adapter are only set up there.
 */
package com.zenvivex.ynyn.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.SignInAdapter;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.SignResult;
import com.zenvivex.ynyn.http.impl.SignPresentImpl;
import com.zenvivex.ynyn.http.iview.SignView;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.view.LoadingStatusView;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Package Name: com.zenvivex.ynyn.widget
 * @ Describe： 签到弹窗
 */
public class SignDialog implements SignView, LoadingStatusView {

    /**
     * 上下文
     */
    private Activity context;

    /**
     * 签到信息
     */
    private SignBean sign;

    private AlertDialog dialog;

    private RecyclerView recyclerView;

    /**
     * 七天连续签到
     */
    private LinearLayout layout_sign, layoutSignList, layoutSignInfo;

    /**
     * 文字信息
     */
    private TextView tvNotice, tvInfo, tvNum;

    /**
     * list
     */
    private List<SignBean.SignlistBean> list;

    private SignInAdapter adapter;

    /**
     * present
     */
    private SignPresentImpl signPresent;

    /**
     * 已勾选的数量，四个都勾选后签到
     */
    private int times = 0;

    private Callback mCallback;

    /**
     * Creates the presenter with this dialog as its view. The list stays empty until show() copies
     * the bean's entries into it.
     */
    public SignDialog(Activity context, SignBean sign, Callback mCallback) {
        this.context = context;
        this.sign = sign;
        this.mCallback = mCallback;
        signPresent = new SignPresentImpl(context, this);
        list = new ArrayList<>();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.show();
        // Content is set after show() so that it replaces the AlertDialog's own layout. The
        // findViewById calls below depend on this.
        dialog.setContentView(R.layout.dialog_sign_in);


        LinearLayout layout_close = dialog.findViewById(R.id.layout_close);
        layoutSignInfo = dialog.findViewById(R.id.layout_sign_info);
        layoutSignList = dialog.findViewById(R.id.layout_sign_list);
        tvNotice = dialog.findViewById(R.id.tv_notice);
        tvInfo = dialog.findViewById(R.id.tv_info);
        TextView tv_bind_tmg = dialog.findViewById(R.id.tv_bind_tmg);
        CheckBox check1 = dialog.findViewById(R.id.check1);
        CheckBox check2 = dialog.findViewById(R.id.check2);
        CheckBox check3 = dialog.findViewById(R.id.check3);
        CheckBox check4 = dialog.findViewById(R.id.check4);
        layout_sign = dialog.findViewById(R.id.layout_sign);
        tvNum = dialog.findViewById(R.id.tv_num);

        // State 1 shows the checkbox area. Otherwise, type "1" shows only the message panel, and
        // any other type shows the day list with today's amount in place of the checkboxes.
        if (sign.getState() == 1) {
            tvNotice.setText("连续签到有更多惊喜哦");
            layout_sign.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);

        } else {
            if (sign.getType().equals("1")) {
                layoutSignList.setVisibility(View.GONE);
                layoutSignInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(sign.getMsg_info());
            } else {
                layoutSignList.setVisibility(View.VISIBLE);
                layoutSignInfo.setVisibility(View.GONE);
                tvNotice.setText("您今日已领取" + sign.getConnum() + "点贡献度");
                layout_sign.setVisibility(View.GONE);
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(String.valueOf(sign.getConnum()));
            }
        }

        recyclerView = dialog.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The adapter shares this list, so addSign can change an entry in place and refresh just
        // that row.
        list.addAll(sign.getSignlist());
        adapter = new SignInAdapter(context, list);
        recyclerView.setAdapter(adapter);
        // No check-in is pending, so the dialog closes itself after three seconds.
        if (sign.getState() != 1) {
            cancel();
        }

        layout_close.setOnClickListener(v -> onDismiss());

        // times counts the ticked boxes: each tick adds one and each untick subtracts one.
        // Example: tick 1, 2 and 3 (3), untick 2 (2), tick 2 and 4 (4). The fourth tick starts the
        // check-in.
        check1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                times = times + 1;
                if (times == 4) {
                    goSign();
                }
            } else {
                times = times - 1;
            }
        });

        // Same counting as the first checkbox.
        check2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                times = times + 1;
                if (times == 4) {
                    goSign();
                }
            } else {
                times = times - 1;
            }
        });

        // Same counting as the first checkbox.
        check3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                times = times + 1;
                if (times == 4) {
                    goSign();
                }
            } else {
                times = times - 1;
            }
        });

        // Same counting as the first checkbox.
        check4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                times = times + 1;
                if (times == 4) {
                    goSign();
                }
            } else {
                times = times - 1;
            }
        });

        tv_bind_tmg.setOnClickListener(v -> RxActivityTool.skipActivity(context, BindTMGActivity.class));
    }

    /**
     * Only sends the request. The outcome comes back asynchronously through addSign.
     */
    private void goSign() {
        signPresent.addSign();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addSign(SignResult result) {
        RxToast.info("签到成功");
        sign.setState(0);
        sign.setType(result.getType());

        if (result.getType().equals("1")) {
            layoutSignList.setVisibility(View.GONE);
            layoutSignInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(result.getMsg_info());
        } else {
            layoutSignList.setVisibility(View.VISIBLE);
            layoutSignInfo.setVisibility(View.GONE);
            layout_sign.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.valueOf(result.getConnum()));
            tvNotice.setText("您今日已领取" + result.getConnum() + "点贡献度");

            // The result's time is 1-based, while the list is 0-based. For example, time 3 updates
            // entry 2, which gets sign_state 0, and only that row is redrawn.
            int index = result.getTime() - 1;
            SignBean.SignlistBean bean = list.get(index);
            bean.setSign_state(0);
            list.set(index, bean);
            adapter.notifyItemChanged(index);
        }
        // Closes the dialog three seconds after a check-in succeeds.
        cancel();
    }

    /**
     * Nothing happens unless the dialog is showing. The close button, the timers and disMissView
     * can all call this, but each showing is dismissed once. The Callback fires only when state is
     * 0 and type is "0".
     */
    public void onDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (mCallback != null) {
                if (sign.getState() == 0 && "0".equals(sign.getType())) {
                    mCallback.signDialogDismiss();
                }
            }
        }
    }

    private void cancel() {
        // Waits 3000 ms and then goes through the same dismissal path as the close button.
        RxTool.delayToDo(3000, () -> onDismiss());
    }

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void disMissView() {
        onDismiss();
    }

    @Override
    public void getSign(SignBean sign) {

    }

    /**
     * Told when the dialog closes after a check-in whose type is "0".
     */
    public interface Callback {

        void signDialogDismiss();
    }
}
