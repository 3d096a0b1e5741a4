/*
 * Factory that hands out the view stored in MoreComboActivityModule, either through get or through
 * the static method. It throws rather than return null, so a module built with a null view fails
 * when the view is first requested.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreComboActivityModule_ProvideActivityFactory implements Factory<MoreComboActivityConstants.MvpView> {
  private final MoreComboActivityModule module;

  public MoreComboActivityModule_ProvideActivityFactory(MoreComboActivityModule module) {
    this.module = module;
  }

  @Override
  public MoreComboActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static MoreComboActivityModule_ProvideActivityFactory create(MoreComboActivityModule module) {
    return new MoreComboActivityModule_ProvideActivityFactory(module);
  }

  public static MoreComboActivityConstants.MvpView provideActivity(MoreComboActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
