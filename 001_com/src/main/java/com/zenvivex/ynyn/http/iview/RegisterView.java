/*
 * Callback interface with three results: a needBind String, a UserBean, and an argument-free
 * registration signal.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.UserBean;

public interface RegisterView extends BaseView {
    void loginCodeResult(String needBind);

    void getUserInfo(UserBean userBean);

    void registerResult();
}
