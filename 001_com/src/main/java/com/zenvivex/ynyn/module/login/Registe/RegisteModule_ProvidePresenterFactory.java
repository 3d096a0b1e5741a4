/*
 * Dagger factory that builds the registration presenter. get() pulls a CompositeDisposable, the
 * view and an HttpServiceManager from their providers and passes them to
 * RegisteModule.providePresenter. The factory holds the providers rather than their values, so
 * each get() call resolves the dependencies again, and how they are scoped is decided by the
 * providers given to create().
 */
package com.zenvivex.ynyn.module.login.Registe;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisteModule_ProvidePresenterFactory implements Factory<RegisteConstants.RegistePresenter> {
  private final RegisteModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RegisteConstants.RegisteView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public RegisteModule_ProvidePresenterFactory(RegisteModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RegisteConstants.RegisteView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public RegisteConstants.RegistePresenter get() {
    // The argument order must match providePresenter: disposable, then view, then HTTP manager.
    // All three providers are called, in that order, before the module method runs.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static RegisteModule_ProvidePresenterFactory create(RegisteModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RegisteConstants.RegisteView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new RegisteModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static RegisteConstants.RegistePresenter providePresenter(RegisteModule instance,
      CompositeDisposable compositeDisposable, RegisteConstants.RegisteView view,
      HttpServiceManager httpServiceManager) {
    // A null presenter from the module becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
