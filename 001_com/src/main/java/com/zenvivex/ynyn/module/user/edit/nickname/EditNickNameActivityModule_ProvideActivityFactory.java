/*
 * Factory that returns the view held by EditNickNameActivityModule; get() delegates to the static
 * provideActivity, and create() wraps a module.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNickNameActivityModule_ProvideActivityFactory implements Factory<EditNickNameActivityConstants.MvpView> {
  private final EditNickNameActivityModule module;

  public EditNickNameActivityModule_ProvideActivityFactory(EditNickNameActivityModule module) {
    this.module = module;
  }

  @Override
  public EditNickNameActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static EditNickNameActivityModule_ProvideActivityFactory create(
      EditNickNameActivityModule module) {
    return new EditNickNameActivityModule_ProvideActivityFactory(module);
  }

  public static EditNickNameActivityConstants.MvpView provideActivity(
      EditNickNameActivityModule instance) {
    // A null view from the module, e.g. a module constructed with null, fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
