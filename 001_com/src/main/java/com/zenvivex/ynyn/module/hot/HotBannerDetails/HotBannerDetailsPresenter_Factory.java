/*
 * Factory that builds a HotBannerDetailsPresenter directly from its constructor, taking the
 * disposable and the view from providers.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotBannerDetailsPresenter_Factory implements Factory<HotBannerDetailsPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> mViewProvider;

  public HotBannerDetailsPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> mViewProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public HotBannerDetailsPresenter get() {
    // Every get() builds a new presenter; any sharing depends on the providers supplied to
    // create().
    return newInstance(compositeDisposableProvider.get(), mViewProvider.get());
  }

  public static HotBannerDetailsPresenter_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> mViewProvider) {
    return new HotBannerDetailsPresenter_Factory(compositeDisposableProvider, mViewProvider);
  }

  /**
   * Calls the constructor directly, skipping the providers.
   */
  public static HotBannerDetailsPresenter newInstance(
      CompositeDisposable mCompositeDisposable,
      HotBannerDetailsActivityConstants.HotBannerDetailsActivityView mView) {
    return new HotBannerDetailsPresenter(mCompositeDisposable, mView);
  }
}
