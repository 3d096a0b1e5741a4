/*
 * Dagger factory for the presenter. It holds the module and providers for the presenter's three
 * inputs; on each get it pulls a value from every provider and passes them to the module's
 * providePresenter.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpPresenter;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthLikeFragmentModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final AuthLikeFragmentModule module;

  /**
   * The providers are read only when get runs, so each presenter receives whatever the component
   * supplies at that moment.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public AuthLikeFragmentModule_ProvidePresenterFactory(AuthLikeFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // Values are fetched in the module method's parameter order: disposables, then the view, then
    // the HTTP service manager.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static AuthLikeFragmentModule_ProvidePresenterFactory create(
      AuthLikeFragmentModule module, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new AuthLikeFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * A static path that needs no factory instance; a null result from the module becomes a
   * NullPointerException with the message below.
   */
  public static MvpPresenter providePresenter(AuthLikeFragmentModule module,
      CompositeDisposable compositeDisposable, MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(module.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
