/*
 * Adapts the module's provideCompositeDisposable() to a Factory. Each get() calls the module anew;
 * without DoubleCheck around it, every call would produce a separate CompositeDisposable.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class HotBannerDetailsModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final HotBannerDetailsModule module;

  public HotBannerDetailsModule_ProvideCompositeDisposableFactory(HotBannerDetailsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static HotBannerDetailsModule_ProvideCompositeDisposableFactory create(
      HotBannerDetailsModule module) {
    return new HotBannerDetailsModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(HotBannerDetailsModule module) {
    // A null result from the module fails here with a NullPointerException rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
