/*
 * Exposes ForgetPwdModule.provideActivity as a Factory. Both get and the static provideActivity
 * call the module and throw if it returns null, so a module built with a null view fails at the
 * first lookup. The component wraps this factory in DoubleCheck.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdModule_ProvideActivityFactory implements Factory<ForgetPwdConstants.ForgetPwdView> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideActivityFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public ForgetPwdConstants.ForgetPwdView get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Only wraps the module. Nothing is called until get.
  public static ForgetPwdModule_ProvideActivityFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideActivityFactory(module);
  }

  public static ForgetPwdConstants.ForgetPwdView provideActivity(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
