/*
 * Wraps FindFriendsFragmentModule.provideActivity as a Dagger Factory so the component can request
 * the view lazily. get and the static provideActivity both read from the same module, and a null
 * result throws.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindFriendsFragmentModule_ProvideActivityFactory implements Factory<FindFriendsFragmentConstants.FindFriendsFragmentView> {
  private final FindFriendsFragmentModule module;

  public FindFriendsFragmentModule_ProvideActivityFactory(FindFriendsFragmentModule module) {
    this.module = module;
  }

  @Override
  public FindFriendsFragmentConstants.FindFriendsFragmentView get() {
    return provideActivity(module);
  }

  public static FindFriendsFragmentModule_ProvideActivityFactory create(FindFriendsFragmentModule module) {
    return new FindFriendsFragmentModule_ProvideActivityFactory(module);
  }

  public static FindFriendsFragmentConstants.FindFriendsFragmentView provideActivity(FindFriendsFragmentModule instance) {
    // A null view from the module fails here with a message rather than being injected into the
    // presenter.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
