/*
 * Turns the module's providePresenter into a Dagger factory that resolves its three dependencies
 * from providers when called. get() reads the disposable, view and HTTP service manager providers,
 * then hands them with the module to the static providePresenter. That method calls the module and
 * rejects a null presenter. Holding providers instead of values lets the component supply cached
 * or uncached sources.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LiveFragmentModule_ProvidePresenterFactory
    implements Factory<LiveFragmentConstants.MvpPresenter> {
  private final LiveFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LiveFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public LiveFragmentModule_ProvidePresenterFactory(
      LiveFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LiveFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public LiveFragmentConstants.MvpPresenter get() {
    // The providers are read in argument order on every call; this factory keeps no presenter of
    // its own.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static LiveFragmentModule_ProvidePresenterFactory create(
      LiveFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LiveFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new LiveFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Usable without a factory instance, for example when all dependencies are already at hand.
   */
  public static LiveFragmentConstants.MvpPresenter providePresenter(
      LiveFragmentModule instance,
      CompositeDisposable compositeDisposable,
      LiveFragmentConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
