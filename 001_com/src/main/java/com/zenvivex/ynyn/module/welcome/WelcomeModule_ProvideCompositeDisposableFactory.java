/*
 * Supplies a CompositeDisposable by calling WelcomeModule.provideCompositeDisposable. Both get()
 * and the static provideCompositeDisposable use that path, and a null return from the module makes
 * Preconditions.checkNotNull throw instead of passing null on.
 */
package com.zenvivex.ynyn.module.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class WelcomeModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideCompositeDisposableFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static WelcomeModule_ProvideCompositeDisposableFactory create(WelcomeModule module) {
    return new WelcomeModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Needs no factory instance, but the module argument must be non-null or the call fails.
   */
  public static CompositeDisposable provideCompositeDisposable(WelcomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
