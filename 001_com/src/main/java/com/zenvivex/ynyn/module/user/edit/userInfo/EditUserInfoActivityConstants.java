/*
 * Declares the two sides of the user-info edit screen contract: the view receives loaded
 * UserEditInfo, an upload-token response and an update-done signal, while the presenter loads
 * info, requests the token and sends changed fields.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.bean.UserEditInfo;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.Map;

public interface EditUserInfoActivityConstants {
    interface MvpView extends AbstractContentView<UserEditInfo> {
        void getHeadImgToken(String response);

        void updateUserInfo();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getUserEditInfo();

        void uploadImgToken(String folderName, String path);

        void updateUserInfo(Map<String, Object> map);
    }
}
