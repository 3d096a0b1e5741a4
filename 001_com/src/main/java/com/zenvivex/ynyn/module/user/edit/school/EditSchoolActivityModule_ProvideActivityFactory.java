/*
 * Adapts EditSchoolActivityModule.provideActivity to the Provider interface so the component can
 * resolve the screen's view lazily.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditSchoolActivityModule_ProvideActivityFactory implements Factory<EditSchoolActivityConstants.MvpView> {
  private final EditSchoolActivityModule module;

  public EditSchoolActivityModule_ProvideActivityFactory(EditSchoolActivityModule module) {
    this.module = module;
  }

  @Override
  public EditSchoolActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static EditSchoolActivityModule_ProvideActivityFactory create(EditSchoolActivityModule module) {
    return new EditSchoolActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Rejects a null view with a NullPointerException at lookup time, so a module built with a null
   * view fails here when the view is first resolved.
   */
  public static EditSchoolActivityConstants.MvpView provideActivity(EditSchoolActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
