/*
 * Dagger factory that builds the trading record presenter from a TradingRecordActivityModule and
 * three providers. It stores the providers at construction and reads them only when get runs. The
 * disposable, the view and the HttpServiceManager are therefore resolved lazily, in that order, on
 * every get call. The static providePresenter makes the call on the module and rejects a null
 * result.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TradingRecordActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final TradingRecordActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public TradingRecordActivityModule_ProvidePresenterFactory(TradingRecordActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // Each call asks all three providers again. Because the component wraps the disposable and
    // view providers in DoubleCheck, those two stay the same, while HttpServiceManager is fetched
    // from the AppComponent each time.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static TradingRecordActivityModule_ProvidePresenterFactory create(TradingRecordActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new TradingRecordActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MvpPresenter providePresenter(TradingRecordActivityModule instance, CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
