/*
 * Dagger factory that builds the screen's presenter. It holds the module plus providers for the
 * three dependencies. Each get pulls values from those providers and passes them to the static
 * providePresenter, which calls the module and rejects a null result. With the static create and
 * providePresenter, the component can build the factory or call the module without an instance.
 */
package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AiteMeActivityModule_ProvidePresenterFactory implements Factory<AiteMeActivityConstants.MvpPresenter> {
  private final AiteMeActivityModule module;

  /**
   * These are providers rather than instances, so nothing is created until get runs.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AiteMeActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public AiteMeActivityModule_ProvidePresenterFactory(AiteMeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<AiteMeActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public AiteMeActivityConstants.MvpPresenter get() {
    // Dependencies are fetched on every call, in the order disposable, view, service. The
    // providers decide whether each is new or cached, and in this component the first two are
    // scoped.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static AiteMeActivityModule_ProvidePresenterFactory create(AiteMeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<AiteMeActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new AiteMeActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static AiteMeActivityConstants.MvpPresenter providePresenter(AiteMeActivityModule module,
      CompositeDisposable compositeDisposable, AiteMeActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
    // A null presenter from the module becomes an exception here instead of reaching the
    // activity's injected field.
    return Preconditions.checkNotNull(module.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
