/*
 * Supplies the player screen's presenter to Dagger. The factory keeps the module and three
 * providers. Each get() asks every provider for a value and passes the disposable container, view
 * and HTTP service manager to the module's providePresenter. The static providePresenter wraps
 * that call in a null check, so a module that returns null fails at injection with the quoted
 * message instead of injecting null. create builds the same factory as the constructor does.
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvidePresenterFactory implements Factory<PlayerActivityConstants.MvpPresenter> {
  private final PlayerActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PlayerActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public PlayerActivityModule_ProvidePresenterFactory(PlayerActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlayerActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public PlayerActivityConstants.MvpPresenter get() {
    // The providers are read again on every call, so whether inputs are shared between presenters
    // depends on the providers passed in, not on this factory.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static PlayerActivityModule_ProvidePresenterFactory create(PlayerActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlayerActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new PlayerActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static PlayerActivityConstants.MvpPresenter providePresenter(PlayerActivityModule instance,
      CompositeDisposable compositeDisposable, PlayerActivityConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
