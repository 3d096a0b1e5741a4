/*
 * Exposes the module's composite-disposable provider as a Dagger factory: get delegates to the
 * static method, which calls the module and throws if it returns null. The factory keeps no
 * instance itself, and the module method creates a new container on each call, so every get on
 * this factory yields a separate container.
 */
package com.zenvivex.ynyn.module.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MainBottomActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final MainBottomActivityModule module;

  public MainBottomActivityModule_ProvideCompositeDisposableFactory(
      MainBottomActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static MainBottomActivityModule_ProvideCompositeDisposableFactory create(
      MainBottomActivityModule module) {
    return new MainBottomActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      MainBottomActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
