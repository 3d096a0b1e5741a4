/*
 * Pairs the screen's view and presenter contracts. Neither adds members to its base interface, and
 * the view's data type is String.
 */
package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface AiteMeActivityConstants {

    interface MvpView extends AbstractContentView<String> {
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
    }
}
