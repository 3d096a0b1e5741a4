/*
 * Factory that calls the module's provideCompositeDisposable on every get, so without wrapping it
 * would give a new CompositeDisposable each time. The component wraps it in DoubleCheck, so the
 * presenter and any other consumer share one instance. A null from the module becomes a
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.user.singShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class SingShareActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final SingShareActivityModule module;

  public SingShareActivityModule_ProvideCompositeDisposableFactory(
      SingShareActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static SingShareActivityModule_ProvideCompositeDisposableFactory create(
      SingShareActivityModule module) {
    return new SingShareActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(SingShareActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
