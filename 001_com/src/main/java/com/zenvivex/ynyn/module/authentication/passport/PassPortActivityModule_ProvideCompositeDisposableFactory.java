/*
 * Adapts PassPortActivityModule.provideCompositeDisposable to a Factory. On its own, every get()
 * returns a new CompositeDisposable, because the module constructs one per call; the component
 * wraps it in DoubleCheck to keep a single instance. A null result becomes a NullPointerException.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PassPortActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final PassPortActivityModule module;

  public PassPortActivityModule_ProvideCompositeDisposableFactory(
      PassPortActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static PassPortActivityModule_ProvideCompositeDisposableFactory create(
      PassPortActivityModule module) {
    return new PassPortActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(PassPortActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
