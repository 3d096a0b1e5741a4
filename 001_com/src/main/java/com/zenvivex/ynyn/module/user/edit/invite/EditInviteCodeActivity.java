/*
 * Lets the user enter an inviter's code, look up that inviter and confirm them. A text watcher
 * keeps codeNumber and the length counter in step with the field. Save sends codeNumber to the
 * presenter, which answers through onDataLoad (confirmation dialog), onDataLoadFailed (error
 * dialog) or showInfoToast. Confirming stores the code in sentCode and sends an update map. When
 * the presenter then calls updateUserInfo, the screen posts an EventUserInfo carrying sentCode on
 * EventBus and closes.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.InviterInfoBean;
import com.zenvivex.ynyn.event.EventUserInfo;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SimpleTextWatcher;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSure;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditInviteCodeActivity extends AbstractMvpActivity<EditInviteCodeActivityConstants.MvpView, EditInviteCodeActivityConstants.MvpPresenter>
        implements EditInviteCodeActivityConstants.MvpView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Sent unchanged as the "type" entry of every update request.
     */
    private String type = "8";
    /**
     * Mirrors the input field's text. The watcher in initView keeps it current, and onDataLoad
     * replaces it with the code that was looked up.
     */
    private String codeNumber = "";
    /**
     * The code sent with the latest update request from the dialog.
     */
    private String sentCode = "";

    public static void jumpTo(Context mContext) {
        RxActivityTool.skipActivity(mContext, EditInviteCodeActivity.class);
    }

    @Override
    public void initComponent() {
        // The module receives this activity as the MvpView, so the presenter built by the
        // component reports back here.
        DaggerEditInviteCodeActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editInviteCodeActivityModule(new EditInviteCodeActivityModule(this)).build().inject(this);
    }

    @OnClick({R.id.back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // Only an empty field is blocked. Any other text, even a single space, goes to the
                // lookup.
                if (codeNumber.isEmpty()) {
                    RxToast.info("请输入邀请码");
                } else {
                    getInviterInfo();
                }
                break;
        }
    }

    private void getInviterInfo() {
        mPresenter.getInviterInfo(codeNumber);

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_invite_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataLoad(InviterInfoBean obj) {
        // Setting the field text fires the watcher, which stores the same code again and refreshes
        // the counter.
        codeNumber = obj.getIdNumber();
        etContent.setText(codeNumber);
        showInviteCodeDialog(obj);
    }

    @Override
    public void showInfoToast(String msg) {
        // Puts the cursor at the end of the text, using codeNumber's length, which the watcher
        // keeps equal to the field's.
        etContent.setSelection(codeNumber.length());
        RxToast.info(msg);

    }

    @Override
    public void onDataLoadFailed(String msg) {
        showInviteCodeErrorDialog(msg);
    }

    @Override
    public void updateUserInfo() {
        RxToast.info("设置邀请人成功");
        EventUserInfo eventUserInfo = new EventUserInfo();
        // Uses sentCode, captured when the dialog was confirmed, so edits made to the field after
        // sending do not change the code that is announced.
        eventUserInfo.setInviteCode(sentCode);
        EventBus.getDefault().post(eventUserInfo);
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                codeNumber = etContent.getText().toString();
                // Shows the current length over 7; for example, "AB12" shows "4/7".
                tvNumber.setText(String.format(Locale.CHINESE, "%s/7", codeNumber.length()));
            }
        });
    }

    private void showInviteCodeDialog(InviterInfoBean inviterInfoBean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_invitecode, null, false);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        // Touching outside the dialog does not close it.
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);

        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvPhone = view.findViewById(R.id.tv_phone);
        tvName.setText(inviterInfoBean.getNickName());
        tvCode.setText(inviterInfoBean.getIdNumber());
        // Shows the mobile number masked by RxDataTool.hideMobilePhone4 rather than in full.
        tvPhone.setText(RxDataTool.hideMobilePhone4(inviterInfoBean.getMobile()));

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> rxDialogSure.cancel());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            // Captured here so that updateUserInfo announces exactly the code sent with this
            // request.
            sentCode = codeNumber;
            map.put("masg", sentCode);
            map.put("type", type);
            // The user id comes from the login user stored by SharedPreferenceUtil.
            map.put("user_id", SharedPreferenceUtil.getLoginUser().getId());
            mPresenter.updateUserInfo(map);
            // Closes the dialog right after sending. On success the result comes back later
            // through updateUserInfo.
            rxDialogSure.cancel();
        });

        rxDialogSure.show();
    }

    private void showInviteCodeErrorDialog(String msg) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_invite_error, null, false);
        RxDialogSure rxDialogSure = new RxDialogSure(this);
        // Touching outside does not close it; the sure button does.
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);

        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(msg);

        tvSure.setOnClickListener(v -> rxDialogSure.cancel());
        rxDialogSure.show();
    }
}
