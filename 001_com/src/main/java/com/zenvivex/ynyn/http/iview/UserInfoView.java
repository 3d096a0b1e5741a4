/*
 * Callback interface with two results, a UserBean and a LoginBindState, each arriving through its
 * own method.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.UserBean;

/**
 * 说明： 用户信息view
 */
public interface UserInfoView extends BaseView {
    void getUserInfo(UserBean userBean);

    void getLoginBindState(LoginBindState bindState);
}
