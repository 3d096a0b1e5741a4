/*
 * Second step of password recovery, where the user enters the received code and a new password. On
 * start it runs the resend countdown and reads phone and countryTel from the launching Intent. The
 * resend and voice buttons call getVerifyMobileCode with t 0 or 1. The reply, isVerifyMobileCode,
 * either shows a captcha and sends its validate token, or requests the SMS or voice code at once
 * with an empty token. Submitting validates and hashes the password and calls forgetPwd; the
 * forgetPwd callback toasts and closes the screen.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CaptchaUtil;
import com.zenvivex.ynyn.utils.MD5Util;
import com.zenvivex.ynyn.utils.StringUtil;
import com.netease.nis.captcha.CaptchaListener;
import com.vondear.rxtool.view.RxToast;

public class ForgetSetPwdActivity extends AbstractMvpActivity<ForgetSetPwdConstants.ForgetSetPwdView, ForgetSetPwdConstants.ForgetSetPwdPresenter>
        implements ForgetSetPwdConstants.ForgetSetPwdView{
    @BindView(R.id.activity_testing_code_input)
    EditText activityTestingCodeInput;
    @BindView(R.id.activity_testing_code_get)
    TextView activityTestingCodeGet;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_voice_code)
    TextView tvVoiceCode;

    /**
     * code and pwd are overwritten on every submit; after a successful check pwd holds the hash,
     * not the typed text.
     */
    private String code = "";
    private String pwd = "";
    private String phone = "";
    /**
     * "86" is only a default; initView replaces it with the Intent extra.
     */
    private String countryTel = "86";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_set_pwd;
    }

    @Override
    public void initComponent() {
        // inject sets mPresenter here; initView and every click handler use mPresenter, so this
        // must have run first.
        DaggerForgetSetPwdComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .forgetSetPwdModule(new ForgetSetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // 60000 ms in 1000 ms steps gives 60 ticks; the string resource is passed as the
        // betweenText argument.
        mPresenter.countDown(activityTestingCodeGet, 60000, 1000, getResources().getString(R.string.activity_testing_code_input_code_get));
        countryTel = getIntent().getStringExtra("countryTel");
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick({R.id.activity_testing_code_get, R.id.tv_voice_code,R.id.layout_back, R.id.tv_help,R.id.btn_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_help:
                RxToast.info("帮助");
                break;
            case R.id.activity_testing_code_get:
                mPresenter.getVerifyMobileCode(phone,"4",0);//重新获取验证码
                // The countdown restarts on every resend tap, whatever the check request returns.
                mPresenter.countDown(activityTestingCodeGet, 60000, 1000, getResources().getString(R.string.activity_testing_code_input_code_get));
                break;
            case R.id.tv_voice_code:
                // The voice path does not start a countdown.
                mPresenter.getVerifyMobileCode(phone,"4",1);//获取语音验证码
                break;
            case R.id.btn_code:
                // Checks run in order: both fields non-empty, then the StringUtil.isPassword
                // format rule; the first failure toasts and stops before any request.
                code = activityTestingCodeInput.getText().toString();
                pwd = etPwd.getText().toString();
                if(code.isEmpty() || pwd.isEmpty()){
                    RxToast.info(getResources().getString(R.string.voice_code_or_pwd_error));
                    return;
                }
                if(!StringUtil.isPassword(pwd)){
                    RxToast.info(getResources().getString(R.string.pwd_error_notice));
                    return;
                }
                // The password is concatenated with a fixed suffix, MD5-hashed and lowercased;
                // only this hash goes to the presenter.
                pwd = MD5Util.getMD5Str(pwd+"ynynlogin").toLowerCase();
                mPresenter.forgetPwd(phone,code,pwd,countryTel);
                break;
        }
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public Activity getActivity() {
        return ForgetSetPwdActivity.this;
    }

    /**
     * 修改成功
     * */
    @Override
    public void forgetPwd() {
        // Confirms with a toast, then closes this screen.
        RxToast.info("修改成功");
        finish();
    }

    /**
     * 发送短信 和 语音验证码
     * */
    @Override
    public void isVerifyMobileCode(boolean isShow, int t) {
        // t selects SMS (0) or voice (1); any other value sends nothing on either branch.
        if(isShow){
            //校验是否经过指定服务器验证
            CaptchaUtil.getInstance().infoCaptcha(ForgetSetPwdActivity.this,setOnCaptchaListener(t));
        }else{
            if(t==0){
                //发送验证码
                mPresenter.getCode(phone, countryTel, "4","");
            }else if(t==1){
                mPresenter.getVoiceCode(phone, "4","");
            }
        }
    }

    /**
     * The listener captures t, so the SMS or voice choice survives the captcha round trip.
     */
    private CaptchaListener setOnCaptchaListener(int t) {

        return new CaptchaListener() {
            @Override
            public void onReady() {
                //验证码显示
            }

            // Only a non-empty validate token sends a request, and that token is passed on as the
            // validate argument. An empty token only logs. The voice request carries no area code.
            @Override
            public void onValidate(String result, String validate, String s2) {
                //验证结果
                if (!TextUtils.isEmpty(validate)) {
                    MyLog.d("captcha", "验证成功");
                    //验证成功 发送 验证码
                    // 二次校验
                    if(t==0){
                        //发送验证码
                        mPresenter.getCode(phone, countryTel, "4", validate);
                    }else if(t==1){
                        mPresenter.getVoiceCode(phone, "4", validate);
                    }
                } else {
                    MyLog.d("captcha", "验证失败");
                }
            }

            // Captcha errors are only logged; no request is sent and the user sees no message.
            @Override
            public void onError(int errorCode, String s) {
                //错误回调
                MyLog.d("captcha", "验证失败" + s);
            }

            @Override
            public void onClose() {
                //关闭验证码
            }

            @Override
            public void onCancel() {
                //用户主动关闭验证码
            }
        };
    }
}
