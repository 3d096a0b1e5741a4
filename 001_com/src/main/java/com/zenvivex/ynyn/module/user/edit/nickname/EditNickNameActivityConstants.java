/*
 * MVP contract for the nickname screen: the presenter's updateUserInfo takes the request map, and
 * the view's updateUserInfo reports success back.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.Map;

/**
 * 编辑昵称
 */

public interface EditNickNameActivityConstants {

    interface MvpView extends AbstractContentView<String> {
        void updateUserInfo();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void updateUserInfo(Map<String, Object> map);
    }

}
