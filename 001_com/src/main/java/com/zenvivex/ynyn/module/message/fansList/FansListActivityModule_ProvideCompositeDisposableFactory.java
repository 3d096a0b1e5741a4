/*
 * Dagger Factory for the screen's CompositeDisposable. Each get calls the module, which makes a
 * new container. Sharing one container within a component therefore depends on the DoubleCheck
 * wrapper the component adds around this factory.
 */
package com.zenvivex.ynyn.module.message.fansList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FansListActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FansListActivityModule module;

  public FansListActivityModule_ProvideCompositeDisposableFactory(FansListActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static FansListActivityModule_ProvideCompositeDisposableFactory create(
      FansListActivityModule module) {
    return new FansListActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * A null container from the module throws a NullPointerException carrying this message.
   */
  public static CompositeDisposable provideCompositeDisposable(FansListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
