/*
 * Pairs the view and presenter contracts of the school-editing screen: the presenter's
 * updateUserInfo takes the request map, and on success the presenter calls back the view's
 * no-argument updateUserInfo.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.Map;

public interface EditSchoolActivityConstants {

    interface MvpView extends AbstractContentView<String> {

        /**
         * 更新用户信息
         */
        void updateUserInfo();
    }


    interface MvpPresenter extends AbstractPresenter<MvpView> {

        /**
         * 更新用户信息
         */
        void updateUserInfo(Map<String, Object> map);
    }
}
