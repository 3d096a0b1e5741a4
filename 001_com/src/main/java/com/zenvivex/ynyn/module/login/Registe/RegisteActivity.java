/*
 * Registration entry screen: it collects a phone number and a country dialing code and starts the
 * code-request flow through the injected presenter. A tap on the get-code button stores the number
 * in phone, and the presenter later calls isVerifyMobileCode. That callback either runs a captcha
 * or asks for the SMS code at once. codeResult then opens the code-entry screen with the stored
 * phone and countryTel and closes this one. countryTel starts as 86 and can be changed by the
 * launching intent or by a CountryEvent from the country picker.
 */
package com.zenvivex.ynyn.module.login.Registe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.event.CountryEvent;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.testingCode.TestingCodeActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CaptchaUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.StringUtil;
import com.netease.nis.captcha.CaptchaListener;
import com.vondear.rxtool.RxActivityTool;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisteActivity extends AbstractMvpActivity<RegisteConstants.RegisteView, RegisteConstants.RegistePresenter> implements RegisteConstants.RegisteView {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.activity_regist_phone_num)
    EditText activity_regist_phone_num;
    @BindView(R.id.activity_regist_tips_user_agreement)
    TextView activity_regist_tips_user_agreement;
    @BindView(R.id.activity_regist_tips_secret)
    TextView activity_regist_tips_secret;
    @BindView(R.id.activity_regist_getcode_btn)
    TextView activity_regist_getcode_btn;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    /**
     * Holds the dialing code without the plus sign; the label shows it with "+" prepended.
     */
    private String countryTel= "86";

    /**
     * Set on each get-code tap and read later by the captcha listener, isVerifyMobileCode and
     * codeResult, so all of them use the number typed at the time of the tap.
     */
    private String phone;

    @Override
    public void initComponent() {
        // Must run before the presenter is used; inject fills mPresenter from a new component tied
        // to this activity.
        DaggerRegisteComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .registeModule(new RegisteModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean needEventBus() {
        // Opts into the event bus so that onCountryEvent can receive the country picked in
        // CountryChooseActivity.
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryEvent(CountryEvent countryEvent) {
        if (countryEvent != null){
            // Replaces the code used for phone validation and later requests, not only the label.
            countryTel = countryEvent.getCountry().getTel();
            tvCountry.setText("+"+countryEvent.getCountry().getTel());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registe;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void initView() {
        // Falls back to 86 when the launching intent has no countryTel extra.
        countryTel = getIntent().getStringExtra("countryTel")==null?"86":getIntent().getStringExtra("countryTel");
        tvCountry.setText("+"+countryTel);

    }

    @OnClick({R.id.back, R.id.activity_regist_tips_user_agreement, R.id.activity_regist_tips_secret,R.id.activity_regist_getcode_btn,R.id.tv_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.activity_regist_tips_user_agreement://用户协议
                openWebView("rule?key=UserAgreement");
                break;
            case R.id.activity_regist_tips_secret://隐私政策
                openWebView("rule?key=yinsi");
                break;
            case R.id.tv_country:
                // Opens the picker without waiting for a result; the choice comes back through
                // onCountryEvent.
                RxActivityTool.skipActivity(this, CountryChooseActivity.class);
                break;
            case R.id.activity_regist_getcode_btn:
                phone = activity_regist_phone_num.getText().toString();
                // Only numbers with code 86 are checked locally with StringUtil.isMobileNum; for
                // any other code the text goes to the presenter as typed, even when empty.
                if("86".equals(countryTel)){
                    if (StringUtil.isMobileNum(phone)){
                        mPresenter.getVerifyMobileCode(phone,"1");
                    }else{
                        MineToast.error(getResources().getString(R.string.phone_error_notice));
                    }
                }else{
                    mPresenter.getVerifyMobileCode(phone,"1");
                }
                break;
        }
    }


    private void openWebView(String str){
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void codeResult() {
        /*将接收短信通知*/
        Bundle bundle = new Bundle();
        // The next screen reads type, countryTel and phone from this bundle, and finish removes
        // this screen from the back stack.
        bundle.putString("type", "register");
        bundle.putString("countryTel", countryTel);
        bundle.putString("phone", phone);
        RxActivityTool.skipActivity(this, TestingCodeActivity.class, bundle);
        finish();
    }

    /**
     * 请求滑块
     *
     * @param result
     */
    @Override
    public void isVerifyMobileCode(boolean result) {
        //请求滑块
        if (result) {
            // True means a captcha is needed first, so the SMS request waits for the captcha
            // listener.
            CaptchaUtil.getInstance().infoCaptcha(this, setOnCaptchaListener());
        } else {
            // No captcha is needed, so the code is requested straight away with an empty validate
            // value.
            mPresenter.getCode(phone,countryTel, "1", "");
        }
    }
    private CaptchaListener setOnCaptchaListener() {
        return new CaptchaListener() {

            @Override
            public void onValidate(String result, String validate, String message) {
                // Only a non-empty validate token leads to the code request; an empty one is
                // logged and the user stays on this screen.
                if (!TextUtils.isEmpty(validate)) {
                    MyLog.d("captcha", "验证成功");
                    mPresenter.getCode(phone, countryTel,"1", validate);
                } else {
                    MyLog.d("captcha", "验证失败");
                }

                //返回验证结果，valiadte参数，是之后二次校验的关键数据。
            }

            @Override
            public void onCancel() {
                //取消验证回调
            }

            @Override
            public void onError(int i, String s) {
                // Errors are only logged; the user sees no toast and can tap the button again.
                MyLog.d("captcha", "验证失败" + s);
                //验证错误，返回错误码与错误描述

            }

            @Override
            public void onClose() {
                //验证码被关闭回调
            }

            @Override
            public void onReady() {

            }
        };
    }
}
