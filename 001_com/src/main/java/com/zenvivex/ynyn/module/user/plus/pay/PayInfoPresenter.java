/*
 * Presenter for the pay-info screen; it passes its disposable container and view to
 * AbstractPresenterImpl and adds no methods of its own.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class PayInfoPresenter extends AbstractPresenterImpl<PayInfoActivityConstants.MvpView>
        implements PayInfoActivityConstants.MvpPresenter {
    public PayInfoPresenter(CompositeDisposable compositeDisposable,
                            PayInfoActivityConstants.MvpView view, HttpServiceManager serviceManager) {
        super(compositeDisposable, view);
    }
}
