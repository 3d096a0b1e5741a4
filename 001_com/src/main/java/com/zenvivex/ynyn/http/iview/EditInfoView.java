/*
 * Callback interface with three results: UserEditInfo data, a head-image token String, and an
 * update signal.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.UserEditInfo;

public interface EditInfoView extends BaseView {
    void getEditUserInfo(UserEditInfo userEditInfo);

    void getHeadImgToken(String token);

    void updateUserInfo();
}
