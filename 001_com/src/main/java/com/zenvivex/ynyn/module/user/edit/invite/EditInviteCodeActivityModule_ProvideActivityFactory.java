/*
 * Exposes the module's provideActivity as a Factory. Both get and the static provideActivity
 * return the view the module was built with, and create is a static shorthand for the constructor.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInviteCodeActivityModule_ProvideActivityFactory implements Factory<EditInviteCodeActivityConstants.MvpView> {
  private final EditInviteCodeActivityModule module;

  public EditInviteCodeActivityModule_ProvideActivityFactory(EditInviteCodeActivityModule module) {
    this.module = module;
  }

  @Override
  public EditInviteCodeActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static EditInviteCodeActivityModule_ProvideActivityFactory create(
      EditInviteCodeActivityModule module) {
    return new EditInviteCodeActivityModule_ProvideActivityFactory(module);
  }

  public static EditInviteCodeActivityConstants.MvpView provideActivity(
      EditInviteCodeActivityModule module) {
    // If the module returns a null view, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
