/*
 * Supplies the identity card screen's composite disposable through the Dagger Factory interface.
 * Both get() and the static provideCompositeDisposable ask the held module for the value. A null
 * result from the module fails with a NullPointerException carrying a fixed message instead of
 * being passed on.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class IdentityCardActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final IdentityCardActivityModule module;

  public IdentityCardActivityModule_ProvideCompositeDisposableFactory(
      IdentityCardActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static IdentityCardActivityModule_ProvideCompositeDisposableFactory create(
      IdentityCardActivityModule module) {
    return new IdentityCardActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(IdentityCardActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
