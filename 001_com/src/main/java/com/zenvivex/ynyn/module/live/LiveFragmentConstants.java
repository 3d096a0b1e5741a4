/*
 * Pairs the live screen's view contract, a content view over String, with a presenter bound to
 * that view.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface LiveFragmentConstants {

    interface MvpView extends AbstractContentView<String> {

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

    }
}
