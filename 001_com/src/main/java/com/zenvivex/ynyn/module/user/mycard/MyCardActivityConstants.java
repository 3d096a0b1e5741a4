/*
 * Contract for the card screen: the view is an AbstractContentView typed on UserCardBean, and the
 * presenter adds getUserCard to AbstractPresenter.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.bean.UserCardBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MyCardActivityConstants {
    interface MvpView  extends AbstractContentView<UserCardBean> {

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getUserCard();
    }
}
