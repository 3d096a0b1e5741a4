/*
 * Dagger factory that returns the view held by a LoginModule. Preconditions.checkNotNull turns a
 * null from provideActivity into an exception carrying the message shown.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideActivityFactory
    implements Factory<LoginConstants.LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideActivityFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginConstants.LoginView get() {
    return provideActivity(module);
  }

  public static LoginModule_ProvideActivityFactory create(LoginModule module) {
    return new LoginModule_ProvideActivityFactory(module);
  }

  public static LoginConstants.LoginView provideActivity(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
