/*
 * Dagger factory that builds the presenter by resolving its three dependencies from their
 * providers and passing them, with the module, to providePresenter. Each get() asks the providers
 * again and calls the module again, so any caching depends on the providers given to create. The
 * component passes DoubleCheck-wrapped providers for the disposable and the view, and it wraps
 * this factory in DoubleCheck too.
 */
package com.zenvivex.ynyn.module.user.menu;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RightMenuFragmentFragmentModule_ProvidePresenterFactory
    implements Factory<RightMenuFragmentFragmentConstants.MvpPresenter> {
  private final RightMenuFragmentFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RightMenuFragmentFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  /**
   * Stores providers rather than values; nothing is resolved until get() is called.
   */
  public RightMenuFragmentFragmentModule_ProvidePresenterFactory(
      RightMenuFragmentFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RightMenuFragmentFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public RightMenuFragmentFragmentConstants.MvpPresenter get() {
    // Dependencies are fetched in parameter order: the disposable, then the view, then the HTTP
    // service manager.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static RightMenuFragmentFragmentModule_ProvidePresenterFactory create(
      RightMenuFragmentFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RightMenuFragmentFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new RightMenuFragmentFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Static form that get() uses. It can also be called directly with ready-made dependencies, and
   * it still rejects a null presenter from the module.
   */
  public static RightMenuFragmentFragmentConstants.MvpPresenter providePresenter(
      RightMenuFragmentFragmentModule module,
      CompositeDisposable compositeDisposable,
      RightMenuFragmentFragmentConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        module.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
