/*
 * Builds HotInviterPresenter objects on request from three providers, one each for a
 * CompositeDisposable, the HotInviterView and the HttpServiceManager. get reads one value from
 * each provider and passes them, in that order, to newInstance, which calls the presenter
 * constructor.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotInviterPresenter_Factory implements Factory<HotInviterPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotInviterConstants.HotInviterView> mViewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public HotInviterPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotInviterConstants.HotInviterView> mViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mViewProvider = mViewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public HotInviterPresenter get() {
    // Each call asks all three providers again and builds a fresh presenter. Nothing is cached
    // here, so whether instances are shared depends only on what the providers return.
    return newInstance(
        compositeDisposableProvider.get(), mViewProvider.get(), httpServiceManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. The providers are stored as given and are not read
   * until get is called.
   */
  public static HotInviterPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotInviterConstants.HotInviterView> mViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new HotInviterPresenter_Factory(
        compositeDisposableProvider, mViewProvider, httpServiceManagerProvider);
  }

  /**
   * Lets a caller that already holds the three values build the presenter without providers. The
   * argument order matches the constructor.
   */
  public static HotInviterPresenter newInstance(
      CompositeDisposable compositeDisposable,
      HotInviterConstants.HotInviterView mView,
      HttpServiceManager httpServiceManager) {
    return new HotInviterPresenter(compositeDisposable, mView, httpServiceManager);
  }
}
