/*
 * Wraps PassPortActivityModule.provideActivity as a Factory: each get() calls the module again and
 * turns a null result into a NullPointerException. The static provideActivity applies the same
 * check without needing a factory instance.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassPortActivityModule_ProvideActivityFactory
    implements Factory<PassPortActivityConstants.MvpView> {
  private final PassPortActivityModule module;

  public PassPortActivityModule_ProvideActivityFactory(PassPortActivityModule module) {
    this.module = module;
  }

  @Override
  public PassPortActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static PassPortActivityModule_ProvideActivityFactory create(
      PassPortActivityModule module) {
    return new PassPortActivityModule_ProvideActivityFactory(module);
  }

  public static PassPortActivityConstants.MvpView provideActivity(
      PassPortActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
