/*
 * Builds the home-main presenter by pulling a CompositeDisposable, the view and the
 * HttpServiceManager from their providers and passing them to
 * HomeMainFragmentModule.providePresenter. get() resolves all three providers on every call, so
 * this factory caches nothing; any reuse of one presenter depends on how the caller wraps it. A
 * null presenter from the module becomes a NullPointerException carrying a fixed message.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragmentConstants.MvpPresenter;
import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragmentConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeMainFragmentModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  /**
   * The module instance whose providePresenter method does the actual construction.
   */
  private final HomeMainFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public HomeMainFragmentModule_ProvidePresenterFactory(
      HomeMainFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // The providers are resolved in argument order, disposable, view, then HTTP manager, and each
    // is asked again every time get() runs.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  /**
   * Only wraps the constructor, letting the component build this factory without touching its
   * fields.
   */
  public static HomeMainFragmentModule_ProvidePresenterFactory create(
      HomeMainFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new HomeMainFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Static, so it can be called with already resolved values and no factory object; it throws
   * instead of returning null if the module yields null.
   */
  public static MvpPresenter providePresenter(
      HomeMainFragmentModule instance,
      CompositeDisposable compositeDisposable,
      MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
