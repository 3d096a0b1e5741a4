/*
 * Adapts the module's provideCompositeDisposable to a Provider; each get() makes the module create
 * a new container, so sharing one per component relies on the DoubleCheck wrapper around this
 * factory.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FriendsMainModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FriendsMainModule module;

  public FriendsMainModule_ProvideCompositeDisposableFactory(FriendsMainModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static FriendsMainModule_ProvideCompositeDisposableFactory create(
      FriendsMainModule module) {
    return new FriendsMainModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(FriendsMainModule instance) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
