/*
 * Supplies the CompositeDisposable for the find-friends screen by delegating to
 * FindFriendsFragmentModule.provideCompositeDisposable, with get() and the static helper sharing
 * one path and a null result from the module rejected with a NullPointerException instead of
 * reaching consumers.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FindFriendsFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FindFriendsFragmentModule module;

  public FindFriendsFragmentModule_ProvideCompositeDisposableFactory(FindFriendsFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static FindFriendsFragmentModule_ProvideCompositeDisposableFactory create(FindFriendsFragmentModule module) {
    return new FindFriendsFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static, so a caller holding only the module instance can obtain the value without building a
   * factory first.
   */
  public static CompositeDisposable provideCompositeDisposable(FindFriendsFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
