/*
 * Dagger Factory that returns the module's view from get. It throws if the module returns null.
 * The component wraps it in DoubleCheck, so it is called at most once per component.
 */
package com.zenvivex.ynyn.module.message.fansList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansListActivityModule_ProvideActivityFactory implements Factory<FansListActivityConstants.MvpView> {
  private final FansListActivityModule module;

  public FansListActivityModule_ProvideActivityFactory(FansListActivityModule module) {
    this.module = module;
  }

  @Override
  public FansListActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static FansListActivityModule_ProvideActivityFactory create(FansListActivityModule module) {
    return new FansListActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Static form used by get, taking the module directly so a caller needs no factory instance.
   */
  public static FansListActivityConstants.MvpView provideActivity(FansListActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
