/*
 * Contract for the passport screen: the presenter fetches status, requests an upload token and
 * submits the record. The view gets the token through getImgToken and the new status through
 * updatePassPort.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface PassPortActivityConstants {

    interface MvpView extends AbstractContentView<String> {
        void updatePassPort(String type);

        void getImgToken(String result);
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getRealAuthState();

        void uploadImgToken(String type, String fileKey);

        void updateRealAuthInfo(RealAuthInfo realAuthInfo);
    }
}
