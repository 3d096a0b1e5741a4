/*
 * Gives Dagger a CompositeDisposable by delegating to the module; each get() calls the module's
 * provideCompositeDisposable again and caches nothing, so whether callers share one instance is up
 * to the module.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class HotVideoFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final HotVideoFragmentModule module;

  public HotVideoFragmentModule_ProvideCompositeDisposableFactory(HotVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static HotVideoFragmentModule_ProvideCompositeDisposableFactory create(
      HotVideoFragmentModule module) {
    return new HotVideoFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(HotVideoFragmentModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
