/*
 * Contract between the password-reset screen and its presenter. The view receives the
 * reset-success and check callbacks, and the presenter takes phone, type and validate values and
 * drives the requests and the countdown.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import android.app.Activity;
import android.widget.TextView;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * <p>
 * 协议中定义View或者Presenter的行为
 * </p>
 */

public interface ForgetSetPwdConstants {

    interface ForgetSetPwdView extends AbstractContentView {
        void forgetPwd();

        /**
         * The activity shows a captcha first when isShow is true, and otherwise requests the code
         * directly.
         */
        void isVerifyMobileCode(boolean isShow, int t);

        Activity getActivity();
    }

    // t 为0:手机短信 1:语音短信
    interface ForgetSetPwdPresenter extends AbstractPresenter<ForgetSetPwdView> {
        void getCode(String phone, String countryTel, String type, String validate);

        void countDown(TextView textView, long max, long interval, String betweenText);

        void getVoiceCode(String phone, String type, String validate);

        void getVerifyMobileCode(String phone, String type,int t);

        /**
         * The activity passes pwd already as the lowercase MD5 hash, never the typed password.
         */
        void forgetPwd(String phone, String code, String pwd, String countryTel);
    }
}
