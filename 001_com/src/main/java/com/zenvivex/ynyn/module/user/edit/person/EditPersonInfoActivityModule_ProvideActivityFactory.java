/*
 * Supplies the module's stored view on each get. It goes through a static helper that turns a null
 * result into a NullPointerException with a fixed message, and the component caches the result in
 * DoubleCheck.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonInfoActivityModule_ProvideActivityFactory implements Factory<EditPersonInfoActivityConstants.MvpView> {
  private final EditPersonInfoActivityModule module;

  public EditPersonInfoActivityModule_ProvideActivityFactory(EditPersonInfoActivityModule module) {
    this.module = module;
  }

  @Override
  public EditPersonInfoActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static EditPersonInfoActivityModule_ProvideActivityFactory create(
      EditPersonInfoActivityModule module) {
    return new EditPersonInfoActivityModule_ProvideActivityFactory(module);
  }

  public static EditPersonInfoActivityConstants.MvpView provideActivity(
      EditPersonInfoActivityModule instance) {
    // A null view, for example from a module built with null, fails here rather than later inside
    // the presenter.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
