/*
 * Groups the view and presenter contracts for the forget-password screen. The activity calls
 * getVerifyMobileCode, then calls getCode from its isVerifyMobileCode callback, and moves on to
 * the next screen in codeResult.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface ForgetPwdConstants {

    /**
     * 忘记密码界面View
     */
    interface ForgetPwdView extends AbstractContentView {

        void codeResult();

        /**
         * The activity treats true as "pass the captcha first" and false as "request the code at
         * once".
         */
        void isVerifyMobileCode(boolean isVerified);

    }

    /**
     * 忘记密码界面P
     */
    interface ForgetPwdPresenter extends AbstractPresenter<ForgetPwdView> {

        void getVerifyMobileCode(String mobilPhone, String type);

        /**
         * 获取验证码
         *
         * @param mobilPhone 手机号
         */
        void getCode(String mobilPhone, String distict, String type, String channel);

    }
}
