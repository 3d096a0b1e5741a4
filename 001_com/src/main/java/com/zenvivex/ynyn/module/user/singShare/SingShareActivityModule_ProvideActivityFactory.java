/*
 * Factory that returns the view held by SingShareActivityModule on every get, throwing
 * NullPointerException if the module holds null. The component wraps it in DoubleCheck, so the
 * module method runs only once per component.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingShareActivityModule_ProvideActivityFactory implements Factory<MvpView> {
  private final SingShareActivityModule module;

  public SingShareActivityModule_ProvideActivityFactory(SingShareActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static SingShareActivityModule_ProvideActivityFactory create(SingShareActivityModule module) {
    return new SingShareActivityModule_ProvideActivityFactory(module);
  }

  public static MvpView provideActivity(SingShareActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
