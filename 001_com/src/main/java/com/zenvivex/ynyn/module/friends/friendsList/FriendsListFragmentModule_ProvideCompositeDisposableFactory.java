/*
 * Adapts FriendsListFragmentModule.provideCompositeDisposable to Dagger's Factory interface,
 * rejecting a null result with a NullPointerException. Each get calls the module again, and the
 * module builds a new set each time. Sharing a single set therefore depends on the component's
 * DoubleCheck wrapper.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FriendsListFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final FriendsListFragmentModule module;

  public FriendsListFragmentModule_ProvideCompositeDisposableFactory(
      FriendsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static FriendsListFragmentModule_ProvideCompositeDisposableFactory create(
      FriendsListFragmentModule module) {
    return new FriendsListFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(FriendsListFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
