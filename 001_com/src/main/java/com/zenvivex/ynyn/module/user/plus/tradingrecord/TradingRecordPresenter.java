/*
 * Presenter for the trading record screen that passes the CompositeDisposable and the view it is
 * given to AbstractPresenterImpl and adds no behavior beyond that base class.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class TradingRecordPresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {
    public TradingRecordPresenter(CompositeDisposable compositeDisposable,
                                  MvpView view,
                                  HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
    }
}
