/*
 * Presenter for the screen with no behaviour of its own. It passes the disposable container and
 * the view to AbstractPresenterImpl and adds no methods.
 */
package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class AiteMePresenter extends AbstractPresenterImpl<AiteMeActivityConstants.MvpView> implements AiteMeActivityConstants.MvpPresenter {

    public AiteMePresenter(CompositeDisposable mCompositeDisposable, AiteMeActivityConstants.MvpView view,
                           HttpServiceManager mHttpServiceManager) {
        super(mCompositeDisposable, view);
    }
}
