/*
 * Dagger factory for AiteMeActivityModule.provideActivity. Both get and the static provideActivity
 * call the module and return the view it holds.
 */
package com.zenvivex.ynyn.module.message.aite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiteMeActivityModule_ProvideActivityFactory implements Factory<AiteMeActivityConstants.MvpView> {
  private final AiteMeActivityModule module;

  public AiteMeActivityModule_ProvideActivityFactory(AiteMeActivityModule module) {
    this.module = module;
  }

  @Override
  public AiteMeActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static AiteMeActivityModule_ProvideActivityFactory create(AiteMeActivityModule module) {
    return new AiteMeActivityModule_ProvideActivityFactory(module);
  }

  public static AiteMeActivityConstants.MvpView provideActivity(AiteMeActivityModule module) {
    // checkNotNull turns a null view from the module into an exception with this message, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
