/*
 * Factory that yields the module's stored view on each get(), turning a null result into a
 * NullPointerException with a fixed message instead of passing null on.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoActivityModule_ProvideActivityFactory implements Factory<MvpView> {
  private final EditUserInfoActivityModule module;

  public EditUserInfoActivityModule_ProvideActivityFactory(EditUserInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static EditUserInfoActivityModule_ProvideActivityFactory create(
      EditUserInfoActivityModule module) {
    return new EditUserInfoActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Static path used by get(); it calls the module method directly, so a module built with a null
   * view fails here rather than later.
   */
  public static MvpView provideActivity(EditUserInfoActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
