/*
 * Wraps HotMiJoinVideoModule.provideCompositeDisposable as a Factory. Each get calls the module
 * again, so every call yields a new CompositeDisposable unless the caller caches it.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class HotMiJoinVideoModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final HotMiJoinVideoModule module;

  public HotMiJoinVideoModule_ProvideCompositeDisposableFactory(HotMiJoinVideoModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static HotMiJoinVideoModule_ProvideCompositeDisposableFactory create(
      HotMiJoinVideoModule module) {
    return new HotMiJoinVideoModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(HotMiJoinVideoModule instance) {
    // A null result is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
