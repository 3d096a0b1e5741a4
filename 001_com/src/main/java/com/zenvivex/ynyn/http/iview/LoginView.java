/*
 * Callback interface with two results: a needBind String and a UserBean.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.UserBean;

public interface LoginView extends BaseView {
    void loginResult(String needBind);

    void getUserInfo(UserBean user);
}
