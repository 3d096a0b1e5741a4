/*
 * Supplies the screen's CompositeDisposable. Every get calls the module again and returns a new
 * instance, so a single shared one exists only because the component wraps this factory in
 * DoubleCheck. A null result throws NullPointerException with a fixed message.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ForgetSetPwdModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ForgetSetPwdModule module;

  public ForgetSetPwdModule_ProvideCompositeDisposableFactory(ForgetSetPwdModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ForgetSetPwdModule_ProvideCompositeDisposableFactory create(
      ForgetSetPwdModule module) {
    return new ForgetSetPwdModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ForgetSetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
