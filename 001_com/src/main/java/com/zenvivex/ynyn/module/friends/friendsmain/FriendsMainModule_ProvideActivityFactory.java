/*
 * Adapts the module's provideActivity method to a Provider of the view, with a static form that
 * calls the module directly.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsMainModule_ProvideActivityFactory implements Factory<FriendsMainConstants.FriendsMainView> {
  private final FriendsMainModule module;

  public FriendsMainModule_ProvideActivityFactory(FriendsMainModule module) {
    this.module = module;
  }

  @Override
  public FriendsMainConstants.FriendsMainView get() {
    return provideActivity(module);
  }

  public static FriendsMainModule_ProvideActivityFactory create(FriendsMainModule module) {
    return new FriendsMainModule_ProvideActivityFactory(module);
  }

  public static FriendsMainConstants.FriendsMainView provideActivity(FriendsMainModule instance) {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
