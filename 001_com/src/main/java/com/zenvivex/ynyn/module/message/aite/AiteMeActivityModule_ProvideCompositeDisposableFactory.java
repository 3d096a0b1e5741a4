/*
 * Dagger factory for the screen's CompositeDisposable. get delegates to the static method, which
 * asks the module for a new instance and rejects null. The DoubleCheck wrapper in
 * DaggerAiteMeActivityComponent limits this to one instance per component; this class does not
 * cache.
 */
package com.zenvivex.ynyn.module.message.aite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AiteMeActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AiteMeActivityModule module;

  public AiteMeActivityModule_ProvideCompositeDisposableFactory(AiteMeActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AiteMeActivityModule_ProvideCompositeDisposableFactory create(
      AiteMeActivityModule module) {
    return new AiteMeActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AiteMeActivityModule module) {
    // A null from the module fails here with this message rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
