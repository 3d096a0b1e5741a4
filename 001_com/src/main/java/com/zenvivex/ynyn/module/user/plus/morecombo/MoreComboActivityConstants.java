/*
 * Declares the view and presenter contracts for the more-combo screen; the view takes String data
 * and neither contract adds methods.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MoreComboActivityConstants {

    interface MvpView extends AbstractContentView<String> {

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

    }
}
