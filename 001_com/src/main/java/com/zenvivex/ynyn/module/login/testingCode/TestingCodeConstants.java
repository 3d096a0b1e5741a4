/*
 * Contract between the code-entry screen and its presenter: the activity calls the presenter's
 * methods, and the presenter answers through the view's methods.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.RegisterBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface TestingCodeConstants {

    interface TestingCodeView extends AbstractContentView {

        void registerResult();

        void loginCodeResult(String jwt);

        void getUserInfoSuccess(UserBean bean);

        void onError(String msg);

        /**
         * The activity treats type 0 as a text code and 1 as a voice code, and isVerify true as
         * the need to pass a captcha first.
         */
        void isVerifyMobileCode(boolean isVerify, int type);

        void codeResult();

    }

    interface TestingCodePresenter extends AbstractPresenter<TestingCodeView> {
        void register(RegisterBean bean);

        void loginCode(LoginRequestBean bean);

        void getUserInfo();

        /**
         * The activity passes type "1" for register and "2" for login.
         */
        void getVerifyMobileCode(String telNumber, String type, int voiceCodeType);

        void getCode(String telNumber, String code, String type, String validate);

        void getVoiceCode(String telNumber, String type, String validate);

    }
}
