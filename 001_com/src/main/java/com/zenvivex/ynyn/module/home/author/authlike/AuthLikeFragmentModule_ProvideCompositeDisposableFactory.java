/*
 * Dagger factory that yields the module's CompositeDisposable and calls the module again on every
 * get; keeping a single instance is left to the scoped component.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AuthLikeFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AuthLikeFragmentModule module;

  public AuthLikeFragmentModule_ProvideCompositeDisposableFactory(AuthLikeFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AuthLikeFragmentModule_ProvideCompositeDisposableFactory create(
      AuthLikeFragmentModule module) {
    return new AuthLikeFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * A null coming back from the module is turned into a NullPointerException carrying the message
   * shown.
   */
  public static CompositeDisposable provideCompositeDisposable(AuthLikeFragmentModule module) {
    return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
