/*
 * Builds a HotMiJoinVideoPresenter through HotMiJoinVideoModule.providePresenter, reading its
 * three inputs from providers at request time. get pulls the disposable container, the view and
 * the HttpServiceManager, in that order. It passes them with the module to the static
 * providePresenter, which rejects a null result. Scoping is left to whatever wraps this factory,
 * as DoubleCheck does in the component.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotMiJoinVideoModule_ProvidePresenterFactory
    implements Factory<HotMiJoinVideoConstants.HotMiJoinVideoPresenter> {
  private final HotMiJoinVideoModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotMiJoinVideoConstants.HotMiJoinVideoView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public HotMiJoinVideoModule_ProvidePresenterFactory(
      HotMiJoinVideoModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotMiJoinVideoConstants.HotMiJoinVideoView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public HotMiJoinVideoConstants.HotMiJoinVideoPresenter get() {
    // The providers are read on every call, not at construction, so a provider that creates new
    // objects gives each presenter fresh ones.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  /**
   * Same as the constructor; the module and providers are only stored.
   */
  public static HotMiJoinVideoModule_ProvidePresenterFactory create(
      HotMiJoinVideoModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotMiJoinVideoConstants.HotMiJoinVideoView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new HotMiJoinVideoModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Can be called directly with ready values. Throws NullPointerException if the module returns
   * null.
   */
  public static HotMiJoinVideoConstants.HotMiJoinVideoPresenter providePresenter(
      HotMiJoinVideoModule instance,
      CompositeDisposable compositeDisposable,
      HotMiJoinVideoConstants.HotMiJoinVideoView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
