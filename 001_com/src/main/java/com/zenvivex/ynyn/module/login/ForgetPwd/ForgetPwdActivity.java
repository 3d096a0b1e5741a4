/*
 * First step of a password reset: the user enters a phone number under an area code and requests a
 * verification code. The area code starts from the "countryTel" intent extra, or "86" if that
 * extra is missing. It changes when CountryChooseActivity posts a CountryEvent, which is why
 * needEventBus returns true. The code button calls the presenter's getVerifyMobileCode, the answer
 * comes back in isVerifyMobileCode, and that leads to getCode. On success, codeResult hands
 * countryTel and phone to ForgetSetPwdActivity and closes this screen.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.event.CountryEvent;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.ForgetSetPwd.ForgetSetPwdActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CaptchaUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.netease.nis.captcha.CaptchaListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码首页面
 */
public class ForgetPwdActivity extends AbstractMvpActivity<ForgetPwdConstants.ForgetPwdView, ForgetPwdConstants.ForgetPwdPresenter> implements ForgetPwdConstants.ForgetPwdView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_code)
    Button btnCode;
    /**
     * 国家选择文本框
     */
    @BindView(R.id.tv_country)
    TextView tvCountry;

    /**
     * Holds the number read at the last code-button tap. Later callbacks send this value, not the
     * current text of etPhone.
     */
    private String phone = "";
    /**
     * Area code kept without the plus sign, which is added only for display.
     */
    private String countryTel = "86";


    @Override
    public void initComponent() {
        // Both dependencies must be set or build throws. inject then fills mPresenter.
        DaggerForgetPwdComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .forgetPwdModule(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // A missing extra yields "86"; any given value, even an empty string, is used as is.
        countryTel = getIntent().getStringExtra("countryTel") == null ? "86" : getIntent().getStringExtra("countryTel");
        tvCountry.setText("+" + countryTel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountryEvent(CountryEvent event) {
        if (event != null) {
            // The tel is stored bare and shown with a prefix. For example, a tel of "44" is stored
            // as "44" and shown as "+44".
            countryTel = event.getCountry().getTel();
            tvCountry.setText("+" + event.getCountry().getTel());
        }
    }

    /**
     * 页面点击事件
     *
     * @param view
     */
    @OnClick({R.id.btn_code, R.id.layout_back, R.id.tv_country, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_code:
                phone = etPhone.getText().toString();
                // Only an empty field is caught here. Text made of spaces is not trimmed and
                // passes on.
                if (phone.isEmpty()) {
                    RxToast.info(getResources().getString(R.string.activity_login_type_phone_num));
                    return;
                }
                // The local mobile-format check runs only for area code "86". Numbers under any
                // other code go to the presenter unchecked.
                if ("86" .equals(countryTel)) {
                    if (StringUtil.isMobileNum(phone)) {
                        // The same type string "4" is passed here and later to getCode.
                        mPresenter.getVerifyMobileCode(phone, "4");
                    } else {
                        RxToast.info(getResources().getString(R.string.phone_error_notice));
                    }
                } else {
                    mPresenter.getVerifyMobileCode(phone, "4");
                }
                break;
            case R.id.tv_country:
                // Opens the chooser. The picked country comes back through onCountryEvent, not
                // through a result.
                RxActivityTool.skipActivity(this, CountryChooseActivity.class);
                break;
            case R.id.tv_help:
                RxToast.info("帮助");
                break;
        }
    }

    /**
     * 获取验证码成功回调函数
     */
    @Override
    public void codeResult() {
        Bundle bundle = new Bundle();
        // The keys "countryTel" and "phone" are what the next screen receives.
        bundle.putString("countryTel", countryTel);//国家区号
        bundle.putString("phone", phone);//手机号
        RxActivityTool.skipActivity(this, ForgetSetPwdActivity.class, bundle);
        // Finishing removes this step from the back stack after the next screen is started.
        finish();
    }

    @Override
    public void isVerifyMobileCode(boolean isVerified) {
        // Without a captcha the code is requested at once; otherwise the captcha runs first and
        // its validate token goes with the request.
        if (!isVerified) {
            mPresenter.getCode(phone, countryTel, "4", "");
        } else {
            // The request continues only when onValidate supplies a non-empty validate token.
            // Error, close, cancel and ready do nothing, so the user has to tap the code button
            // again.
            CaptchaUtil.getInstance().infoCaptcha(this, new CaptchaListener() {
                @Override
                public void onValidate(String result, String validate, String message) {
                    if (!TextUtils.isEmpty(validate)) {
                        mPresenter.getCode(phone, countryTel, "4", validate);
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                }

                @Override
                public void onClose() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onReady() {
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

}
