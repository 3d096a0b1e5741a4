/*
 * Adapts FriendsListFragmentModule.provideActivity to Dagger's Factory interface. get and the
 * static provideActivity both call the module and throw a NullPointerException with a fixed
 * message if it returns null. The factory adds no caching of its own; the component wraps it in
 * DoubleCheck for that.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsListFragmentModule_ProvideActivityFactory
        implements Factory<FriendsListFragmentConstants.FriendsListFragmentView> {
  private final FriendsListFragmentModule module;

  public FriendsListFragmentModule_ProvideActivityFactory(FriendsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public FriendsListFragmentConstants.FriendsListFragmentView get() {
    return provideActivity(module);
  }

  public static FriendsListFragmentModule_ProvideActivityFactory create(
      FriendsListFragmentModule module) {
    return new FriendsListFragmentModule_ProvideActivityFactory(module);
  }

  public static FriendsListFragmentConstants.FriendsListFragmentView provideActivity(
      FriendsListFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
