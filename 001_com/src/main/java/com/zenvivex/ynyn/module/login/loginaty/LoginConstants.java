/*
 * Contract for the SMS code flow. getVerifyMobileCode reports through isVerifyMobileCode whether a
 * captcha is needed, and getCode, given the captcha token or an empty id, reports success through
 * codeResult.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface LoginConstants {

    interface LoginView extends AbstractContentView{
        void isVerifyMobileCode(boolean isVerify);

        void codeResult();

    }

    interface LoginPresenter extends AbstractPresenter<LoginView>{
        void getVerifyMobileCode(String mobile, String type);

        void getCode(String mobile, String internationCode, String type,String captchaId);

    }
}
