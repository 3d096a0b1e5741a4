/*
 * Builds the identity card presenter for Dagger from three values taken from providers: a
 * composite disposable, the view and the HTTP service manager. get() reads each provider in that
 * order and passes the values to the module's providePresenter. The static create and
 * providePresenter methods let callers build the factory, or the presenter itself, without a
 * factory instance. The module must not return a null presenter.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class IdentityCardActivityModule_ProvidePresenterFactory implements Factory<IdentityCardActivityConstants.MvpPresenter> {
  private final IdentityCardActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<IdentityCardActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public IdentityCardActivityModule_ProvidePresenterFactory(IdentityCardActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<IdentityCardActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public IdentityCardActivityConstants.MvpPresenter get() {
    // Each call asks every provider again, so the provider scoping decides whether the presenter
    // shares its disposable or view with other objects, not this factory.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static IdentityCardActivityModule_ProvidePresenterFactory create(
      IdentityCardActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<IdentityCardActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new IdentityCardActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static IdentityCardActivityConstants.MvpPresenter providePresenter(
      IdentityCardActivityModule instance, CompositeDisposable compositeDisposable,
      IdentityCardActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
    // A null presenter fails here, at injection time, with a NullPointerException that names the
    // rule, rather than later when the presenter is first used.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
