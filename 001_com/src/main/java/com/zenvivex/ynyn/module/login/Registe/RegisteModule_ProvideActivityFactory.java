/*
 * Dagger factory that supplies the registration view by calling RegisteModule.provideActivity.
 * Both get() and the static provideActivity take the same path, so if the module returns null a
 * NullPointerException is thrown here instead of the null reaching the injection site.
 */
package com.zenvivex.ynyn.module.login.Registe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisteModule_ProvideActivityFactory implements Factory<RegisteConstants.RegisteView> {
  private final RegisteModule module;

  public RegisteModule_ProvideActivityFactory(RegisteModule module) {
    this.module = module;
  }

  @Override
  public RegisteConstants.RegisteView get() {
    return provideActivity(module);
  }

  public static RegisteModule_ProvideActivityFactory create(RegisteModule module) {
    return new RegisteModule_ProvideActivityFactory(module);
  }

  public static RegisteConstants.RegisteView provideActivity(RegisteModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
