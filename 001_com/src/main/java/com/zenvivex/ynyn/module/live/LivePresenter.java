/*
 * Presenter for the live screen that adds no behavior of its own to the base presenter.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class LivePresenter
        extends AbstractPresenterImpl<LiveFragmentConstants.MvpView>
        implements LiveFragmentConstants.MvpPresenter {

    public LivePresenter(CompositeDisposable compositeDisposable,
                         LiveFragmentConstants.MvpView view,
                         HttpServiceManager httpServiceManager) {
        // Hands the disposable container and the view to the base class.
        super(compositeDisposable, view);
    }
}
