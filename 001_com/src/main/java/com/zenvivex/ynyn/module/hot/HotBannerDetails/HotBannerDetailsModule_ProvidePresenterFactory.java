/*
 * Adapts the module's providePresenter() to a Factory by pulling its two inputs from providers.
 * get() reads the disposable and view providers, then calls the module. Any sharing of instances
 * comes from the providers passed to create(); the component passes DoubleCheck-wrapped ones, so
 * the presenter gets the component's single disposable and view.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotBannerDetailsModule_ProvidePresenterFactory implements Factory<HotBannerDetailsActivityConstants.HotBannerDetailsPresenter> {
  private final HotBannerDetailsModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> viewProvider;

  public HotBannerDetailsModule_ProvidePresenterFactory(HotBannerDetailsModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> viewProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotBannerDetailsActivityConstants.HotBannerDetailsPresenter get() {
    // The inputs are fetched on every call, in the same order as the module's parameters:
    // disposable, then view.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get());
  }

  public static HotBannerDetailsModule_ProvidePresenterFactory create(
      HotBannerDetailsModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> viewProvider) {
    return new HotBannerDetailsModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both inputs; a null presenter
   * from the module raises a NullPointerException.
   */
  public static HotBannerDetailsActivityConstants.HotBannerDetailsPresenter providePresenter(
      HotBannerDetailsModule module,
      CompositeDisposable mCompositeDisposable,
      HotBannerDetailsActivityConstants.HotBannerDetailsActivityView hotBannerDetailsActivityView) {
    return Preconditions.checkNotNull(
        module.providePresenter(mCompositeDisposable, hotBannerDetailsActivityView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
