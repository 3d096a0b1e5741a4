/*
 * Builds the welcome presenter on each get() call. It pulls a CompositeDisposable, the welcome
 * view and the HttpServiceManager from their providers and passes them through the static
 * providePresenter to WelcomeModule.providePresenter. The providers are stored instead of their
 * values, so each get() asks every provider again and any scoping lives in those providers.
 * Preconditions.checkNotNull rejects a null result from the module.
 */
package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WelcomeModule_ProvidePresenterFactory implements Factory<WelcomeConstants.WelcomePresenter> {
  private final WelcomeModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<WelcomeConstants.WelcomeView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public WelcomeModule_ProvidePresenterFactory(WelcomeModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<WelcomeConstants.WelcomeView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public WelcomeConstants.WelcomePresenter get() {
    // Argument order here must match providePresenter: disposables, view, then HTTP manager.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static WelcomeModule_ProvidePresenterFactory create(WelcomeModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<WelcomeConstants.WelcomeView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new WelcomeModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Shared by get() and by any caller that already holds the three dependencies.
   */
  public static WelcomeConstants.WelcomePresenter providePresenter(WelcomeModule instance,
      CompositeDisposable compositeDisposable, WelcomeConstants.WelcomeView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
