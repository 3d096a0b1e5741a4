/*
 * Dagger factory that supplies a CompositeDisposable by calling
 * LoginModule.provideCompositeDisposable, and rejects a null result through
 * Preconditions.checkNotNull.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final LoginModule module;

  public LoginModule_ProvideCompositeDisposableFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Caches nothing: each call asks the module again, which builds a new instance. Keeping one
    // per scope is left to whoever wraps this factory.
    return provideCompositeDisposable(module);
  }

  public static LoginModule_ProvideCompositeDisposableFactory create(LoginModule module) {
    return new LoginModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
