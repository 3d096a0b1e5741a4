/*
 * Contract between the registration screen and its presenter: the presenter issues the mobile
 * check and code requests, and the view receives their results.
 */
package com.zenvivex.ynyn.module.login.Registe;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface RegisteConstants {
    interface RegisteView extends AbstractContentView {
        void codeResult();

        void isVerifyMobileCode(boolean result);
    }

    interface RegistePresenter extends AbstractPresenter<RegisteView>{
        void getVerifyMobileCode(String mobile, String type);

        void getCode(String phone,String international_code, String type, String validate);
    }
}
