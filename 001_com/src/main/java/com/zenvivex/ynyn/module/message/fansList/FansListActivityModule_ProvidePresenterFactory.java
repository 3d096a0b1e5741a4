/*
 * Dagger Factory that builds the screen's presenter. get pulls the current CompositeDisposable,
 * view and HttpServiceManager from their providers and passes them to the module's
 * providePresenter. A null result is rejected. Providers are held instead of values, so nothing is
 * requested until get runs. Each get yields a new presenter, and the component limits this to one
 * per component with DoubleCheck.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FansListActivityModule_ProvidePresenterFactory implements Factory<FansListActivityConstants.MvpPresenter> {
  private final FansListActivityModule module;

  /**
   * Held as a Provider so the container is fetched only when a presenter is actually built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FansListActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FansListActivityModule_ProvidePresenterFactory(
      FansListActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FansListActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FansListActivityConstants.MvpPresenter get() {
    // Arguments follow providePresenter's order: disposable container, view, then HTTP service.
    // The component passes double-checked providers for the first two, so repeated calls reuse
    // them.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static FansListActivityModule_ProvidePresenterFactory create(
      FansListActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FansListActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new FansListActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Static form taking ready values. get delegates here after resolving its providers.
   */
  public static FansListActivityConstants.MvpPresenter providePresenter(
      FansListActivityModule instance,
      CompositeDisposable compositeDisposable,
      FansListActivityConstants.MvpView mView,
      HttpServiceManager httpService) {
    // A null presenter throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, mView, httpService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
