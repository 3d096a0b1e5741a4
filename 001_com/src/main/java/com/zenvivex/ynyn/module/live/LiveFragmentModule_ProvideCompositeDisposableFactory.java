/*
 * Turns the module's provideCompositeDisposable into a Dagger factory. get() and the static helper
 * both call the module afresh each time and reject a null result with NullPointerException. Any
 * reuse of one container comes from the caching wrapper placed around this factory.
 */
package com.zenvivex.ynyn.module.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LiveFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final LiveFragmentModule module;

  public LiveFragmentModule_ProvideCompositeDisposableFactory(LiveFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static LiveFragmentModule_ProvideCompositeDisposableFactory create(
      LiveFragmentModule module) {
    return new LiveFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(LiveFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
