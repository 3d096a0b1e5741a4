/*
 * Supplies the module's stored view. Both get() and the static provideActivity call the module's
 * provideActivity and throw NullPointerException if it returns null, for example when the module
 * was constructed with a null view.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlusPrivilegeActivityModule_ProvideActivityFactory implements Factory<PlusPrivilegeActivityConstants.MvpView> {
  private final PlusPrivilegeActivityModule module;

  public PlusPrivilegeActivityModule_ProvideActivityFactory(PlusPrivilegeActivityModule module) {
    this.module = module;
  }

  @Override
  public PlusPrivilegeActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static PlusPrivilegeActivityModule_ProvideActivityFactory create(
      PlusPrivilegeActivityModule module) {
    return new PlusPrivilegeActivityModule_ProvideActivityFactory(module);
  }

  public static PlusPrivilegeActivityConstants.MvpView provideActivity(
      PlusPrivilegeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
