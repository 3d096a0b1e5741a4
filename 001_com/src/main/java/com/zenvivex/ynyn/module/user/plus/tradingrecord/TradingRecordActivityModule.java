/*
 * Supplies the view, the presenter and a CompositeDisposable to the trading record screen's Dagger
 * component. Each is marked ActivityScope, so one instance is shared per component.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class TradingRecordActivityModule {

  /**
   * The activity passed in at construction, which provideActivity returns unchanged.
   */
  private MvpView view;

  TradingRecordActivityModule(MvpView view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MvpView provideActivity() {
    return view;
  }

  @ActivityScope
  @Provides
  MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
    // The view argument comes from provideActivity, so the presenter gets the same activity that
    // this module holds.
    return new TradingRecordPresenter(compositeDisposable, view, httpServiceManager);
  }

  @ActivityScope
  @Provides
  CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }
}
