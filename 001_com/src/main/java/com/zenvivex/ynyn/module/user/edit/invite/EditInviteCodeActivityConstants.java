/*
 * Defines the contract for the invite code screen. The presenter looks up an inviter by code and
 * sends the update map. The view receives inviter data, failure text and the success call.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.bean.InviterInfoBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.Map;

public interface EditInviteCodeActivityConstants {

    interface MvpView extends AbstractContentView<InviterInfoBean> {

        void updateUserInfo();

        void onDataLoadFailed(String msg);

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

        void getInviterInfo(String code);

        void updateUserInfo(Map<String, Object> param);
    }
}
