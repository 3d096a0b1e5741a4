/*
 * Dagger factory that returns the view held by UserLevelActivityModule and fails with a
 * NullPointerException if the module returns null. The component wraps it in DoubleCheck, so get
 * runs once per component.
 */
package com.zenvivex.ynyn.module.user.level;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLevelActivityModule_ProvideActivityFactory
    implements Factory<UserLevelActivityConstants.MvpView> {
  private final UserLevelActivityModule module;

  public UserLevelActivityModule_ProvideActivityFactory(UserLevelActivityModule module) {
    this.module = module;
  }

  @Override
  public UserLevelActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  /**
   * Creates a fresh, uncached factory; the component adds caching around it.
   */
  public static UserLevelActivityModule_ProvideActivityFactory create(UserLevelActivityModule module) {
    return new UserLevelActivityModule_ProvideActivityFactory(module);
  }

  public static UserLevelActivityConstants.MvpView provideActivity(UserLevelActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
