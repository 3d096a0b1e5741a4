/*
 * Adapts EditSchoolActivityModule.provideCompositeDisposable to the Provider interface. Each get()
 * asks the module again, so a fresh container comes out each time unless the caller wraps this
 * factory, as the component does with DoubleCheck.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class EditSchoolActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final EditSchoolActivityModule module;

  public EditSchoolActivityModule_ProvideCompositeDisposableFactory(
      EditSchoolActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static EditSchoolActivityModule_ProvideCompositeDisposableFactory create(
      EditSchoolActivityModule module) {
    return new EditSchoolActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static CompositeDisposable provideCompositeDisposable(EditSchoolActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
