/*
 * Presenter for the more-combo screen: the constructor passes the disposable container and view up
 * to AbstractPresenterImpl, and the class declares nothing else, so everything else it does comes
 * from that base class.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class MoreComboPresenter extends AbstractPresenterImpl<MoreComboActivityConstants.MvpView> implements MoreComboActivityConstants.MvpPresenter {

    public MoreComboPresenter(CompositeDisposable mCompositeDisposable, MoreComboActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, mvpView);
    }
}
