/*
 * Dagger factory that calls RegisteModule.provideCompositeDisposable each time get() is called. It
 * does no caching itself, so whether one instance is shared depends on whoever wraps this factory.
 */
package com.zenvivex.ynyn.module.login.Registe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RegisteModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RegisteModule module;

  public RegisteModule_ProvideCompositeDisposableFactory(RegisteModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static RegisteModule_ProvideCompositeDisposableFactory create(RegisteModule module) {
    return new RegisteModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(RegisteModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
