/*
 * Pairs the edit screen's view and presenter contracts: the view shows String content and gets a
 * success callback, and the presenter sends the field map.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.Map;

public interface EditPersonInfoActivityConstants {

    interface MvpView extends AbstractContentView<String> {

        void updateUserInfo();
    }

    interface MvpPresenter extends AbstractPresenter<EditPersonInfoActivityConstants.MvpView> {

        void updateUserInfo(Map<String, Object> body);
    }

}
