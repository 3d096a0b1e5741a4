/*
 * Supplies PassPortActivityConstants.MvpPresenter instances to Dagger by passing a
 * CompositeDisposable, a view and an HttpServiceManager to
 * PassPortActivityModule.providePresenter. Each dependency comes from its own Provider. A null
 * result from the module is turned into a NullPointerException carrying the message shown, so
 * callers never receive null.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PassPortActivityModule_ProvidePresenterFactory
  implements Factory<PassPortActivityConstants.MvpPresenter>
{
  /**
   * Providers are held instead of values, so every get() asks them again; whether that yields a
   * fresh or a shared instance depends on how each provider is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;
  private final PassPortActivityModule module;
  private final Provider<HttpServiceManager> httpServiceManagerProvider;
  private final Provider<PassPortActivityConstants.MvpView> viewProvider;
  
  public PassPortActivityModule_ProvidePresenterFactory(PassPortActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PassPortActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider)
  {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }
  
  public static PassPortActivityModule_ProvidePresenterFactory create(PassPortActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<PassPortActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider)
  {
    return new PassPortActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }
  
  /**
   * Static so a caller that already holds the three dependencies can build a presenter without
   * going through the providers; the null check still applies.
   */
  public static PassPortActivityConstants.MvpPresenter providePresenter(PassPortActivityModule module, CompositeDisposable disposable, PassPortActivityConstants.MvpView view, HttpServiceManager manager)
  {
    return Preconditions.checkNotNull(module.providePresenter(disposable, view, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public PassPortActivityConstants.MvpPresenter get()
  {
    // Nothing is cached here: two calls to get() call module.providePresenter twice and can
    // produce two presenters.
    return providePresenter(this.module, this.compositeDisposableProvider.get(), this.viewProvider.get(), this.httpServiceManagerProvider.get());
  }
}
