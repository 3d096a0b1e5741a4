/*
 * Pairs the membership page's view contract, whose loaded data is a String, with a presenter
 * contract tied to that view; neither adds any methods.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MyPlusActivityConstants {
    interface MvpView extends AbstractContentView<String> {

    }

    interface MvpPresenter extends AbstractPresenter<MyPlusActivityConstants.MvpView> {

    }
}
