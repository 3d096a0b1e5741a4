/*
 * Supplies the home-main MvpView by delegating to HomeMainFragmentModule.provideView and rejecting
 * a null result with a NullPointerException.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragmentConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainFragmentModule_ProvideViewFactory implements Factory<MvpView> {
  private final HomeMainFragmentModule module;

  public HomeMainFragmentModule_ProvideViewFactory(HomeMainFragmentModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideView(module);
  }

  public static HomeMainFragmentModule_ProvideViewFactory create(HomeMainFragmentModule module) {
    return new HomeMainFragmentModule_ProvideViewFactory(module);
  }

  /**
   * Static form used by get(); if the module holds no view, it fails here at injection time rather
   * than later in the presenter.
   */
  public static MvpView provideView(HomeMainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
