/*
 * Provides the screen's view from an IdentityCardActivityModule. get() delegates to the static
 * provideActivity, which calls the module and turns a null result into a NullPointerException with
 * an explanatory message, so callers never receive null. create() only wraps the module, and
 * nothing is fetched until get() is called.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCardActivityModule_ProvideActivityFactory
    implements Factory<IdentityCardActivityConstants.MvpView> {
  private final IdentityCardActivityModule module;

  public IdentityCardActivityModule_ProvideActivityFactory(
      IdentityCardActivityModule module) {
    this.module = module;
  }

  @Override
  public IdentityCardActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static IdentityCardActivityModule_ProvideActivityFactory create(
      IdentityCardActivityModule module) {
    return new IdentityCardActivityModule_ProvideActivityFactory(module);
  }

  public static IdentityCardActivityConstants.MvpView provideActivity(
      IdentityCardActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
