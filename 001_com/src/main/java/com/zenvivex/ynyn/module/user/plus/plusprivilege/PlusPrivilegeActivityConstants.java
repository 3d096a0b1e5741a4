/*
 * Pairs the screen's view and presenter contracts; the view receives String content through
 * AbstractContentView, and neither contract adds methods.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface PlusPrivilegeActivityConstants {

    interface MvpView extends AbstractContentView<String> {
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
    }
}
