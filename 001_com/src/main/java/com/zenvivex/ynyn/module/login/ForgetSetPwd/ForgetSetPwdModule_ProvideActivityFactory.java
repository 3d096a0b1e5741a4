/*
 * Returns the view held by a ForgetSetPwdModule. Both get and the static provideActivity delegate
 * to the module and turn a null result into a NullPointerException. The component wraps this
 * factory in DoubleCheck, so the view is fetched at most once per component.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetSetPwdModule_ProvideActivityFactory
    implements Factory<ForgetSetPwdConstants.ForgetSetPwdView> {
  private final ForgetSetPwdModule module;

  public ForgetSetPwdModule_ProvideActivityFactory(ForgetSetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetSetPwdConstants.ForgetSetPwdView get() {
    return provideActivity(module);
  }

  public static ForgetSetPwdModule_ProvideActivityFactory create(ForgetSetPwdModule module) {
    return new ForgetSetPwdModule_ProvideActivityFactory(module);
  }

  public static ForgetSetPwdConstants.ForgetSetPwdView provideActivity(ForgetSetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
