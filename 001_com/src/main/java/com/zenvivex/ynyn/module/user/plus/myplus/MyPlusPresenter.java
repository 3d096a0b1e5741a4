/*
 * Presenter for the MyPlus screen that passes the disposable container and view to
 * AbstractPresenterImpl and adds no behaviour of its own.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class MyPlusPresenter extends AbstractPresenterImpl<MyPlusActivityConstants.MvpView> implements MyPlusActivityConstants.MvpPresenter {
    public MyPlusPresenter(CompositeDisposable compositeDisposable, MyPlusActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mvpView);
    }
}
