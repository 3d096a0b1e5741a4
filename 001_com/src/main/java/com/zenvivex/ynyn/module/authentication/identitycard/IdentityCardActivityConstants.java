/*
 * Defines the contract between the identity card screen and its presenter. MvpPresenter carries
 * the screen's requests for auth state, upload tokens and submission, and MvpView receives each
 * result as a response body string or as an error message.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * 实名认证相关约定
 *
 */
public interface IdentityCardActivityConstants {

  interface MvpView extends AbstractContentView<String> {

    void realAuthState(String body);

    void updateRealAuth(String body);

    void getImgToken1(String body);

    void getImgToken2(String body);

    void onError(String errorMsg);

  }

  interface MvpPresenter extends AbstractPresenter<MvpView> {


    void getRealAuthState();

    void updateRealAuthInfo(RealAuthInfo authInfo);

    void uploadImgToken1(String area,String key);

    void uploadImgToken2(String area,String key);

  }
}
