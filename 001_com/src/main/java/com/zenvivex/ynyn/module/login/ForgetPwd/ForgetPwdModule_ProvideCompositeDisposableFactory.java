/*
 * Exposes ForgetPwdModule.provideCompositeDisposable as a Factory. Each get builds a new
 * CompositeDisposable, so sharing one instance depends on the DoubleCheck wrapper in the
 * component. The static method does the same for a given module without a factory.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ForgetPwdModule module;

  public ForgetPwdModule_ProvideCompositeDisposableFactory(ForgetPwdModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // A null return from the module throws here with this message.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvideCompositeDisposableFactory create(ForgetPwdModule module) {
    return new ForgetPwdModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
